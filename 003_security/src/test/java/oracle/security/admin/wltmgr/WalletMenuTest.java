/*
 * Each test starts a fresh GUI with OwmaDriver and creates sibling directories a and b beside the
 * driver's wallet directory. It runs one Wallet menu or tool-bar job end to end, then checks the
 * status line, the tree and enabled states, and what is on disk through NZWallet.loadWallet.
 * Helpers build common states: saved makes and saves a wallet, changed changes its password in
 * memory only, and open opens a directory through the tool bar and the password dialog.
 * assertExits installs a SecurityManager that turns System.exit into a SecurityException, so the
 * exit jobs can be observed without ending the test run.
 */
package oracle.security.admin.wltmgr;

import static oracle.security.admin.wltmgr.OwmaDriver.MSG;
import static oracle.security.admin.wltmgr.OwmaDriver.fill;
import static oracle.security.admin.wltmgr.OwmaDriver.onEdt;
import static oracle.security.admin.wltmgr.OwmaDriver.press;
import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.event.WindowEvent;
import java.io.File;
import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.security.admin.wltmgr.owmt.OwmtChangeWalletPassDialog;
import oracle.security.admin.wltmgr.owmt.OwmtDeleteWalletDialog;
import oracle.security.admin.wltmgr.owmt.OwmtNewWalletDialog;
import oracle.security.admin.wltmgr.owmt.OwmtVerifyPasswordDialog;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;

/** Jobs of the wallet GUI's Wallet menu and tool bar (issue 8, jobs 1-10), each issued as its menu item or button. */
public class WalletMenuTest
{
  private OwmaDriver d;
  /**
   * Two empty directories per test, used as save and open targets.
   */
  private File a, b;

  /**
   * d.dir itself is not created here; newWalletChecks relies on it being absent.
   */
  @Before public void launch() throws Exception
  {
    d = OwmaDriver.start();
    a = new File(d.dir.getParentFile(), "a");
    b = new File(d.dir.getParentFile(), "b");
    a.mkdir();
    b.mkdir();
  }

  @After public void close()
  {
    d.close();
  }

  /**
   * Alerts built this way are followed by the same dialog shown again, as the tests below show.
   */
  private static String retry(String id)
  {
    return MSG.getString(id) + MSG.getString("1011");
  }

  /** A new wallet saved in dir (Auto Login on, so with cwallet.sso). */
  private void saved(File dir, String pw) throws Exception
  {
    d.newWallet(pw, null);
    d.menu("WALLET_SAVE");
    // The directory is picked in the driver's directory dialog.
    d.directory(dir);
    d.done();
  }

  /** Fills the change-password dialog (old, new, confirmation; null keeps one) and presses OK. */
  private void pass(String... fields) throws Exception
  {
    OwmtChangeWalletPassDialog c = d.dialog(OwmtChangeWalletPassDialog.class);
    // Fields are filled in order; a null leaves that field as it is.
    fill(c, fields);
    press(c, "1001");
  }

  /** Wallet > Change Password from welcome1 to changed2, not saved. */
  private void changed() throws Exception
  {
    d.menu("WALLET_PASS");
    pass("welcome1", "changed2", "changed2");
    d.done();
  }

  private void open(File dir, String pw) throws Exception
  {
    // Opening goes through the tool-bar button rather than the menu item.
    d.toolBar("WALLET_OPEN");
    d.directory(dir);
    OwmtVerifyPasswordDialog v = d.dialog(OwmtVerifyPasswordDialog.class);
    fill(v, pw);
    press(v, "1001");
    d.done();
  }

  /** The wallet stored in dir opens with pw (through the wallet layer). */
  private static boolean opens(File dir, String pw)
  {
    try
    {
      // The WRL is "file:" plus the directory, and the loaded wallet's memory is freed at once
      // because only whether it loads matters.
      NZWallet.loadWallet("file:" + dir, pw).freeWalletCMem();
      return true;
    }
    catch (NZException e)
    {
      return false;
    }
  }

  private boolean autoLoginOn() throws Exception
  {
    // The Auto Login state is read from the WALLET_EXP_SSO menu item's check mark.
    return onEdt(() -> ((LWCheckboxMenuItem)d.item("WALLET_EXP_SSO")).getState());
  }

  private boolean enabled(String cmd) throws Exception
  {
    return onEdt(() -> d.item(cmd).isEnabled());
  }

  private int walletChildren() throws Exception
  {
    oracle.ewt.dTree.DTreeItem w = d.node(0);
    // Returns 0 when no wallet is open, which the tests use as the closed state.
    return onEdt(() -> {
      w.setExpanded(true);
      return w.getItemCount();
    });
  }

  @Test public void newWallet() throws Exception
  {
    // The default directory is made; Yes to the offer makes the certificate request.
    d.newWallet("welcome1", "Test User");
    assertTrue(d.dir.isDirectory());
    // The directory is made but left empty, because a new wallet is not written until it is saved.
    assertArrayEquals(new String[0], d.dir.list());
    // State message 1557 here, after a request was made, differs from 1556 for an empty wallet in
    // OwmaStateTest.
    assertEquals(MSG.getString("1551") + ":[" + MSG.getString("1557") + "]", d.node(0, 0).getLabel());
    assertEquals(6, d.node(0, 1).getItemCount());
    assertTrue(autoLoginOn());
    assertFalse(enabled("WALLET_NEW") || d.button("WALLET_OPEN").isEnabled());
    assertTrue(enabled("WALLET_CLOSE") && d.button("WALLET_SAVE").isEnabled());
  }

  @Test public void newWalletChecks() throws Exception
  {
    // A default directory that cannot be made: No to going on ends the job.
    File plain = new File(a, "plain");
    assertTrue(plain.createNewFile());
    // A path under a plain file cannot be made into a directory.
    System.setProperty("wallet.location", new File(plain, "w").getPath());
    d.menu("WALLET_NEW");
    // The first alert is answered OK, and Cancel on the second ends the job.
    assertEquals(MSG.getString("1591"), d.alert("OK"));
    assertEquals(MSG.getString("1592"), d.alert("Cancel"));
    d.done();
    // wallet.location is reset to the driver's directory for the rest of the test.
    System.setProperty("wallet.location", d.dir.getPath());
    // No to making the default directory goes on without it.
    d.menu("WALLET_NEW");
    // Cancel here skips making the directory but still opens the dialog, and the directory stays
    // absent.
    assertEquals(MSG.getString("1591"), d.alert("Cancel"));
    OwmtNewWalletDialog n = d.dialog(OwmtNewWalletDialog.class);
    assertFalse(d.dir.exists());
    // OK on an empty dialog fails check 1596, and the dialog comes back.
    press(n, "1001");
    assertEquals(retry("1596"), d.alert("OK"));
    // Two different passwords fail check 1597; Cancel then ends the job.
    fill(d.dialog(OwmtNewWalletDialog.class), "one", "two");
    press(n, "1001");
    assertEquals(retry("1597"), d.alert("Cancel"));
    d.done();
    // Closing the dialog with its window's close button cancels it: no check runs, no wallet is made.
    d.menu("WALLET_NEW");
    assertEquals(MSG.getString("1591"), d.alert("Cancel"));
    OwmtNewWalletDialog x = d.dialog(OwmtNewWalletDialog.class);
    onEdt(() -> {
      x.dispatchEvent(new WindowEvent(x, WindowEvent.WINDOW_CLOSING));
      return null;
    });
    d.done();
    // No wallet node children, so no wallet was made.
    assertEquals(0, walletChildren());
    assertTrue(enabled("WALLET_NEW"));
  }

  @Test public void openWallet() throws Exception
  {
    saved(a, "welcome1");
    d.popup(d.node(0), 9501);
    d.done();
    open(a, "welcome1");
    assertEquals(MSG.getString("1605"), d.status());
    assertEquals(6, d.node(0, 1).getItemCount());
    assertTrue(autoLoginOn());
    assertFalse(enabled("WALLET_OPEN"));
    // Without cwallet.sso the wallet opens with Auto Login off.
    d.menu("WALLET_CLOSE");
    d.done();
    // Without cwallet.sso on disk, reopening must turn Auto Login off.
    assertTrue(new File(a, "cwallet.sso").delete());
    open(a, "welcome1");
    assertFalse(autoLoginOn());
  }

  @Test public void openWalletChecks() throws Exception
  {
    // No default directory: No to going on ends the job.
    d.menu("WALLET_OPEN");
    assertEquals(MSG.getString("1600"), d.alert("Cancel"));
    d.done();
    saved(a, "welcome1");
    d.menu("WALLET_CLOSE");
    d.done();
    d.toolBar("WALLET_OPEN");
    // b holds no wallet, so alert 1602 ends the attempt.
    d.directory(b);
    assertEquals(MSG.getString("1602"), d.alert("OK"));
    d.done();
    d.toolBar("WALLET_OPEN");
    d.directory(a);
    // The password field starts empty each time. The first two wrong passwords get the retry
    // alert, and the third gets 1692 and ends the job.
    for (int i = 1; i <= 3; i++)
    {
      OwmtVerifyPasswordDialog v = d.dialog(OwmtVerifyPasswordDialog.class);
      assertEquals("", v.getPassword());
      fill(v, "wrong" + i);
      press(v, "1001");
      assertEquals(i < 3 ? retry("1604") : MSG.getString("1692"), d.alert("OK"));
    }
    d.done();
    assertEquals(0, walletChildren());
  }

  @Test public void closeWallet() throws Exception
  {
    saved(a, "welcome1");
    // With cwallet.sso removed, the test shows that saving on close writes it again.
    new File(a, "cwallet.sso").delete();
    changed();
    d.menu("WALLET_CLOSE");
    // Both alerts are answered OK, and the wallet is saved with the changed password.
    assertEquals(MSG.getString("1635"), d.alert("OK"));
    assertEquals(MSG.getString("1636"), d.alert("OK"));
    d.done();
    assertTrue(opens(a, "changed2"));
    assertTrue(new File(a, "cwallet.sso").exists());
    assertEquals(MSG.getString("1606"), d.status());
    assertEquals(0, walletChildren());
    assertFalse(enabled("WALLET_CLOSE") || d.button("WALLET_SAVE").isEnabled());
  }

  @Test public void saveWallet() throws Exception
  {
    saved(a, "welcome1");
    d.menu("WALLET_CLOSE");
    d.done();
    // A second wallet with another password; saving it into a, which already holds one, must ask
    // first.
    d.newWallet("second22", null);
    d.toolBar("WALLET_SAVE");
    // A directory holding a wallet needs a yes; no starts the save over.
    d.directory(a);
    // Cancel brings back the directory choice instead of overwriting.
    assertEquals(MSG.getString("1607"), d.alert("Cancel"));
    d.directory(b);
    d.done();
    assertEquals(MSG.getString("1613") + b, d.status());
    // a's wallet still opens with its old password, so the cancelled save left it untouched.
    assertTrue(opens(b, "second22") && opens(a, "welcome1"));
    assertTrue(new File(b, "cwallet.sso").exists());
  }

  @Test public void saveWalletAs() throws Exception
  {
    saved(a, "welcome1");
    d.menu("WALLET_SAVE_AS");
    d.directory(a);
    assertEquals(MSG.getString("1615"), d.alert("Cancel"));
    d.directory(b);
    d.done();
    assertEquals(MSG.getString("1613") + b, d.status());
    assertTrue(opens(b, "welcome1") && new File(b, "cwallet.sso").exists());
    // The wallet now lives in b: Save writes there without asking.
    new File(b, "ewallet.der").delete();
    d.menu("WALLET_SAVE");
    d.done();
    assertTrue(opens(b, "welcome1"));
  }

  @Test public void saveInSystemDefault() throws Exception
  {
    d.newWallet("welcome1", null);
    // Auto Login off: the default location gets no cwallet.sso.
    d.menu("WALLET_EXP_SSO");
    d.done();
    d.menu("WALLET_SAVE_SYS");
    d.done();
    assertEquals(MSG.getString("1609"), d.status());
    // The system default location is the driver's directory.
    assertTrue(opens(d.dir, "welcome1"));
    assertFalse(new File(d.dir, "cwallet.sso").exists());
  }

  @Test public void deleteWallet() throws Exception
  {
    saved(a, "welcome1");
    d.toolBar("WALLET_DEL");
    OwmtDeleteWalletDialog del = d.dialog(OwmtDeleteWalletDialog.class);
    // null keeps the first field; the second gets the password.
    fill(del, null, "wrong");
    press(del, "1001");
    assertEquals(retry("1623"), d.alert("OK"));
    fill(d.dialog(OwmtDeleteWalletDialog.class), null, "welcome1");
    press(del, "1001");
    assertEquals(MSG.getString("1624"), d.alert("OK"));
    d.done();
    // Deleting removes every file in a.
    assertArrayEquals(new String[0], a.list());
    assertEquals(0, walletChildren());
    assertFalse(enabled("WALLET_DEL") || d.button("WALLET_DEL").isEnabled());
  }

  @Test public void deleteWalletChecks() throws Exception
  {
    // A wallet never saved has no location.
    d.newWallet("welcome1", null);
    d.menu("WALLET_DEL");
    // The message ends in the text "null" because the unsaved wallet has no location.
    assertEquals(MSG.getString("1621") + null, d.alert("OK"));
    d.done();
    d.menu("WALLET_SAVE");
    d.directory(a);
    d.done();
    // A wallet file that may not be written stays (root writes any file that is not immutable).
    File der = new File(a, "ewallet.der");
    der.setWritable(false);
    // If the file is still writable, as it is for root, chattr +i makes it immutable; the flag is
    // true only when chattr succeeded.
    boolean immutable = der.canWrite() && chattr("+i", der);
    try
    {
      assertFalse(der.canWrite());
      // Popup command 9511 on the wallet node opens the delete dialog, as the next line expects.
      d.popup(d.node(0), 9511);
      Dialog del = d.dialog(OwmtDeleteWalletDialog.class);
      fill(del, null, "welcome1");
      press(del, "1001");
      assertEquals(MSG.getString("1625"), d.alert("OK"));
      d.done();
      assertTrue(der.exists());
    }
    finally
    {
      // The immutable flag is cleared so the file can be removed after the test.
      if (immutable)
        chattr("-i", der);
    }
  }

  private static boolean chattr(String flag, File f) throws Exception
  {
    // chattr's exit code 0 counts as success.
    return new ProcessBuilder("chattr", flag, f.getPath()).start().waitFor() == 0;
  }

  @Test public void changePassword() throws Exception
  {
    saved(a, "welcome1");
    changed();
    assertEquals(MSG.getString("1628"), d.status());
    // Until it is saved, the disk copy keeps the old password.
    assertTrue(opens(a, "welcome1"));
    d.menu("WALLET_SAVE");
    d.done();
    assertTrue(opens(a, "changed2") && !opens(a, "welcome1"));
  }

  @Test public void changePasswordChecks() throws Exception
  {
    saved(a, "welcome1");
    // Popup command 9514 opens the change-password dialog that pass expects.
    d.popup(d.node(0), 9514);
    pass("wrong", "changed2", "changed2");
    assertEquals(retry("1627"), d.alert("OK"));
    // An empty new password fails check 1596, as in the new-wallet dialog.
    pass("welcome1", "", "");
    assertEquals(retry("1596"), d.alert("OK"));
    // null keeps the old password typed in the last try; mismatched new passwords fail check 1597,
    // and Cancel ends the job.
    pass(null, "changed2", "changed3");
    assertEquals(retry("1597"), d.alert("Cancel"));
    d.done();
    d.menu("WALLET_CLOSE");
    d.done();
    // None of the failed attempts changed the stored password.
    assertTrue(opens(a, "welcome1"));
  }

  @Test public void autoLogin() throws Exception
  {
    saved(a, "welcome1");
    File sso = new File(a, "cwallet.sso");
    d.menu("WALLET_EXP_SSO");
    d.done();
    // Turning Auto Login off removes cwallet.sso from disk at once.
    assertFalse(autoLoginOn() || sso.exists());
    assertEquals(MSG.getString("1617"), d.status());
    d.menu("WALLET_EXP_SSO");
    d.done();
    assertTrue(autoLoginOn() && sso.exists());
    assertEquals(MSG.getString("1616"), d.status());
  }

  @Test public void autoLoginChecks() throws Exception
  {
    // A wallet not yet saved has no place for cwallet.sso.
    d.newWallet("welcome1", null);
    // The first toggle turns Auto Login off; turning it back on needs a saved location, hence
    // alert 1618.
    d.menu("WALLET_EXP_SSO");
    d.done();
    d.menu("WALLET_EXP_SSO");
    assertEquals(MSG.getString("1618"), d.alert("OK"));
    d.done();
  }

  /** The command r issues ends in WebApplication.exit()'s System.exit(0), seen here as a SecurityException. */
  private void assertExits(ThrowingRunnable r)
  {
    // checkPermission allows everything, so only checkExit changes behaviour.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission p)
      {
      }

      public void checkExit(int status)
      {
        throw new SecurityException("exit " + status);
      }
    });
    try
    {
      // The runnable followed by done must throw, and the message must show exit status 0.
      assertEquals("exit 0", assertThrows(SecurityException.class, () -> {
        r.run();
        d.done();
      }).getMessage());
    }
    finally
    {
      // The manager is removed even when the check fails, so it does not outlive this call.
      System.setSecurityManager(null);
    }
  }

  @Test public void exit() throws Exception
  {
    saved(a, "welcome1");
    changed();
    assertExits(() -> {
      d.menu("WALLET_EXIT");
      // Both alerts are answered OK, so the changed password is saved before exit.
      assertEquals(MSG.getString("1635"), d.alert("OK"));
      assertEquals(MSG.getString("1636"), d.alert("OK"));
    });
    // The frame is disposed before the exit call.
    assertFalse(d.frame.isDisplayable());
    assertTrue(opens(a, "changed2"));
  }

  @Test public void exitByClosingTheFrame() throws Exception
  {
    saved(a, "welcome1");
    changed();
    d.closeFrame();
    // Cancel on the alert keeps the program running, and the frame stays up.
    assertEquals(MSG.getString("1688"), d.alert("Cancel"));
    d.done();
    assertTrue(d.frame.isShowing());
    assertExits(() -> {
      d.closeFrame();
      assertEquals(MSG.getString("1688"), d.alert("OK"));
      // OK on the first alert goes on to exit, but Cancel on the second skips saving, so the disk
      // keeps welcome1.
      assertEquals(MSG.getString("1635"), d.alert("Cancel"));
    });
    assertTrue(opens(a, "welcome1"));
  }
}

package oracle.security.admin.lio.lioa;

import static oracle.security.admin.AppDriver.*;
import static org.junit.Assert.*;

import java.awt.Image;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import oracle.security.admin.AppDriver;
import oracle.security.admin.lio.liot.LiotAboutBox;
import oracle.security.admin.lio.liot.LiotChangePassDialog;
import oracle.security.admin.lio.liot.LiotPasswordDialog;
import oracle.security.admin.util.AdminImage;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;

/**
 * Every job of LioaApp, started through the container's launcher on the wallet in the default wallet location
 * (wallet.location), worked as a user does: menu entries, the tool-bar button, the dialogs and the alerts.
 */
public class LioaAppTest
{
  private static final ResourceBundle MSG = ResourceBundle.getBundle("oracle.security.resources.LioMsg");
  private static final String PWD = "welcome1";

  private File dir;
  private AppDriver d;

  @After public void closeWindows()
  {
    if (d != null)
      d.close();
  }

  @Test public void logInStoresTheAutoLoginWallet() throws Exception
  {
    start(true, false);
    assertState(false);
    d.toolBar("LOGIN");
    password(PWD);
    d.done();
    assertTrue(sso().exists());
    NZWallet.loadWallet("file:" + dir, null).freeWalletCMem();
    assertState(true);
  }

  @Test public void logInChecks() throws Exception
  {
    // No wallet in the default location.
    start(false, false);
    d.menu("LOGIN");
    assertEquals(MSG.getString("1021"), d.alert("OK"));
    d.done();
    assertEquals(0, dir.list().length);
    closeWindows();
    // A wrong password: retry, then cancel the dialog; again, then cancel the alert.
    start(true, false);
    d.menu("LOGIN");
    password("wrong");
    assertEquals(MSG.getString("1023"), d.alert("OK"));
    press(d.dialog(LiotPasswordDialog.class), MSG.getString("1002"));
    d.done();
    d.menu("LOGIN");
    password("wrong");
    d.alert("Cancel");
    d.done();
    // Closing the dialog with its window control cancels it too.
    d.menu("LOGIN");
    LiotPasswordDialog p = d.dialog(LiotPasswordDialog.class);
    onEdt(() -> {
      p.dispatchEvent(new WindowEvent(p, WindowEvent.WINDOW_CLOSING));
      return null;
    });
    d.done();
    assertFalse(sso().exists());
    assertState(false);
    // The auto-login file cannot be written: a directory holds its name (a rename over it fails, even as root).
    assertTrue(new File(sso(), "x").mkdirs());
    d.menu("LOGIN");
    password(PWD);
    assertEquals(MSG.getString("1024"), d.alert("OK"));
    d.done();
    assertTrue(sso().isDirectory());
    assertState(false);
  }

  @Test public void logOutRemovesTheAutoLoginWallet() throws Exception
  {
    start(true, true);
    assertState(true);
    d.menu("LOGOUT");
    assertEquals(MSG.getString("1026"), d.alert("OK"));
    d.done();
    assertFalse(sso().exists());
    assertTrue(new File(dir, "ewallet.der").exists());
    assertState(false);
  }

  @Test public void logOutChecks() throws Exception
  {
    start(true, true);
    // Cancel keeps the file.
    d.menu("LOGOUT");
    d.alert("Cancel");
    d.done();
    assertTrue(sso().isFile());
    // The file cannot be removed: a directory that is not empty holds its name (even root cannot delete it).
    assertTrue(sso().delete() && new File(sso(), "x").mkdirs());
    d.menu("LOGOUT");
    d.alert("OK");
    assertEquals(MSG.getString("1027"), d.alert("OK"));
    d.done();
    assertTrue(sso().isDirectory());
    assertState(true);
    // No auto-login file any more.
    assertTrue(new File(sso(), "x").delete() && sso().delete());
    d.menu("LOGOUT");
    assertEquals(MSG.getString("1025"), d.alert("OK"));
    d.done();
    assertState(true);
  }

  @Test public void changePasswordRewritesTheWallet() throws Exception
  {
    start(true, true);
    d.menu("CHANGEPASS");
    changePass(PWD, "newpass1", "newpass1");
    assertEquals(MSG.getString("1032"), d.alert("OK"));
    d.done();
    NZWallet.loadWallet("file:" + dir, "newpass1").freeWalletCMem();
    assertFalse(opens(PWD));
    assertState(true);
  }

  @Test public void changePasswordChecks() throws Exception
  {
    start(true, true);
    d.menu("CHANGEPASS");
    String retry = MSG.getString("1034");
    changePass("wrong", "newpass1", "newpass1");
    assertEquals(MSG.getString("1029") + retry, d.alert("OK"));
    changePass(PWD, "", "");
    assertEquals(MSG.getString("1030") + retry, d.alert("OK"));
    changePass(PWD, "newpass1", "newpass2");
    assertEquals(MSG.getString("1031") + retry, d.alert("Cancel"));
    d.done();
    assertTrue(opens(PWD));
    // The wallet cannot be rewritten: a directory holds its name (a rename over it fails, even as root).
    File der = new File(dir, "ewallet.der");
    assertTrue(der.delete() && new File(der, "x").mkdirs());
    d.menu("CHANGEPASS");
    changePass(PWD, "newpass1", "newpass1");
    assertEquals(MSG.getString("1035"), d.alert("OK"));
    d.done();
    assertTrue(der.isDirectory());
  }

  @Test public void exitEndsTheApplication() throws Exception
  {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dtrace.level=4",
                                   "-cp", System.getProperty("java.class.path"), getClass().getName())
      .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    assertTrue(p.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue());
  }

  /** Child of exitEndsTheApplication: starts the application and chooses Exit; exits 3 if it is still running. */
  public static void main(String[] args) throws Exception
  {
    LioaAppTest t = new LioaAppTest();
    t.start(false, false);
    t.d.menu("EXIT");
    Thread.sleep(20000);
    System.exit(3);
  }

  @Test public void aboutBox() throws Exception
  {
    start(true, false);
    d.menu("ABOUT");
    LiotAboutBox box = d.dialog(LiotAboutBox.class);
    assertEquals(MSG.getString("1009"), onEdt(() -> text(box)));
    press(box, MSG.getString("1001"));
    d.done();
  }

  @Test public void helpTopicsAndHelpButtons() throws Exception
  {
    start(true, false);
    d.menu("3016");
    d.done();
    assertHelp(MSG.getString("1010"), "oel");
    d.menu("LOGIN");
    LiotPasswordDialog login = d.dialog(LiotPasswordDialog.class);
    press(login, "Help");
    assertHelp(MSG.getString("1010"), "oel");
    press(login, MSG.getString("1002"));
    d.done();
  }

  // ---- driving the running application ----

  /** A new default wallet directory, with a wallet under PWD and its auto-login file if asked; then the launcher. */
  private void start(boolean wallet, boolean sso) throws Exception
  {
    dir = Files.createTempDirectory("lio").toFile();
    if (wallet)
    {
      NZWallet w = new NZWallet(PWD);
      w.setWRL("file:" + dir);
      assertTrue(w.storeWallet() && (!sso || w.storeSSOWallet()));
      w.freeWalletCMem();
    }
    System.setProperty("wallet.location", dir.getPath());
    d = AppDriver.start(LioaApp.class.getName());
  }

  /** Fills the password dialog and presses OK. */
  private void password(String pw) throws Exception
  {
    LiotPasswordDialog p = d.dialog(LiotPasswordDialog.class);
    fill(p, pw);
    press(p, MSG.getString("1001"));
  }

  /** Fills the change-password dialog (old, new, confirmation) and presses OK. */
  private void changePass(String... fields) throws Exception
  {
    LiotChangePassDialog c = d.dialog(LiotChangePassDialog.class);
    fill(c, fields);
    press(c, MSG.getString("1001"));
  }

  private File sso()
  {
    return new File(dir, "cwallet.sso");
  }

  private boolean opens(String pwd)
  {
    try
    {
      NZWallet.loadWallet("file:" + dir, pwd).freeWalletCMem();
      return true;
    }
    catch (NZException e)
    {
      return false;
    }
  }

  /** Status line, menu entries, tool-bar button and traffic light as logged in (or out). */
  private void assertState(boolean in) throws Exception
  {
    assertEquals(MSG.getString(in ? "1017" : "1018"), d.status());
    assertEquals(List.of(!in, in, in, true, !in), onEdt(() -> {
      List<Boolean> on = new ArrayList<>();
      for (String cmd : new String[] {"LOGIN", "LOGOUT", "CHANGEPASS", "EXIT"})
        on.add(d.item(cmd).isEnabled());
      on.add(d.button("LOGIN").isEnabled());
      return on;
    }));
    // The traffic light shows the login image (I1011) or the logout image (I1012).
    Image light = new AdminImage("Lio").getImage(in ? "1011" : "1012");
    waitFor("the " + (in ? "green" : "red") + " light", () -> onEdt(() -> {
      LioaImageCanvas c = find(d.frame, LioaImageCanvas.class);
      return c != null && c.getImage() == light;
    }));
  }
}

package oracle.security.admin.lio.lioa;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Image;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.admin.lio.liot.LiotAboutBox;
import oracle.security.admin.lio.liot.LiotChangePassDialog;
import oracle.security.admin.lio.liot.LiotPasswordDialog;
import oracle.security.admin.util.AdminImage;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;

/**
 * Every job of LioaApp, started through the container's launcher on the wallet in the default wallet location
 * (wallet.location), worked as a user does: menu entries, the tool-bar button, the dialogs and the alerts.
 */
public class LioaAppTest
{
  private static final ResourceBundle MSG = ResourceBundle.getBundle("oracle.security.resources.LioMsg");
  private static final String PWD = "welcome1";

  private File dir;
  private Frame frame;
  private volatile boolean running;
  private volatile Throwable failure;

  @After public void closeWindows()
  {
    for (Window w : Window.getWindows())
      w.dispose();
  }

  @Test public void logInStoresTheAutoLoginWallet() throws Exception
  {
    start(true, false);
    assertState(false);
    click(button());
    fill(dialog(LiotPasswordDialog.class), PWD);
    press(dialog(LiotPasswordDialog.class), MSG.getString("1001"));
    done();
    assertTrue(sso().exists());
    NZWallet.loadWallet("file:" + dir, null).freeWalletCMem();
    assertState(true);
  }

  @Test public void logInChecks() throws Exception
  {
    // No wallet in the default location.
    start(false, false);
    menu("LOGIN");
    assertEquals(MSG.getString("1021"), alert("OK"));
    done();
    assertEquals(0, dir.list().length);
    closeWindows();
    // A wrong password: retry, then cancel the dialog; again, then cancel the alert.
    start(true, false);
    menu("LOGIN");
    fill(dialog(LiotPasswordDialog.class), "wrong");
    press(dialog(LiotPasswordDialog.class), MSG.getString("1001"));
    assertEquals(MSG.getString("1023"), alert("OK"));
    press(dialog(LiotPasswordDialog.class), MSG.getString("1002"));
    done();
    menu("LOGIN");
    fill(dialog(LiotPasswordDialog.class), "wrong");
    press(dialog(LiotPasswordDialog.class), MSG.getString("1001"));
    alert("Cancel");
    done();
    assertFalse(sso().exists());
    assertState(false);
    // The auto-login file cannot be written: a directory holds its name (a rename over it fails, even as root).
    assertTrue(new File(sso(), "x").mkdirs());
    menu("LOGIN");
    fill(dialog(LiotPasswordDialog.class), PWD);
    press(dialog(LiotPasswordDialog.class), MSG.getString("1001"));
    assertEquals(MSG.getString("1024"), alert("OK"));
    done();
    assertTrue(sso().isDirectory());
    assertState(false);
  }

  @Test public void logOutRemovesTheAutoLoginWallet() throws Exception
  {
    start(true, true);
    assertState(true);
    menu("LOGOUT");
    assertEquals(MSG.getString("1026"), alert("OK"));
    done();
    assertFalse(sso().exists());
    assertTrue(new File(dir, "ewallet.der").exists());
    assertState(false);
  }

  @Test public void logOutChecks() throws Exception
  {
    start(true, true);
    // Cancel keeps the file.
    menu("LOGOUT");
    alert("Cancel");
    done();
    assertTrue(sso().isFile());
    // The file cannot be removed: a directory that is not empty holds its name (even root cannot delete it).
    assertTrue(sso().delete() && new File(sso(), "x").mkdirs());
    menu("LOGOUT");
    alert("OK");
    assertEquals(MSG.getString("1027"), alert("OK"));
    done();
    assertTrue(sso().isDirectory());
    assertState(true);
    // No auto-login file any more.
    assertTrue(new File(sso(), "x").delete() && sso().delete());
    menu("LOGOUT");
    assertEquals(MSG.getString("1025"), alert("OK"));
    done();
    assertState(true);
  }

  @Test public void changePasswordRewritesTheWallet() throws Exception
  {
    start(true, true);
    menu("CHANGEPASS");
    fill(dialog(LiotChangePassDialog.class), PWD, "newpass1", "newpass1");
    press(dialog(LiotChangePassDialog.class), MSG.getString("1001"));
    assertEquals(MSG.getString("1032"), alert("OK"));
    done();
    NZWallet.loadWallet("file:" + dir, "newpass1").freeWalletCMem();
    assertFalse(opens(PWD));
    assertState(true);
  }

  @Test public void changePasswordChecks() throws Exception
  {
    start(true, true);
    menu("CHANGEPASS");
    String retry = MSG.getString("1034");
    LiotChangePassDialog d = dialog(LiotChangePassDialog.class);
    fill(d, "wrong", "newpass1", "newpass1");
    press(d, MSG.getString("1001"));
    assertEquals(MSG.getString("1029") + retry, alert("OK"));
    fill(dialog(LiotChangePassDialog.class), PWD, "", "");
    press(d, MSG.getString("1001"));
    assertEquals(MSG.getString("1030") + retry, alert("OK"));
    fill(dialog(LiotChangePassDialog.class), PWD, "newpass1", "newpass2");
    press(d, MSG.getString("1001"));
    assertEquals(MSG.getString("1031") + retry, alert("Cancel"));
    done();
    assertTrue(opens(PWD));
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
    t.menu("EXIT");
    Thread.sleep(20000);
    System.exit(3);
  }

  @Test public void aboutBox() throws Exception
  {
    start(true, false);
    menu("ABOUT");
    LiotAboutBox box = dialog(LiotAboutBox.class);
    assertEquals(MSG.getString("1009"), text(box));
    press(box, MSG.getString("1001"));
    done();
  }

  @Test public void helpTopicsAndHelpButtons() throws Exception
  {
    start(true, false);
    menu("3016");
    done();
    assertHelpShown();
    menu("LOGIN");
    LiotPasswordDialog login = dialog(LiotPasswordDialog.class);
    press(login, "Help");
    assertHelpShown();
    fill(login, PWD);
    press(login, MSG.getString("1001"));
    done();
    menu("CHANGEPASS");
    press(dialog(LiotChangePassDialog.class), "Help");
    assertHelpShown();
    press(dialog(LiotChangePassDialog.class), MSG.getString("1002"));
    done();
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
    WebApplication.main(new String[] {LioaApp.class.getName()});
    frame = onEdt(() -> {
      for (Frame f : Frame.getFrames())
        if (f instanceof BufferedFrame && f.isShowing())
          return f;
      return null;
    });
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
    assertEquals(MSG.getString(in ? "1017" : "1018"), onEdt(() -> {
      for (Component c : all(frame))
        if (c instanceof Label && c.getParent() == frame)
          return ((Label)c).getText();
      return null;
    }));
    assertEquals(List.of(!in, in, in, true), onEdt(() -> {
      List<Boolean> on = new ArrayList<>();
      for (String cmd : new String[] {"LOGIN", "LOGOUT", "CHANGEPASS", "EXIT"})
        on.add(item(cmd).isEnabled());
      return on;
    }));
    assertEquals(!in, onEdt(() -> button().isEnabled()));
    // The traffic light shows the login image (I1011) or the logout image (I1012).
    Image light = new AdminImage("Lio").getImage(in ? "1011" : "1012");
    waitFor("the " + (in ? "green" : "red") + " light", () -> onEdt(() -> {
      for (Component c : all(frame))
        if (c instanceof LioaImageCanvas)
          return ((LioaImageCanvas)c).getImage() == light;
      return false;
    }));
  }

  private MenuCommandItem item(String cmd)
  {
    return (MenuCommandItem)menuAndItem(cmd)[1];
  }

  /** The menu-bar menu holding cmd's entry, and the entry. */
  private Component[] menuAndItem(String cmd)
  {
    for (Component m : all(frame))
      if (m instanceof LWMenu && m.getParent() instanceof LWMenuBar)
        for (Component c : all(((LWMenu)m).getSubMenu()))
          if (c instanceof MenuCommandItem && cmd.equals(((MenuCommandItem)c).getCommand()))
            return new Component[] {m, c};
    throw new AssertionError("no menu item " + cmd);
  }

  private ToolBarCommandButton button()
  {
    for (Component c : all(frame))
      if (c instanceof ToolBarCommandButton)
        return (ToolBarCommandButton)c;
    throw new AssertionError("no tool-bar button");
  }

  /** Opens the menu holding cmd's entry and clicks the entry, which must be enabled. */
  private void menu(String cmd) throws Exception
  {
    Component[] mi = onEdt(() -> menuAndItem(cmd));
    assertTrue(cmd + " is disabled", onEdt(mi[1]::isEnabled));
    onEdt(() -> {
      mi[0].dispatchEvent(new MouseEvent(mi[0], MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                         InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, MouseEvent.BUTTON1));
      return null;
    });
    waitFor(cmd + " shown", () -> onEdt(mi[1]::isShowing));
    click(mi[1]);
  }

  /** A mouse press and release on c, issued on the event thread without waiting (the command may open dialogs). */
  private void click(Component c)
  {
    assertFalse("a command is still running", running);
    running = true;
    failure = null;
    EventQueue.invokeLater(() -> {
      try
      {
        long t = System.currentTimeMillis();
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false,
                                       MouseEvent.BUTTON1));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
      }
      catch (Throwable e)
      {
        failure = e;
      }
      running = false;
    });
  }

  /** Waits until the command clicked last has ended. */
  private void done() throws Exception
  {
    waitFor("the command to end", () -> !running);
    if (failure != null)
      throw new AssertionError(failure);
  }

  private <T extends Dialog> T dialog(Class<T> k) throws Exception
  {
    Object[] d = new Object[1];
    waitFor(k.getSimpleName(), () -> onEdt(() -> {
      for (Window w : Window.getWindows())
        if (w.getClass() == k && w.isShowing())
          d[0] = w;
      return d[0] != null;
    }));
    return k.cast(d[0]);
  }

  /** Sets the dialog's text fields in their order. */
  private static void fill(Dialog d, String... texts) throws Exception
  {
    onEdt(() -> {
      int k = 0;
      for (Component c : all(d))
        if (c instanceof TextComponent)
          ((TextComponent)c).setText(texts[k++]);
      return null;
    });
  }

  private static void press(Container d, String label) throws Exception
  {
    onEdt(() -> {
      for (Component c : all(d))
        if (c instanceof AbstractButton && label.equals(((AbstractButton)c).getLabel()) && c.isShowing())
        {
          c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false,
                                         MouseEvent.BUTTON1));
          c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
          return null;
        }
      throw new AssertionError("no button " + label);
    });
  }

  /** Waits for an alert, presses its button and returns its text. */
  private String alert(String button) throws Exception
  {
    Dialog a = dialog(Dialog.class);
    String text = onEdt(() -> text(a));
    press(a, button);
    waitFor("the alert to close", () -> !a.isShowing());
    return text;
  }

  private static String text(Container c) throws Exception
  {
    for (Component k : all(c))
      if (k instanceof MultiLineLabel)
      {
        Field f = MultiLineLabel.class.getDeclaredField("_text");
        f.setAccessible(true);
        return (String)f.get(k);
      }
    return null;
  }

  /** A help window shows the contents of the application's help book; then it is closed. */
  private void assertHelpShown() throws Exception
  {
    waitFor("help", () -> onEdt(() -> {
      for (Frame f : Frame.getFrames())
        if (f.isShowing() && MSG.getString("1010").equals(f.getTitle()) && f.getComponent(0) instanceof TextArea)
          return ((TextArea)f.getComponent(0)).getText().contains("Contents of the help book oel.");
      return false;
    }));
    for (Frame f : Frame.getFrames())
      if (f.getComponentCount() == 1 && f.getComponent(0) instanceof TextArea)
        f.dispose();
  }

  private static List<Component> all(Component c)
  {
    List<Component> out = new ArrayList<>();
    out.add(c);
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
        out.addAll(all(k));
    return out;
  }

  private static <T> T onEdt(Callable<T> c) throws Exception
  {
    Object[] r = new Object[2];
    EventQueue.invokeAndWait(() -> {
      try
      {
        r[0] = c.call();
      }
      catch (Exception e)
      {
        r[1] = e;
      }
    });
    if (r[1] != null)
      throw (Exception)r[1];
    @SuppressWarnings("unchecked") T t = (T)r[0];
    return t;
  }

  private interface Condition
  {
    boolean met() throws Exception;
  }

  private static void waitFor(String what, Condition c) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (!c.met())
    {
      assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
      Thread.sleep(50);
    }
  }
}

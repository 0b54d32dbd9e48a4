package oracle.security.admin;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;

/**
 * Test driver of the GUIs: starts an application through the container's launcher, issues commands as its menu items
 * and tool-bar buttons do (on the event thread, with the events a user's click makes), works the modal dialogs they
 * open and reads the status line.
 */
public class AppDriver
{
  /**
   * Milliseconds waitFor polls before failing.
   */
  private static final long TIMEOUT = 20000;

  public BufferedFrame frame;
  /** Titles of the menu bar's menus. */
  public final List<String> menus = new ArrayList<>();
  private Label status;
  private final Map<Component, LWMenu> menuItems = new LinkedHashMap<>();
  /**
   * Volatile because the event thread writes these while the test thread reads them.
   */
  private volatile boolean running;
  private volatile Throwable failure;

  /** Disposes the frames there are, launches the application class and finds its frame, menus and status line. */
  public static AppDriver start(String app) throws Exception
  {
    AppDriver d = new AppDriver();
    d.launch(app);
    return d;
  }

  protected void launch(String app) throws Exception
  {
    // Drops frames left by earlier tests, so the lookup below finds this application's frame.
    for (Frame f : Frame.getFrames())
      f.dispose();
    WebApplication.main(new String[] {app});
    onEdt(() -> {
      // If several BufferedFrames show, the last one wins. If none shows, frame stays null and the
      // assertion below fails.
      for (Frame f : Frame.getFrames())
        if (f instanceof BufferedFrame && f.isShowing())
          frame = (BufferedFrame)f;
      for (Component c : all(frame))
        if (c instanceof Label && c.getParent() == frame)
          status = (Label)c;
        else if (c instanceof LWMenu && c.getParent() instanceof LWMenuBar)
        {
          menus.add(((LWMenu)c).getLabel());
          // Each entry is mapped to its menu so menu() can open the menu before clicking the
          // entry.
          for (Component i : all(((LWMenu)c).getSubMenu()))
            menuItems.put(i, (LWMenu)c);
        }
      return null;
    });
    assertNotNull(app + " shows no frame", frame);
  }

  /** Disposes every window (the app's frame included). */
  public void close()
  {
    for (Window w : Window.getWindows())
      w.dispose();
  }

  /**
   * Runs c on the event thread and waits. It must not be called from the event thread itself.
   * Exceptions come back to the caller as they are. Errors such as AssertionError reach
   * invokeAndWait, which wraps them in InvocationTargetException.
   */
  public static <T> T onEdt(Callable<T> c) throws Exception
  {
    Object[] r = new Object[1];
    Exception[] e = new Exception[1];
    EventQueue.invokeAndWait(() -> {
      try
      {
        r[0] = c.call();
      }
      catch (Exception x)
      {
        e[0] = x;
      }
    });
    if (e[0] != null)
      throw e[0];
    @SuppressWarnings("unchecked") T t = (T)r[0];
    return t;
  }

  /**
   * Pre-order walk: c first, then each child's subtree in component order.
   */
  public static List<Component> all(Component c)
  {
    List<Component> out = new ArrayList<>();
    out.add(c);
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
        out.addAll(all(k));
    return out;
  }

  /** The first showing component of class k in in (on the event thread), or null. */
  public static <T> T find(Component in, Class<T> k)
  {
    for (Component c : all(in))
      if (k.isInstance(c) && c.isShowing())
        return k.cast(c);
    return null;
  }

  /** The text of the first multi-line label in c (on the event thread). */
  public static String text(Component c)
  {
    for (Component k : all(c))
      if (k instanceof MultiLineLabel)
        return (String)field(k, "_text");
    return null;
  }

  /** The menu entry (plain or check box) issuing cmd. */
  public LWMenuItem item(String cmd)
  {
    for (Component c : menuItems.keySet())
      if (c instanceof MenuCommandItem && cmd.equals(((MenuCommandItem)c).getCommand())
          || c instanceof CheckboxMenuCommandItem && cmd.equals(((CheckboxMenuCommandItem)c).getCommand()))
        return (LWMenuItem)c;
    throw new AssertionError("no menu item " + cmd);
  }

  /** The tool-bar button issuing cmd. */
  public ToolBarCommandButton button(String cmd)
  {
    for (Component c : all(frame))
      if (c instanceof ToolBarCommandButton && cmd.equals(((ToolBarCommandButton)c).getCommand()))
        return (ToolBarCommandButton)c;
    throw new AssertionError("no tool-bar button " + cmd);
  }

  /** Runs r on the event thread as a user's action does, without waiting; done() waits for it to end. */
  protected void issue(String what, Runnable r)
  {
    // Only one command may be in flight at a time.
    if (running)
      throw new AssertionError("a command is still running when issuing " + what);
    // Set before posting, so a done() called at once still waits for a command that has not
    // started yet.
    running = true;
    failure = null;
    // Not invokeAndWait: the command may open a modal dialog that blocks until the test works it,
    // so the test thread must return now.
    EventQueue.invokeLater(() -> {
      try
      {
        r.run();
      }
      catch (Throwable t)
      {
        failure = t;
      }
      finally
      {
        running = false;
      }
    });
  }

  /** Opens the menu holding the entry of cmd and clicks the entry (it must be enabled). */
  public void menu(String cmd) throws Exception
  {
    LWMenuItem i = item(cmd);
    if (!onEdt(i::isEnabled))
      throw new AssertionError("menu item disabled: " + cmd);
    issue(cmd, () -> {
      // Opens the menu first, as a user does, so the entry is showing when clicked.
      click(menuItems.get(i));
      click(i);
    });
  }

  /** Clicks the tool-bar button of cmd (it must be enabled). */
  public void toolBar(String cmd) throws Exception
  {
    ToolBarCommandButton b = button(cmd);
    if (!onEdt(b::isEnabled))
      throw new AssertionError("tool-bar button disabled: " + cmd);
    issue(cmd, () -> click(b));
  }

  /** Waits until the command issued last has ended; rethrows what it threw. */
  public void done() throws Exception
  {
    waitFor("the command to end", () -> !running);
    if (failure instanceof Exception)
      throw (Exception)failure;
    if (failure != null)
      throw (Error)failure;
  }

  public String status() throws Exception
  {
    return onEdt(() -> status.getText());
  }

  /** Waits for a showing modal dialog matching p. */
  public Dialog dialog(String what, Predicate<Dialog> p) throws Exception
  {
    Dialog[] d = new Dialog[1];
    // Checked on the event thread at each poll. The last matching dialog wins.
    waitFor(what, () -> onEdt(() -> {
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing() && ((Dialog)w).isModal() && p.test((Dialog)w))
          d[0] = (Dialog)w;
      return d[0] != null;
    }));
    return d[0];
  }

  /** Waits for the showing dialog of class c (exactly). */
  public <T extends Dialog> T dialog(Class<T> c) throws Exception
  {
    return c.cast(dialog(c.getSimpleName(), d -> d.getClass() == c));
  }

  /** Sets the dialog's shown text fields (the AWT ones the toolkit's fields wrap), in their order in the dialog
      (null leaves one as it is). */
  public static void fill(Dialog d, String... texts) throws Exception
  {
    onEdt(() -> {
      int k = 0;
      // Fields count in pre-order among showing text components only. A null entry still uses up
      // its field.
      for (Component c : all(d))
        if (k < texts.length && c.isShowing() && c instanceof TextComponent)
        {
          String t = texts[k++];
          if (t != null)
            ((TextComponent)c).setText(t);
        }
      if (k < texts.length)
        throw new AssertionError(d.getTitle() + " has only " + k + " text fields");
      return null;
    });
  }

  /** Presses the dialog's button with this label. */
  public static void press(Dialog d, String label) throws Exception
  {
    onEdt(() -> {
      for (Component c : all(d))
        if (c instanceof AbstractButton && label.equals(((AbstractButton)c).getLabel()) && c.isShowing())
        {
          click(c);
          return null;
        }
      throw new AssertionError(d.getTitle() + " has no button " + label);
    });
  }

  /** Waits for an alert box, presses its button ("OK" = yes, "Cancel" = no), waits for it to close and returns its
      text. */
  public String alert(String button) throws Exception
  {
    // An alert is a plain Dialog, not a subclass, that holds a multi-line label.
    Dialog d = dialog("alert", a -> a.getClass() == Dialog.class && find(a, MultiLineLabel.class) != null);
    String text = onEdt(() -> text(d));
    press(d, button);
    // Waiting here keeps a later dialog() call from finding this alert again.
    waitFor("the alert to close", () -> onEdt(() -> !d.isShowing()));
    return text;
  }

  /** Waits for the help window, checks its title and that it shows the help book; closes it. */
  public static void assertHelp(String title, String book) throws Exception
  {
    Frame[] help = new Frame[1];
    waitFor("the help window", () -> onEdt(() -> {
      for (Frame f : Frame.getFrames())
        if (!(f instanceof BufferedFrame) && f.isShowing())
          help[0] = f;
      return help[0] != null;
    }));
    String[] shown = onEdt(() -> {
      TextArea area = find(help[0], TextArea.class);
      String[] s = {help[0].getTitle(), area == null ? "" : area.getText()};
      // Disposed before the assertions, so the window closes even when they fail.
      help[0].dispose();
      return s;
    });
    assertEquals(title, shown[0]);
    assertTrue(shown[1], shown[1].contains("Contents of the help book " + book + "."));
  }

  /** A mouse press and release on c, as a click makes. */
  protected static void click(Component c)
  {
    long t = System.currentTimeMillis();
    // Press at (2,2) inside c with a click count of 1. The release has no modifier mask because
    // the button is up by then.
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false,
                                   MouseEvent.BUTTON1));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
  }

  protected static Object field(Object o, String name)
  {
    try
    {
      // getDeclaredFields gives only a class's own fields, so superclasses are searched too. The
      // most derived match wins.
      for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass())
        for (Field f : k.getDeclaredFields())
          if (f.getName().equals(name))
          {
            f.setAccessible(true);
            return f.get(o);
          }
    }
    catch (IllegalAccessException e)
    {
      throw new AssertionError(e);
    }
    throw new AssertionError("no field " + name);
  }

  /**
   * Lets a condition throw checked exceptions, so it can call onEdt.
   */
  public interface Condition
  {
    boolean met() throws Exception;
  }

  public static void waitFor(String what, Condition c) throws Exception
  {
    long end = System.currentTimeMillis() + TIMEOUT;
    // Polls every 50 ms. A condition that is already met returns at once. On timeout the error
    // lists the showing windows, with dialog titles, for diagnosis.
    while (!c.met())
    {
      if (System.currentTimeMillis() > end)
      {
        StringBuilder shown = new StringBuilder();
        for (Window w : Window.getWindows())
          if (w.isShowing())
            shown.append(' ').append(w.getClass().getSimpleName()).append(w instanceof Dialog ? "(" + ((Dialog)w).getTitle() + ")" : "");
        throw new AssertionError("timed out waiting for " + what + "; showing:" + shown);
      }
      Thread.sleep(50);
    }
  }
}

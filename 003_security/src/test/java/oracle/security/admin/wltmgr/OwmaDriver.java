package oracle.security.admin.wltmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.admin.wltmgr.owma.OwmaDetailComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;

/**
 * Test driver of the wallet GUI: starts OwmaApp through the container's launcher with a temporary default wallet
 * directory, issues commands as the menu items, tool-bar buttons and tree popup items do (on the event thread, with
 * the events a user's click makes), works the modal dialogs they open and reads the tree and status line.
 */
public final class OwmaDriver
{
  public static final ResourceBundle MSG = ResourceBundle.getBundle("oracle.security.resources.OwmMsg");
  private static final long TIMEOUT = 20000;

  /** Default wallet directory (wallet.location) of this run; not created. */
  public final File dir;
  public BufferedFrame frame;
  public OwmaDetailComponent app;
  public DataDrivenTree tree;
  private Label status;
  private final java.util.Map<Component, LWMenu> menuItems = new java.util.LinkedHashMap<>();
  private volatile boolean running;
  private volatile Throwable failure;

  private OwmaDriver(File dir)
  {
    this.dir = dir;
  }

  /** Launches the wallet GUI with wallet.location = a new (missing) temporary directory. */
  public static OwmaDriver start() throws Exception
  {
    File dir = new File(Files.createTempDirectory("owma").toFile(), "default");
    System.setProperty("wallet.location", dir.getPath());
    for (Frame f : Frame.getFrames())
      f.dispose();
    WebApplication.main(new String[] {"oracle.security.admin.wltmgr.owma.OwmaApp"});
    OwmaDriver d = new OwmaDriver(dir);
    onEdt(() -> {
      for (Frame f : Frame.getFrames())
        if (f instanceof BufferedFrame && f.isShowing())
          d.frame = (BufferedFrame)f;
      for (Component c : all(d.frame))
        if (c instanceof OwmaDetailComponent)
          d.app = (OwmaDetailComponent)c;
        else if (c instanceof DataDrivenTree)
          d.tree = (DataDrivenTree)c;
        else if (c instanceof Label && c.getParent() == d.frame)
          d.status = (Label)c;
        else if (c instanceof LWMenu)
          for (Component i : all(((LWMenu)c).getSubMenu()))
            d.menuItems.put(i, (LWMenu)c);
      return null;
    });
    return d;
  }

  /** Disposes every window (the app's frame included). */
  public void close()
  {
    for (Window w : Window.getWindows())
      w.dispose();
  }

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

  public static List<Component> all(Component c)
  {
    List<Component> out = new ArrayList<>();
    out.add(c);
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
        out.addAll(all(k));
    return out;
  }

  /** The Wallet/Operations menu entry (plain or check box) issuing cmd. */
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
  private void issue(String what, Runnable r)
  {
    if (running)
      throw new AssertionError("a command is still running when issuing " + what);
    running = true;
    failure = null;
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

  /** Closes the frame as its window manager's close button does. */
  public void closeFrame()
  {
    issue("close frame", () -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  /** Right-clicks the tree node and chooses the popup item with the given id (it must be enabled). */
  public void popup(DTreeItem node, int id)
  {
    issue("popup " + id, () -> {
      int row = rowOf(node);
      if (row < 0)
        throw new AssertionError("node not shown: " + node.getLabel());
      tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                        InputEvent.BUTTON3_DOWN_MASK, 30, row * 18 + 5, 1, true, MouseEvent.BUTTON3));
      PopupMenu p = (PopupMenu)field(tree, "m_popup");
      for (int k = 0; p != null && k < p.getItemCount(); k++)
      {
        MenuItem mi = p.getItem(k);
        if (((oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem)mi).getCommandId() == id)
        {
          if (!mi.isEnabled())
            throw new AssertionError("popup item disabled: " + id);
          for (java.awt.event.ActionListener l : mi.getActionListeners())
            l.actionPerformed(new ActionEvent(mi, ActionEvent.ACTION_PERFORMED, mi.getLabel()));
          return;
        }
      }
      throw new AssertionError("no popup item " + id + " on " + node.getLabel());
    });
  }

  /** Index of node among the tree's shown rows, or -1. */
  private int rowOf(DTreeItem node)
  {
    List<DTreeItem> rows = new ArrayList<>();
    rows((DTreeItem)tree.getRoot(), rows);
    return rows.indexOf(node);
  }

  private static void rows(DTreeItem parent, List<DTreeItem> out)
  {
    for (int i = 0; i < parent.getItemCount(); i++)
    {
      DTreeItem it = parent.getItem(i);
      if (it == null)
        continue;
      out.add(it);
      if (it.isExpanded())
        rows(it, out);
    }
  }

  /** The tree node at the given child indexes from the invisible root, expanding on the way. */
  public DTreeItem node(int... path) throws Exception
  {
    return onEdt(() -> {
      DTreeItem n = (DTreeItem)tree.getRoot();
      for (int i : path)
      {
        if (n != tree.getRoot() && !n.isExpanded())
        {
          n.setExpanded(true);
          tree.treeChanged();
        }
        n = n.getItem(i);
      }
      return n;
    });
  }

  /** Selects the node as a click on it does. */
  public void select(DTreeItem node) throws Exception
  {
    onEdt(() -> {
      tree.setSelectedItem(node);
      return null;
    });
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

  /** Presses the dialog's button with this label (a message id of the bundle, or the label itself). */
  public static void press(Dialog d, String label) throws Exception
  {
    String text = MSG.containsKey(label) ? MSG.getString(label) : label;
    onEdt(() -> {
      for (Component c : all(d))
        if (c instanceof AbstractButton && text.equals(((AbstractButton)c).getLabel()) && c.isShowing())
        {
          click(c);
          return null;
        }
      throw new AssertionError(d.getTitle() + " has no button " + text);
    });
  }

  /** Waits for an alert box, presses its button ("OK" = yes, "Cancel" = no) and returns its text. */
  public String alert(String button) throws Exception
  {
    Dialog d = dialog("alert", a -> a.getClass() == Dialog.class && has(a, MultiLineLabel.class));
    String text = onEdt(() -> {
      for (Component c : all(d))
        if (c instanceof MultiLineLabel)
          return (String)field(c, "_text");
      return null;
    });
    press(d, button);
    return text;
  }

  /** Waits for the directory chooser, enters dir and presses OK; null presses Cancel. */
  public void directory(File dir) throws Exception
  {
    Dialog d = dialog("directory dialog", a -> a.getClass() == Dialog.class && has(a, java.awt.List.class));
    if (dir != null)
      fill(d, dir.getPath());
    press(d, dir == null ? "Cancel" : "OK");
  }

  /** Waits for the AWT file dialog and answers it with file (null = cancel). */
  public void file(File file) throws Exception
  {
    FileDialog d = (FileDialog)dialog("file dialog", a -> a instanceof FileDialog);
    onEdt(() -> {
      d.setDirectory(file == null ? null : file.getParent() + File.separator);
      d.setFile(file == null ? null : file.getName());
      d.setVisible(false);
      return null;
    });
  }

  private static boolean has(Container c, Class<?> k)
  {
    for (Component x : all(c))
      if (k.isInstance(x))
        return true;
    return false;
  }

  /** A mouse press and release on c, as a click makes. */
  private static void click(Component c)
  {
    long t = System.currentTimeMillis();
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false,
                                   MouseEvent.BUTTON1));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
  }

  private static Object field(Object o, String name)
  {
    try
    {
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

  public interface Condition
  {
    boolean met() throws Exception;
  }

  public static void waitFor(String what, Condition c) throws Exception
  {
    long end = System.currentTimeMillis() + TIMEOUT;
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

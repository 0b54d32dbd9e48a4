package oracle.security.admin.wltmgr;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.AppDriver;
import oracle.security.admin.wltmgr.owma.OwmaDetailComponent;
import oracle.security.admin.wltmgr.owmt.OwmtCreateCertReqDialog;
import oracle.security.admin.wltmgr.owmt.OwmtNewWalletDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;

/**
 * Test driver of the wallet GUI: OwmaApp started with a temporary default wallet directory, worked as AppDriver does,
 * plus the wallet tree, its popups and the directory and file dialogs.
 */
public final class OwmaDriver extends AppDriver
{
  public static final ResourceBundle MSG = ResourceBundle.getBundle("oracle.security.resources.OwmMsg");

  /** Default wallet directory (wallet.location) of this run; not created. */
  public final File dir;
  public OwmaDetailComponent app;
  public DataDrivenTree tree;

  private OwmaDriver(File dir)
  {
    this.dir = dir;
  }

  /** Launches the wallet GUI with wallet.location = a new (missing) temporary directory. */
  public static OwmaDriver start() throws Exception
  {
    File dir = new File(Files.createTempDirectory("owma").toFile(), "default");
    System.setProperty("wallet.location", dir.getPath());
    OwmaDriver d = new OwmaDriver(dir);
    d.launch("oracle.security.admin.wltmgr.owma.OwmaApp");
    onEdt(() -> {
      d.app = find(d.frame, OwmaDetailComponent.class);
      d.tree = find(d.frame, DataDrivenTree.class);
      return null;
    });
    return d;
  }

  /** Wallet > New (tool bar) with password pw, making the default directory if it is missing; the request offer
      is answered with a request for common name cn, or No if cn is null. */
  public void newWallet(String pw, String cn) throws Exception
  {
    toolBar("WALLET_NEW");
    if (!dir.exists())
      assertEquals(MSG.getString("1591"), alert("OK"));
    Dialog n = dialog(OwmtNewWalletDialog.class);
    fill(n, pw, pw);
    press(n, "1001");
    assertEquals(MSG.getString("1599"), alert(cn == null ? "Cancel" : "OK"));
    if (cn != null)
    {
      Dialog r = dialog(OwmtCreateCertReqDialog.class);
      fill(r, cn);
      press(r, "1001");
      assertEquals(MSG.getString("1081"), alert("OK"));
    }
    done();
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
      for (MenuItem mi : items(node))
        if (((PopupMenuCommandItem)mi).getCommandId() == id)
        {
          if (!mi.isEnabled())
            throw new AssertionError("popup item disabled: " + id);
          for (java.awt.event.ActionListener l : mi.getActionListeners())
            l.actionPerformed(new ActionEvent(mi, ActionEvent.ACTION_PERFORMED, mi.getLabel()));
          return;
        }
      throw new AssertionError("no popup item " + id + " on " + node.getLabel());
    });
  }

  /** The items of the popup a right-click on the node shows. */
  public List<MenuItem> popupItems(DTreeItem node) throws Exception
  {
    return onEdt(() -> items(node));
  }

  private List<MenuItem> items(DTreeItem node)
  {
    List<DTreeItem> rows = new ArrayList<>();
    rows((DTreeItem)tree.getRoot(), rows);
    int row = rows.indexOf(node);
    if (row < 0)
      throw new AssertionError("node not shown: " + node.getLabel());
    tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                      InputEvent.BUTTON3_DOWN_MASK, 30, row * 18 + 5, 1, true, MouseEvent.BUTTON3));
    PopupMenu p = (PopupMenu)field(tree, "m_popup");
    List<MenuItem> out = new ArrayList<>();
    for (int k = 0; p != null && k < p.getItemCount(); k++)
      out.add(p.getItem(k));
    return out;
  }

  /** The tree's shown rows below parent, in order. */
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

  /** Presses the dialog's button with this label (a message id of the bundle, or the label itself). */
  public static void press(Dialog d, String label) throws Exception
  {
    AppDriver.press(d, MSG.containsKey(label) ? MSG.getString(label) : label);
  }

  /** Waits for the directory chooser, enters dir and presses OK; null presses Cancel. */
  public void directory(File dir) throws Exception
  {
    Dialog d = dialog("directory dialog", a -> a.getClass() == Dialog.class && find(a, java.awt.List.class) != null);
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
}

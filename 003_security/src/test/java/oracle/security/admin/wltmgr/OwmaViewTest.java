/*
 * Shows the detail pane for each tree node of one new wallet and checks the About box and the help
 * book. The wallet is made once in @BeforeClass and shared by every test, so a test that opens a
 * dialog closes it again. show selects a node and view reads the pane on the event thread. Both
 * are package-visible because OwmaStateTest reads pages through them. view keeps the text of four
 * component kinds in the order all() yields them, which is the order callers rely on when they
 * index into the result.
 */
package oracle.security.admin.wltmgr;

import static oracle.security.admin.wltmgr.OwmaDriver.MSG;
import static oracle.security.admin.wltmgr.OwmaDriver.all;
import static oracle.security.admin.wltmgr.OwmaDriver.assertHelp;
import static oracle.security.admin.wltmgr.OwmaDriver.find;
import static oracle.security.admin.wltmgr.OwmaDriver.onEdt;
import static oracle.security.admin.wltmgr.OwmaDriver.text;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.TextComponent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.security.admin.util.AdminInfoScrollPane;
import oracle.security.admin.wltmgr.owmt.OwmtAboutBox;
import oracle.security.admin.wltmgr.owmt.OwmtChangeWalletPassDialog;
import oracle.security.admin.wltmgr.owmt.OwmtTrustedCertPropertyPage;

/** Jobs 22-26 on one new wallet: the trusted-certificate views, the wallet banner, the About box and the help book. */
public class OwmaViewTest
{
  /**
   * Shared by all tests in the class, so no test may leave a dialog open for the next one.
   */
  private static OwmaDriver d;

  /**
   * Runs once before any test; the wallet is made without a certificate request.
   */
  @BeforeClass public static void newWallet() throws Exception
  {
    d = OwmaDriver.start();
    d.newWallet("welcome1", null);
  }

  @AfterClass public static void close()
  {
    d.close();
  }

  /** Selects node; returns the texts the detail pane shows (labels, fields, button labels) in their order. */
  static List<String> show(OwmaDriver d, DTreeItem node) throws Exception
  {
    // The node is selected first, then the pane is read.
    d.select(node);
    return view(d);
  }

  static List<String> view(OwmaDriver d) throws Exception
  {
    // The components are touched on the event thread because they are AWT objects.
    return onEdt(() -> {
      List<String> out = new ArrayList<>();
      // Only text fields, labels, buttons and multi-line labels add an entry, so positions in the
      // list count only these kinds.
      for (Component c : all(d.app.getTreeDetail()))
        if (c instanceof TextComponent)
          out.add(((TextComponent)c).getText());
        else if (c instanceof LWLabel)
          out.add(((LWLabel)c).getText());
        else if (c instanceof AbstractButton)
          out.add(((AbstractButton)c).getLabel());
        else if (c instanceof MultiLineLabel)
          out.add(text(c));
      return out;
    });
  }

  @Test public void trustedCertificatesFolderShowsTable() throws Exception
  {
    show(d, d.node(0, 1));
    SpreadTable table = onEdt(() -> find(d.app.getTreeDetail(), SpreadTable.class));
    TwoDDataSource rows = table.getGrid().getDataSource();
    // The same data source object is cast to OneDDataSource to read the column titles; a source
    // that is not one fails this cast.
    OneDDataSource titles = (OneDDataSource)rows;
    assertEquals(List.of(MSG.getString("1571"), MSG.getString("1667"), MSG.getString("1668")),
                 List.of(titles.getData(1), titles.getData(2), titles.getData(3)));
    DTreeItem folder = d.node(0, 1);
    // The folder node and the table must agree: six certificates in a new wallet, with one row per
    // node.
    assertEquals(6, folder.getItemCount());
    assertEquals(6, rows.getRowCount());
    for (int i = 0; i < 6; i++)
      assertEquals(folder.getItem(i).getLabel(), rows.getData(1, i));
    // The fourth row's second column is expected to read 1000.
    assertEquals("1000", rows.getData(2, 3));
  }

  @Test public void trustedCertificateNodeShowsItsDetails() throws Exception
  {
    // Each node shows its own certificate: the one at its index, not the first.
    for (int i : new int[] {0, 5})
    {
      DTreeItem tc = d.node(0, 1, i);
      List<String> v = show(d, tc);
      assertNotNull(onEdt(() -> find(d.app.getTreeDetail(), OwmtTrustedCertPropertyPage.class)));
      assertEquals(List.of(tc.getLabel(), MSG.getString("1113")), v.subList(0, 2));
      // The text after message 1067's label must contain the node's own label.
      assertTrue(v.toString(), v.get(v.indexOf(MSG.getString("1067")) + 1).contains(tc.getLabel()));
    }
  }

  @Test public void walletNodeShowsBanner() throws Exception
  {
    // The certificate node is selected first, so choosing the wallet node afterwards is a real
    // change of selection.
    show(d, d.node(0, 0));
    assertEquals(List.of(MSG.getString("1582")), show(d, d.node(0)));
    // A rebuilt tree shows the banner too, whatever was selected.
    show(d, d.node(0, 1, 2));
    // refreshTree runs on the event thread; the lambda returns null because onEdt takes a callable
    // that returns a value.
    onEdt(() -> {
      d.app.refreshTree();
      return null;
    });
    // The pane is read without selecting anything, so what it shows comes from the rebuild alone.
    assertEquals(List.of(MSG.getString("1582")), view(d));
  }

  @Test public void aboutBox() throws Exception
  {
    d.menu("ABOUT");
    OwmtAboutBox box = d.dialog(OwmtAboutBox.class);
    assertEquals(MSG.getString("1586"), box.getTitle());
    // The box shows the same banner text as the wallet node.
    assertEquals(MSG.getString("1582"), onEdt(() -> text(box)));
    OwmaDriver.press(box, "1001");
    d.done();
    assertFalse(box.isShowing());

    // Esc closes it; Ctrl, '+', 1, 2, 3 swap in the credits, and a key out of turn starts the sequence again.
    d.menu("ABOUT");
    OwmtAboutBox egg = d.dialog(OwmtAboutBox.class);
    AbstractButton ok = onEdt(() -> find(egg, AbstractButton.class));
    // VK_2 is skipped, so the sequence is broken and no credits pane may appear.
    keys(ok, KeyEvent.VK_CONTROL, KeyEvent.VK_ADD, KeyEvent.VK_1, KeyEvent.VK_3);
    assertNull(onEdt(() -> find(egg, AdminInfoScrollPane.class)));
    // The full sequence swaps the credits in.
    keys(ok, KeyEvent.VK_CONTROL, KeyEvent.VK_ADD, KeyEvent.VK_1, KeyEvent.VK_2, KeyEvent.VK_3);
    AdminInfoScrollPane credits = onEdt(() -> find(egg, AdminInfoScrollPane.class));
    assertNotNull(credits);
    onEdt(() -> {
      // Escape goes to the credits pane as a key release, and the box is expected to close.
      credits.dispatchEvent(new KeyEvent(credits, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
      return null;
    });
    d.done();
    assertFalse(egg.isShowing());
  }

  /** Key presses on c as the keyboard makes them (VK_ADD types '+'). */
  private static void keys(Component c, int... codes) throws Exception
  {
    // Every code is sent as a KEY_PRESSED with no modifiers; VK_1 to VK_3 cast to char give '1' to
    // '3'.
    onEdt(() -> {
      for (int k : codes)
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, k,
                                     k == KeyEvent.VK_ADD ? '+' : k == KeyEvent.VK_CONTROL ? KeyEvent.CHAR_UNDEFINED : (char)k));
      return null;
    });
  }

  @Test public void helpTopicsAndHelpButtonShowHelpBook() throws Exception
  {
    d.menu("3016");
    d.done();
    // The help book is identified by its title message and the id "owm".
    assertHelp(MSG.getString("1666"), "owm");
    // A dialog's Help button shows the book while the dialog stays open.
    d.menu("WALLET_PASS");
    Dialog pass = d.dialog(OwmtChangeWalletPassDialog.class);
    // The book opens from the dialog's Help button while the dialog is still up.
    OwmaDriver.press(pass, "Help");
    assertHelp(MSG.getString("1666"), "owm");
    assertTrue(pass.isShowing());
    OwmaDriver.press(pass, "1002");
    d.done();
  }
}

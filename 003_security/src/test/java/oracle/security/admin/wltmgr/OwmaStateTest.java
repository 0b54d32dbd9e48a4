/*
 * Drives the wallet manager GUI through OwmaDriver in one test, from no wallet to a new wallet, a
 * pending certificate request, an installed user certificate and back to closed. At each step it
 * checks which commands are disabled and which property page the certificate node shows. assertOff
 * compares every name in COMMANDS with a space-separated list of disabled commands, across the
 * menus, four tool-bar buttons and the tree's popups. page selects the certificate node through
 * OwmaViewTest.show. certificates makes a CA with TestCerts and issues a user certificate for the
 * request the GUI produced, so the imports have matching PEM files.
 */
package oracle.security.admin.wltmgr;

import static oracle.security.admin.wltmgr.OwmaDriver.MSG;
import static oracle.security.admin.wltmgr.OwmaDriver.onEdt;
import static oracle.security.admin.wltmgr.OwmaViewTest.show;
import static oracle.security.wallet.TestCerts.*;
import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.MenuItem;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import oracle.ewt.dTree.DTreeItem;
import oracle.security.admin.wltmgr.owmt.OwmtCertEmptyPropertyPage;
import oracle.security.admin.wltmgr.owmt.OwmtCertReqPropertyPage;
import oracle.security.admin.wltmgr.owmt.OwmtCreateCertReqDialog;
import oracle.security.admin.wltmgr.owmt.OwmtImpCertOptionDialog;
import oracle.security.admin.wltmgr.owmt.OwmtUserCertPropertyPage;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;

/** Job 21 and the wallet states: the certificate node's page, and which menu, tool-bar and popup items are enabled,
    follow the state the handler sets (no wallet, empty, request pending, user certificate installed). */
public class OwmaStateTest
{
  /**
   * Any command not named in an off list is expected to be enabled, so a name added here must be
   * reflected in every expected list below.
   */
  private static final List<String> COMMANDS = List.of("WALLET_NEW", "WALLET_OPEN", "WALLET_CLOSE", "WALLET_SAVE",
    "WALLET_SAVE_AS", "WALLET_SAVE_SYS", "WALLET_DEL", "WALLET_PASS", "WALLET_EXP_SSO", "WALLET_EXIT", "CERT_CREAT",
    "CERT_IMP", "CERT_IMP_TC", "CERT_REM_USERCERT", "CERT_REM_TC", "CERT_EXP_UC", "CERT_EXP_CR", "CERT_EXP_TCR",
    "CERT_EXP_TC_ALL", "CERT_EXP_WALLET");
  /**
   * These are 17 of the 20 commands, so with no wallet only WALLET_NEW, WALLET_OPEN and
   * WALLET_EXIT are expected enabled.
   */
  private static final String NO_WALLET = "WALLET_CLOSE WALLET_SAVE WALLET_SAVE_AS WALLET_SAVE_SYS WALLET_DEL WALLET_PASS"
    + " WALLET_EXP_SSO CERT_CREAT CERT_IMP CERT_IMP_TC CERT_REM_USERCERT CERT_REM_TC CERT_EXP_UC CERT_EXP_CR CERT_EXP_TCR"
    + " CERT_EXP_TC_ALL CERT_EXP_WALLET";

  @Test public void certificatePageAndItemsFollowWalletState() throws Exception
  {
    OwmaDriver d = OwmaDriver.start();
    try
    {
      // With no wallet the tree holds just the wallet node, so assertOff expects 3 popup items.
      assertOff(d, NO_WALLET);

      // No request name is given, so the certificate node is expected to show the empty page
      // checked below.
      d.newWallet("welcome1", null);
      assertOff(d, "WALLET_NEW WALLET_OPEN CERT_IMP CERT_REM_USERCERT CERT_EXP_UC CERT_EXP_CR CERT_EXP_WALLET");
      // The first text is the certificate node's label, built as one message followed by a second
      // message inside ":[" and "]".
      assertEquals(List.of(MSG.getString("1551") + ":[" + MSG.getString("1556") + "]", MSG.getString("1111"),
                           MSG.getString("1086")), page(d, OwmtCertEmptyPropertyPage.class));

      // The request is made through the dialog: its first field gets "View User" and the alert
      // that follows is acknowledged with OK.
      d.menu("CERT_CREAT");
      Dialog create = d.dialog(OwmtCreateCertReqDialog.class);
      OwmaDriver.fill(create, "View User");
      OwmaDriver.press(create, "1001");
      assertEquals(MSG.getString("1081"), d.alert("OK"));
      d.done();
      // Compared with the empty wallet, CERT_CREAT is now disabled while CERT_IMP and CERT_EXP_CR
      // have become enabled.
      assertOff(d, "WALLET_NEW WALLET_OPEN CERT_CREAT CERT_REM_USERCERT CERT_EXP_UC CERT_EXP_WALLET");
      List<String> v = page(d, OwmtCertReqPropertyPage.class);
      assertEquals(MSG.getString("1112"), v.get(1));
      // Entries 3, 5 and 7 hold the subject (the entered name with C=US added), the key size 512
      // and the algorithm.
      assertEquals(List.of("CN=View User, C=US", "512", "RSA"), List.of(v.get(3), v.get(5), v.get(7)));
      // The last text is the armoured request, which certificates turns into a user certificate.
      String request = v.get(v.size() - 1);
      assertTrue(request, request.startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----"));

      // pem[0] is the CA and pem[1] the user certificate, both written beside the driver's wallet
      // directory.
      File[] pem = certificates(request, d.dir.getParentFile());
      // On the first pass the CA goes in as a trusted certificate (CERT_IMP_TC), so the user
      // certificate imported on the second pass (CERT_IMP) has an issuer to chain to.
      for (int i = 0; i < 2; i++)
      {
        d.menu(i == 0 ? "CERT_IMP_TC" : "CERT_IMP");
        OwmaDriver.press(d.dialog(OwmtImpCertOptionDialog.class), "1001");
        d.file(pem[i]);
        d.done();
      }
      assertEquals(MSG.getString("1644"), d.status());
      // With a user certificate installed, only creating, importing, new and open stay disabled.
      assertOff(d, "WALLET_NEW WALLET_OPEN CERT_CREAT CERT_IMP");
      v = page(d, OwmtUserCertPropertyPage.class);
      assertEquals(MSG.getString("1113"), v.get(1));
      // Entries 3 and 5 are the certificate's subject and issuer, which are the names certificates
      // used.
      assertEquals(List.of("CN=View User, C=US", "CN=View Test CA"), List.of(v.get(3), v.get(5)));

      // The alert raised by closing is answered Cancel, and the GUI is then expected back in the
      // no-wallet state.
      d.menu("WALLET_CLOSE");
      d.alert("Cancel");
      d.done();
      assertOff(d, NO_WALLET);
    }
    finally
    {
      // The driver is closed even when an assertion fails.
      d.close();
    }
  }

  /** Selects the certificate node; checks it shows a page of class k and returns what the detail pane shows. */
  private static List<String> page(OwmaDriver d, Class<?> k) throws Exception
  {
    // node(0, 0) is the wallet's first child, the certificate node.
    List<String> v = show(d, d.node(0, 0));
    // The lookup runs on the event thread, and the class name is the failure message.
    assertNotNull(k.getSimpleName(), onEdt(() -> OwmaDriver.find(d.app.getTreeDetail(), k)));
    return v;
  }

  /** Checks that exactly the given commands are disabled: in the Wallet and Operations menus, on the tool bar and in
      the popup of every kind of node the tree shows (wallet, certificate, trusted-certificate folder, one trusted
      certificate). */
  private static void assertOff(OwmaDriver d, String off) throws Exception
  {
    // Names are split on single spaces, so the off list must not contain doubled spaces.
    List<String> o = Arrays.asList(off.split(" "));
    for (String c : COMMANDS)
    {
      assertEquals("menu " + c, !o.contains(c), onEdt(d.item(c)::isEnabled));
      // Only these four commands are checked on the tool bar.
      if (List.of("WALLET_NEW", "WALLET_OPEN", "WALLET_SAVE", "WALLET_DEL").contains(c))
        assertEquals("tool bar " + c, !o.contains(c), onEdt(d.button(c)::isEnabled));
    }
    DTreeItem wallet = d.node(0);
    List<DTreeItem> nodes = new ArrayList<>(List.of(wallet));
    // Once a wallet is open, the certificate node, the trusted-certificate folder and its first
    // certificate are checked as well.
    if (wallet.getItemCount() > 0)
      nodes.addAll(List.of(d.node(0, 0), d.node(0, 1), d.node(0, 1, 0)));
    int items = 0;
    for (DTreeItem n : nodes)
      for (MenuItem mi : d.popupItems(n))
      {
        // Every popup item is expected to be a PopupMenuCommandItem; an item of any other class
        // fails this cast.
        String c = ((PopupMenuCommandItem)mi).getType();
        assertEquals("popup " + c, !o.contains(c), mi.isEnabled());
        items++;
      }
    // The totals are 3 items for a lone wallet node and 11 across the four nodes, so a missing or
    // extra popup item fails here.
    assertEquals(nodes.size() == 1 ? 3 : 11, items);
  }

  /** A CA and a user certificate it issues for the request, written as PEM files {ca, user} into dir. */
  private static File[] certificates(String request, File dir) throws Exception
  {
    // 1024-bit RSA keys from TestCerts.rsa.
    KeyPair ca = rsa();
    File[] files = {new File(dir, "ca.pem"), new File(dir, "user.pem")};
    // Self-signed: issuer and subject are the same name, and the CA signs with its own private
    // key.
    Files.writeString(files[0].toPath(), pem(cert("CN=View Test CA", ca.getPrivate(), "CN=View Test CA", ca.getPublic())));
    // issue takes the subject and public key from the request, so the certificate matches the key
    // pair the wallet holds for it.
    Files.writeString(files[1].toPath(), pem(issue("CN=View Test CA", ca.getPrivate(), request)));
    return files;
  }
}

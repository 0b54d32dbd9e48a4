package oracle.security.admin.wltmgr;

import static oracle.security.admin.wltmgr.OwmaDriver.MSG;
import static oracle.security.admin.wltmgr.OwmaDriver.onEdt;
import static oracle.security.admin.wltmgr.OwmaViewTest.show;
import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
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
  private static final List<String> COMMANDS = List.of("WALLET_NEW", "WALLET_OPEN", "WALLET_CLOSE", "WALLET_SAVE",
    "WALLET_SAVE_AS", "WALLET_SAVE_SYS", "WALLET_DEL", "WALLET_PASS", "WALLET_EXP_SSO", "WALLET_EXIT", "CERT_CREAT",
    "CERT_IMP", "CERT_IMP_TC", "CERT_REM_USERCERT", "CERT_REM_TC", "CERT_EXP_UC", "CERT_EXP_CR", "CERT_EXP_TCR",
    "CERT_EXP_TC_ALL", "CERT_EXP_WALLET");
  private static final String NO_WALLET = "WALLET_CLOSE WALLET_SAVE WALLET_SAVE_AS WALLET_SAVE_SYS WALLET_DEL WALLET_PASS"
    + " WALLET_EXP_SSO CERT_CREAT CERT_IMP CERT_IMP_TC CERT_REM_USERCERT CERT_REM_TC CERT_EXP_UC CERT_EXP_CR CERT_EXP_TCR"
    + " CERT_EXP_TC_ALL CERT_EXP_WALLET";

  @Test public void certificatePageAndItemsFollowWalletState() throws Exception
  {
    OwmaDriver d = OwmaDriver.start();
    try
    {
      assertOff(d, NO_WALLET);

      OwmaViewTest.newWallet(d);
      assertOff(d, "WALLET_NEW WALLET_OPEN CERT_IMP CERT_REM_USERCERT CERT_EXP_UC CERT_EXP_CR CERT_EXP_WALLET");
      assertEquals(List.of(MSG.getString("1551") + ":[" + MSG.getString("1556") + "]", MSG.getString("1111"),
                           MSG.getString("1086")), page(d, OwmtCertEmptyPropertyPage.class));

      d.menu("CERT_CREAT");
      Dialog create = d.dialog(OwmtCreateCertReqDialog.class);
      OwmaDriver.fill(create, "View User");
      OwmaDriver.press(create, "1001");
      assertEquals(MSG.getString("1081"), d.alert("OK"));
      d.done();
      assertOff(d, "WALLET_NEW WALLET_OPEN CERT_CREAT CERT_REM_USERCERT CERT_EXP_UC CERT_EXP_WALLET");
      List<String> v = page(d, OwmtCertReqPropertyPage.class);
      assertEquals(MSG.getString("1112"), v.get(1));
      assertEquals(List.of("CN=View User, C=US", "512", "RSA"), List.of(v.get(3), v.get(5), v.get(7)));
      String request = v.get(v.size() - 1);
      assertTrue(request, request.startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----"));

      File[] pem = certificates(request, d.dir.getParentFile());
      for (int i = 0; i < 2; i++)
      {
        d.menu(i == 0 ? "CERT_IMP_TC" : "CERT_IMP");
        OwmaDriver.press(d.dialog(OwmtImpCertOptionDialog.class), "1001");
        d.file(pem[i]);
        d.done();
      }
      assertEquals(MSG.getString("1644"), d.status());
      assertOff(d, "WALLET_NEW WALLET_OPEN CERT_CREAT CERT_IMP");
      v = page(d, OwmtUserCertPropertyPage.class);
      assertEquals(MSG.getString("1113"), v.get(1));
      assertEquals(List.of("CN=View User, C=US", "CN=View Test CA"), List.of(v.get(3), v.get(5)));

      d.menu("WALLET_CLOSE");
      d.alert("Cancel");
      d.done();
      assertOff(d, NO_WALLET);
    }
    finally
    {
      d.close();
    }
  }

  /** Selects the certificate node; checks it shows a page of class k and returns what the detail pane shows. */
  private static List<String> page(OwmaDriver d, Class<?> k) throws Exception
  {
    List<String> v = show(d, d.node(0, 0));
    assertNotNull(k.getSimpleName(), onEdt(() -> OwmaViewTest.find(d.app.getTreeDetail(), k)));
    return v;
  }

  /** Checks that exactly the given commands are disabled: in the Wallet and Operations menus, on the tool bar and in
      the popup of every kind of node the tree shows (wallet, certificate, trusted-certificate folder, one trusted
      certificate). */
  private static void assertOff(OwmaDriver d, String off) throws Exception
  {
    List<String> o = Arrays.asList(off.split(" "));
    for (String c : COMMANDS)
    {
      assertEquals("menu " + c, !o.contains(c), onEdt(d.item(c)::isEnabled));
      if (List.of("WALLET_NEW", "WALLET_OPEN", "WALLET_SAVE", "WALLET_DEL").contains(c))
        assertEquals("tool bar " + c, !o.contains(c), onEdt(d.button(c)::isEnabled));
    }
    DTreeItem wallet = d.node(0);
    List<DTreeItem> nodes = new ArrayList<>(List.of(wallet));
    if (wallet.getItemCount() > 0)
      nodes.addAll(List.of(d.node(0, 0), d.node(0, 1), d.node(0, 1, 0)));
    int items = 0;
    for (DTreeItem n : nodes)
      for (MenuItem mi : popup(d, n))
      {
        String c = ((PopupMenuCommandItem)mi).getType();
        assertEquals("popup " + c, !o.contains(c), mi.isEnabled());
        items++;
      }
    assertEquals(nodes.size() == 1 ? 3 : 11, items);
  }

  /** The items of the popup a right-click on the node shows. */
  private static List<MenuItem> popup(OwmaDriver d, DTreeItem node) throws Exception
  {
    return onEdt(() -> {
      List<DTreeItem> rows = new ArrayList<>();
      rows((DTreeItem)d.tree.getRoot(), rows);
      d.tree.dispatchEvent(new MouseEvent(d.tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 30,
                                          rows.indexOf(node) * 18 + 5, 1, true, MouseEvent.BUTTON3));
      Field f = d.tree.getClass().getDeclaredField("m_popup");
      f.setAccessible(true);
      PopupMenu p = (PopupMenu)f.get(d.tree);
      List<MenuItem> out = new ArrayList<>();
      for (int i = 0; i < p.getItemCount(); i++)
        out.add(p.getItem(i));
      return out;
    });
  }

  private static void rows(DTreeItem parent, List<DTreeItem> out)
  {
    for (int i = 0; i < parent.getItemCount(); i++)
    {
      out.add(parent.getItem(i));
      if (parent.getItem(i).isExpanded())
        rows(parent.getItem(i), out);
    }
  }

  /** A CA and a user certificate it issues for the request, written as PEM files {ca, user} into dir. */
  private static File[] certificates(String request, File dir) throws Exception
  {
    PKCS10CertificationRequest req = new PKCS10CertificationRequest(
      Base64.getMimeDecoder().decode(request.replaceAll("-----[A-Z ]+-----", "")));
    KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
    gen.initialize(1024);
    KeyPair ca = gen.generateKeyPair();
    X500Name caName = new X500Name("CN=View Test CA");
    File[] files = {new File(dir, "ca.pem"), new File(dir, "user.pem")};
    Files.writeString(files[0].toPath(), cert(caName, ca.getPrivate(), caName,
                                              SubjectPublicKeyInfo.getInstance(ca.getPublic().getEncoded())));
    Files.writeString(files[1].toPath(), cert(caName, ca.getPrivate(), req.getSubject(), req.getSubjectPublicKeyInfo()));
    return files;
  }

  private static String cert(X500Name issuer, PrivateKey key, X500Name subject, SubjectPublicKeyInfo pub)
    throws Exception
  {
    Date now = new Date();
    byte[] der = new X509v3CertificateBuilder(issuer, BigInteger.valueOf(System.nanoTime()), now,
      new Date(now.getTime() + 86400000L), subject, pub).build(new JcaContentSignerBuilder("SHA256withRSA").build(key))
      .getEncoded();
    return "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(der) + "\n-----END CERTIFICATE-----\n";
  }
}

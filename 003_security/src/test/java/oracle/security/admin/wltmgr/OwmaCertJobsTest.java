package oracle.security.admin.wltmgr;

import static oracle.security.admin.wltmgr.OwmaDriver.MSG;
import static oracle.security.admin.wltmgr.OwmaDriver.fill;
import static oracle.security.admin.wltmgr.OwmaDriver.onEdt;
import static oracle.security.admin.wltmgr.OwmaDriver.press;
import static oracle.security.wallet.TestCerts.*;
import static org.junit.Assert.*;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Dialog;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAKey;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmt.OwmtAdvDnDialog;
import oracle.security.admin.wltmgr.owmt.OwmtCreateCertReqDialog;
import oracle.security.admin.wltmgr.owmt.OwmtImpCertDialog;
import oracle.security.admin.wltmgr.owmt.OwmtImpCertOptionDialog;
import oracle.security.wallet.TestCerts;

/** Operations menu and tree popup jobs of the wallet GUI (issue 8, jobs 11-20), on one running app. */
public class OwmaCertJobsTest
{
  private static final String PW = "welcome1", CA_DN = "C=US, O=Test, CN=Test CA";
  private static OwmaDriver d;
  private static KeyPair caKey;
  private static X509Certificate ca;
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass public static void start() throws Exception
  {
    caKey = rsa();
    ca = cert(CA_DN, caKey.getPrivate(), CA_DN, caKey.getPublic());
    d = OwmaDriver.start();
    d.dir.mkdirs();
  }

  @AfterClass public static void stop()
  {
    d.close();
  }

  private static OwmoClient client()
  {
    return (OwmoClient)d.app.getClientObject();
  }

  /** A new wallet (the open one closed unsaved), with the request of "Test User" made from the offer after New. */
  private static void newWallet(boolean request) throws Exception
  {
    if (onEdt(() -> d.item("WALLET_CLOSE").isEnabled()))
    {
      boolean unsaved = onEdt(() -> client().isSaveable() && !client().isSaved());
      d.menu("WALLET_CLOSE");
      if (unsaved)
        d.alert("Cancel");
      d.done();
    }
    d.newWallet(PW, request ? "Test User" : null);
  }

  /** A new wallet with the request and its user certificate from the test CA, both imported pasted. */
  private static void userWallet() throws Exception
  {
    newWallet(true);
    d.menu("CERT_IMP_TC");
    paste(pem(ca));
    d.done();
    d.menu("CERT_IMP");
    paste(pem(userCert()));
    d.done();
  }

  /** Answers the import option dialog with "paste" and pastes text. */
  private static void paste(String text) throws Exception
  {
    OwmtImpCertOptionDialog o = d.dialog(OwmtImpCertOptionDialog.class);
    press(o, "1052");
    press(o, "1001");
    OwmtImpCertDialog p = d.dialog(OwmtImpCertDialog.class);
    fill(p, text);
    press(p, "1001");
  }

  /** Answers the import option dialog with "file" and the file dialog with f. */
  private static void importFile(File f) throws Exception
  {
    press(d.dialog(OwmtImpCertOptionDialog.class), "1001");
    d.file(f);
  }

  /** Picks item of the dialog's n-th choice list. */
  private static void choose(Dialog dlg, int n, String item) throws Exception
  {
    onEdt(() -> {
      int k = 0;
      for (Component c : OwmaDriver.all(dlg))
        if (c instanceof Choice && k++ == n)
          ((Choice)c).select(item);
      return null;
    });
  }

  /** The user certificate the test CA issues for the wallet's request. */
  private static X509Certificate userCert() throws Exception
  {
    return issue(CA_DN, caKey.getPrivate(), client().getB64CertReq());
  }

  private static JcaPKCS10CertificationRequest request() throws Exception
  {
    return TestCerts.request(client().getB64CertReq());
  }

  private static X509Certificate parse(String pem) throws Exception
  {
    return (X509Certificate)CertificateFactory.getInstance("X.509")
      .generateCertificate(new ByteArrayInputStream(pem.getBytes()));
  }

  private static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()));
  }

  private File write(String name, String text) throws Exception
  {
    File f = tmp.newFile(name);
    Files.write(f.toPath(), text.getBytes());
    return f;
  }

  /** Advanced in the open request dialog, the DN typed in the advanced dialog, OK. */
  private static void advancedDn(String dn) throws Exception
  {
    press(d.dialog(OwmtCreateCertReqDialog.class), "1040");
    OwmtAdvDnDialog a = d.dialog(OwmtAdvDnDialog.class);
    fill(a, dn);
    press(a, "1001");
  }

  private static String label(int... path) throws Exception
  {
    return d.node(path).getLabel();
  }

  /** J11: Operations > Create Certificate Request; the DN fields, country and key size make the request. */
  @Test public void createRequest() throws Exception
  {
    newWallet(false);
    d.menu("CERT_CREAT");
    OwmtCreateCertReqDialog r = d.dialog(OwmtCreateCertReqDialog.class);
    fill(r, "Test User", "Dev", "Test Org", "Springfield", "Oregon");
    choose(r, 0, "Germany");
    choose(r, 1, "1024");
    press(r, "1001");
    assertEquals(MSG.getString("1081"), d.alert("OK"));
    d.done();
    assertEquals("C=DE,ST=Oregon,L=Springfield,O=Test Org,OU=Dev,CN=Test User", request().getSubject().toString());
    assertEquals(1024, ((RSAKey)request().getPublicKey()).getModulus().bitLength());
    assertEquals(1, client().getCertStatus());
    assertTrue(label(0, 0).endsWith(MSG.getString("1557") + "]"));
  }

  /** J11 checks: no common name asks to retry (M1640); an emptied advanced DN is refused (M1639) and an unknown
      attribute or a DN with no "name=value" fails the request (M1641), each back to the request dialog or out; an
      edited advanced DN is taken. */
  @Test public void createRequestChecks() throws Exception
  {
    newWallet(false);
    d.menu("CERT_CREAT");
    OwmtCreateCertReqDialog r = d.dialog(OwmtCreateCertReqDialog.class);
    press(r, "1001");
    assertEquals(MSG.getString("1640") + MSG.getString("1011"), d.alert("OK"));
    advancedDn("");
    assertEquals(MSG.getString("1639"), d.alert("OK"));
    advancedDn("CN=Adv, XX=1");
    assertEquals(MSG.getString("1641"), d.alert("OK"));
    d.done();
    assertNull(client().getB64CertReq());
    d.menu("CERT_CREAT");
    advancedDn("no equals sign here");
    assertEquals(MSG.getString("1641"), d.alert("OK"));
    d.done();
    assertNull(client().getB64CertReq());

    d.popup(d.node(0, 0), 9524);
    advancedDn("CN=Edited, O=Adv, C=US");
    d.alert("OK");
    d.done();
    assertEquals("C=US,O=Adv,CN=Edited", request().getSubject().toString());
  }

  /** J12: Import User Certificate from a file; its CA is not trusted, so the trusted-certificate import is offered
      (CA pasted) and the user certificate is installed on the retry. */
  @Test public void importUserCertificate() throws Exception
  {
    newWallet(true);
    X509Certificate user = userCert();
    File f = write("user.pem", pem(user));
    d.menu("CERT_IMP");
    importFile(f);
    assertEquals(MSG.getString("1693"), d.alert("OK"));
    paste(pem(ca));
    d.done();
    assertEquals(2, client().getCertStatus());
    assertEquals(user, parse(client().getB64UserCert()));
    assertEquals(ca, parse(client().getB64TrustedCert(6)));
    assertEquals(MSG.getString("1644"), d.status());
    assertTrue(label(0, 0).endsWith(MSG.getString("1558") + "]"));
  }

  /** J12 checks: an empty paste and a certificate of another key are refused (M1645); a cancelled file dialog
      goes back to the options; refusing the CA import leaves the request. */
  @Test public void importUserCertificateChecks() throws Exception
  {
    newWallet(true);
    d.menu("CERT_IMP");
    paste("");
    assertEquals(MSG.getString("1645"), d.alert("OK"));
    d.done();
    d.popup(d.node(0, 0), 9523);
    paste(pem(ca));
    assertEquals(MSG.getString("1645"), d.alert("OK"));
    d.done();
    d.menu("CERT_IMP");
    importFile(null);
    press(d.dialog(OwmtImpCertOptionDialog.class), "1002");
    d.done();
    d.menu("CERT_IMP");
    paste(pem(userCert()));
    d.alert("Cancel");
    d.done();
    assertEquals(1, client().getCertStatus());
    assertNull(client().getUserCert());
    assertEquals(6, client().getTrustedCertCount());
  }

  /** J13: Import Trusted Certificate from the Trusted Certificates popup, from a file. */
  @Test public void importTrustedCertificate() throws Exception
  {
    newWallet(false);
    File f = write("ca.pem", pem(ca));
    d.popup(d.node(0, 1), 9531);
    importFile(f);
    d.done();
    assertEquals(ca, parse(client().getB64TrustedCert(6)));
    assertEquals(MSG.getString("1648"), d.status());
    assertEquals(7, d.node(0, 1).getItemCount());
  }

  /** J13 checks: bare base64 is armoured and imported; an empty paste, a BEGIN line without END and a trusted
      certificate already there are refused (M1647). */
  @Test public void importTrustedCertificateChecks() throws Exception
  {
    newWallet(false);
    String body = pem(ca).replaceAll("-----[A-Z ]+-----", "").trim();
    String[] refused = {"", "-----BEGIN CERTIFICATE-----\n" + body, pem(ca)};
    d.menu("CERT_IMP_TC");
    paste(body);
    d.done();
    for (String text : refused)
    {
      d.menu("CERT_IMP_TC");
      paste(text);
      assertEquals(MSG.getString("1647"), d.alert("OK"));
      d.done();
    }
    assertEquals(7, client().getTrustedCertCount());
  }

  /** J14: Remove User Certificate from the certificate's popup; No keeps it, Yes removes it and keeps the request. */
  @Test public void removeUserCertificate() throws Exception
  {
    userWallet();
    d.popup(d.node(0, 0), 9525);
    assertEquals(MSG.getString("1650"), d.alert("Cancel"));
    d.done();
    assertEquals(2, client().getCertStatus());
    d.menu("CERT_REM_USERCERT");
    d.alert("OK");
    d.done();
    assertNull(client().getUserCert());
    assertNotNull(client().getB64CertReq());
    assertTrue(label(0, 0).endsWith(MSG.getString("1557") + "]"));
  }

  /** J15: Remove Trusted Certificate from a trusted certificate's popup. */
  @Test public void removeTrustedCertificate() throws Exception
  {
    newWallet(false);
    String second = client().getTrustedCert(1).getSubjectName();
    d.popup(d.node(0, 1, 0), 9543);
    assertEquals(MSG.getString("1652"), d.alert("OK"));
    d.done();
    assertEquals(5, client().getTrustedCertCount());
    assertEquals(second, client().getTrustedCert(0).getSubjectName());
    assertEquals(5, d.node(0, 1).getItemCount());
  }

  /** J15 checks: with the folder selected there is no trusted certificate to remove (M1649); the CA of the user
      certificate stays (M1653). */
  @Test public void removeTrustedCertificateChecks() throws Exception
  {
    userWallet();
    d.select(d.node(0, 1));
    d.menu("CERT_REM_TC");
    assertEquals(MSG.getString("1649"), d.alert("OK"));
    d.done();
    d.popup(d.node(0, 1, 6), 9543);
    d.alert("OK");
    assertEquals(MSG.getString("1653"), d.alert("OK"));
    d.done();
    assertEquals(ca, parse(client().getB64TrustedCert(6)));
  }

  /** J16: Export User Certificate; a directory that cannot be written offers a retry (M1656). */
  @Test public void exportUserCertificate() throws Exception
  {
    userWallet();
    File out = new File(tmp.getRoot(), "user.pem");
    d.menu("CERT_EXP_UC");
    d.file(new File(tmp.getRoot(), "missing/user.pem"));
    assertEquals(MSG.getString("1656") + MSG.getString("1011"), d.alert("OK"));
    d.file(out);
    d.done();
    assertEquals(MSG.getString("1655"), d.status());
    assertEquals(parse(client().getB64UserCert()), parse(read(out)));
  }

  /** J17: Export Certificate Request from the certificate's popup; a cancelled file dialog writes nothing. */
  @Test public void exportCertificateRequest() throws Exception
  {
    newWallet(true);
    File out = new File(tmp.getRoot(), "req.txt");
    d.popup(d.node(0, 0), 9522);
    d.file(null);
    d.done();
    d.popup(d.node(0, 0), 9522);
    d.file(out);
    d.done();
    assertEquals(MSG.getString("1658"), d.status());
    assertEquals(request(), new JcaPKCS10CertificationRequest(der(read(out))));
    assertEquals(1, tmp.getRoot().list().length);
  }

  /** J18: Export Trusted Certificate from the Operations menu, with a trusted certificate selected in the tree. */
  @Test public void exportTrustedCertificate() throws Exception
  {
    newWallet(false);
    File out = new File(tmp.getRoot(), "tc.pem");
    d.select(d.node(0, 1, 2));
    d.menu("CERT_EXP_TCR");
    d.file(out);
    d.done();
    assertEquals(MSG.getString("1661"), d.status());
    assertEquals(parse(client().getB64TrustedCert(2)), parse(read(out)));
  }

  /** J19: Export All Trusted Certificates: each one after its subject, issuer and expiry lines. */
  @Test public void exportAllTrustedCertificates() throws Exception
  {
    newWallet(false);
    File out = new File(tmp.getRoot(), "all.txt");
    d.menu("CERT_EXP_TC_ALL");
    d.file(out);
    d.done();
    assertEquals(MSG.getString("1690"), d.status());
    String[] parts = read(out).split("-----END CERTIFICATE-----\n\n");
    assertEquals(6, parts.length);
    for (int i = 0; i < 6; i++)
    {
      assertTrue(parts[i].startsWith("# " + MSG.getString("1067") + client().getTrustedCert(i).getSubjectName()));
      assertEquals(parse(client().getB64TrustedCert(i)), parse(parts[i] + "-----END CERTIFICATE-----"));
    }
  }

  /** J20: Export Wallet: the user certificate, its key size and private key (under the wallet password), then the
      trusted certificates. */
  @Test public void exportWallet() throws Exception
  {
    userWallet();
    File out = new File(tmp.getRoot(), "wallet.txt");
    d.menu("CERT_EXP_WALLET");
    d.file(out);
    d.done();
    assertEquals(MSG.getString("1695"), d.status());
    String text = read(out);
    X509Certificate user = parse(client().getB64UserCert());
    assertEquals(user, parse(text));
    assertTrue(text.contains("# " + MSG.getString("1046") + "512\n-----BEGIN ENCRYPTED PRIVATE KEY-----"));
    PKCS8EncryptedPrivateKeyInfo key = (PKCS8EncryptedPrivateKeyInfo)new PEMParser(
      new StringReader(text.substring(text.indexOf("-----BEGIN ENCRYPTED")))).readObject();
    PrivateKey pk = new JcaPEMKeyConverter().getPrivateKey(key.decryptPrivateKeyInfo(
      new JceOpenSSLPKCS8DecryptorProviderBuilder().setProvider(new BouncyCastleProvider()).build(PW.toCharArray())));
    assertEquals(((RSAKey)user.getPublicKey()).getModulus(), ((RSAKey)pk).getModulus());
    assertEquals(8, text.split("-----BEGIN CERTIFICATE-----").length - 1);
  }
}

/*
 * Tests the wallet layer directly, without the GUI: OwmclRun's scripted steps, DNCheck, storing
 * and loading, SSO wallets, and the rules for installing certificates. Certificates come from
 * TestCerts, so CAs and user certificates are made fresh on every run, and wallets are stored in
 * TemporaryFolder directories. crRun is the shared setup. It yields an OwmclRun whose wallet holds
 * a certificate request and two self-signed CAs as trust points, stored in the given directory.
 * owmclRunCR checks that result, and owmclRunSequence continues from it through install, store,
 * reload and delete.
 */
package oracle.security.wallet;

import static oracle.security.wallet.TestCerts.*;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.security.wallet.owmcl.OwmclRun;

public class WalletTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Type strings for installB64Cert: PTP installs a trust point, USER a user certificate.
   */
  private static final String PTP = "NZDST_CLEAR_PTP";
  private static final String USER = "NZDST_CERTIFICATE";

  @Test public void owmclRunCR() throws Exception
  {
    File dir = tmp.newFolder();
    OwmclRun run = crRun(dir);
    assertTrue(new File(dir, "ewallet.der").isFile());
    NZPersona persona = run.getWalletObj().getPersonabyIndex(0);
    // State "1" follows a request with no user certificate; after one is installed it becomes "2",
    // as owmclRunSequence checks.
    assertEquals("1", persona.getState());
    assertEquals("CN=foo, C=US", run.getCertRequest(0).getDN());
    assertEquals(1024, run.getCertRequest(0).getKeySize());
    assertEquals(2, persona.getPTPCount());
    // Index 1 is the second CA crRun installed; the name comes back in the order it was written.
    assertEquals("C=US, CN=CA 2", run.getPTPCertificate(1).getSubName());
  }

  /** OwmclRun's run without arguments, on the CR wallet and a user certificate from a CA made here. */
  @Test public void owmclRunSequence() throws Exception
  {
    File crDir = tmp.newFolder(), certDir = tmp.newFolder(), dir = tmp.newFolder();
    OwmclRun run = crRun(crDir);
    KeyPair caKey = rsa();
    X509Certificate ca = cert("C=US, O=Test, CN=User CA", caKey.getPrivate(), "C=US, O=Test, CN=User CA", caKey.getPublic());
    // The user certificate is issued for the wallet's own request and written as b64cert.txt.
    write(certDir, "b64cert.txt", pem(issue("C=US, O=Test, CN=User CA", caKey.getPrivate(), run.getCertRequest(0).toB64Format())));
    String cd = certDir.getPath(), wrl = "file:" + dir;

    assertTrue(run.loadWallet("file:" + crDir, "password"));
    // The user certificate fails to install while its issuing CA is not yet a trust point.
    assertFalse(run.installCertificate(cd, "b64cert.txt", USER));
    assertTrue(run.installCACert(pem(ca)));
    assertTrue(run.installCertificate(cd, "b64cert.txt", USER));
    // The wallet is stored under a new WRL and reloaded from there.
    run.setWRL(wrl);
    assertTrue(run.storeWallet());
    assertTrue(run.loadWallet(wrl, "password"));
    assertEquals("2", run.getWalletObj().getPersonabyIndex(0).getState());
    // The new CA sits at index 2, after crRun's two.
    assertEquals("C=US, O=Test, CN=User CA", run.getPTPCertificate(2).getSubName());
    // Installing the same certificate a second time fails.
    assertFalse(run.installCertificate(cd, "b64cert.txt", USER));
    // The CA cannot be deleted while the user certificate depends on it; once the user certificate
    // is gone it can be.
    assertFalse(run.deleteCACert());
    assertTrue(run.deleteUserCert());
    assertTrue(run.deleteCACert());
    assertEquals(2, run.getWalletObj().getPersonabyIndex(0).getPTPCount());
    // The deletions were never stored, so reloading gives back the wallet as it was stored.
    assertTrue(run.loadWallet(wrl, "password"));
    assertEquals(1, run.getWalletObj().getPersonabyIndex(0).getCertificateCount());
    // Storing into a directory that does not exist returns false.
    run.setWRL("file:" + new File(dir, "missing"));
    assertFalse(run.storeWallet());
  }

  @Test public void dnCheck() throws Exception
  {
    // A semicolon is accepted as a separator; a component with no value is rejected.
    assertTrue(new DNCheck("CN=foo, O=Test; C=US").validate());
    assertFalse(new DNCheck("CN=foo, C").validate());
    // The program without -Dtrace.level: a name with no "=" brings in the trace class, and it still ends normally.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                                   "-cp", System.getProperty("java.class.path"), DNCheck.class.getName(), "CN=foo, O Test, C=US")
      .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    assertTrue(p.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue());
  }

  @Test public void storeLoadRoundTripWrongPasswordRejected() throws Exception
  {
    String wrl = "file:" + tmp.newFolder();
    NZWallet wallet = new NZWallet("secret1");
    NZPersona persona = wallet.getPersonabyIndex(0);
    // A quoted value containing a comma must survive the round trip unchanged.
    persona.addCertRequest("C=US, O=\"Acme, Inc.\", CN=Test", 512, "secret1");
    wallet.installB64Cert(persona, PTP, NZWallet.tempOurCA);
    // The trust point's SHA-1 digest is taken before storing and compared after loading.
    String sha1 = wallet.getPersonabyIndex(0).getPTPCertificate(0).getSHA1Digest();
    wallet.setWRL(wrl);
    assertTrue(wallet.storeWallet());

    persona = NZWallet.loadWallet(wrl, "secret1").getPersonabyIndex(0);
    assertEquals("1", persona.getState());
    assertEquals("C=US, O=\"Acme, Inc.\", CN=Test", persona.getCertRequest(0).getDN());
    assertEquals(sha1, persona.getPTPCertificate(0).getSHA1Digest());
    try {
      NZWallet.loadWallet(wrl, "wrong");
      fail("loaded with a wrong password");
    } catch (NZException expected) {
    }
  }

  @Test public void ssoWalletOpensWithoutPassword() throws Exception
  {
    File dir = tmp.newFolder();
    NZWallet wallet = new NZWallet("secret1");
    wallet.installB64Cert(wallet.getPersonabyIndex(0), PTP, NZWallet.Verisign_class1);
    wallet.setWRL("file:" + dir);
    // An SSO store writes no ewallet.der and loads with a null password.
    assertTrue(wallet.storeSSOWallet());
    assertFalse(new File(dir, "ewallet.der").exists());
    NZCertificate tp = NZWallet.loadWallet("file:" + dir, null).getPersonabyIndex(0).getPTPCertificate(0);
    assertEquals("C=US, O=\"VeriSign, Inc.\", OU=Class 1 Public Primary Certification Authority", tp.getSubName());
  }

  /** Expired default trust points install; bad, duplicate and unmatched certificates do not. */
  @Test public void installRules() throws Exception
  {
    NZWallet wallet = new NZWallet("secret1");
    NZPersona persona = wallet.getPersonabyIndex(0);
    String[] defaults = { NZWallet.Verisign_class1, NZWallet.Verisign_class2, NZWallet.Verisign_class3,
      NZWallet.rsaSecureStvAuth, NZWallet.GTECyberTrustRoot, NZWallet.GTECyberTrustGlobalRoot };
    for (String tp : defaults)
      wallet.installB64Cert(persona, PTP, tp);
    persona = wallet.getPersonabyIndex(0);
    assertEquals(6, persona.getPTPCount());
    // The fourth default trust point has a key size of 1000.
    assertEquals(1000, persona.getPTPCertificate(3).getKeySize());
    // A duplicate trust point and the string "null" are both rejected, neither as a chain failure.
    assertInstallFails(wallet, PTP, NZWallet.Verisign_class2, false);
    assertInstallFails(wallet, PTP, "null", false);

    KeyPair caKey = rsa();
    // A user certificate with no matching request fails, but not as a chain failure.
    assertInstallFails(wallet, USER, pem(cert("CN=CA", caKey.getPrivate(), "CN=foo", caKey.getPublic())), false);
    persona.addCertRequest("CN=foo", 512, null);
    // Once the request exists, its certificate fails only because the issuing CA is not a trust
    // point, which raises NZCertChainException.
    assertInstallFails(wallet, USER, pem(issue("CN=CA", caKey.getPrivate(), persona.getCertRequest(0).toB64Format())), true);
  }

  private static void assertInstallFails(NZWallet wallet, String type, String cert, boolean chain)
  {
    try {
      wallet.installB64Cert(wallet.getPersonabyIndex(0), type, cert);
      fail("installed");
    } catch (NZException e) {
      // The exception's class tells a chain failure from any other rejection.
      assertEquals(chain, e instanceof NZCertChainException);
    }
  }

  /** OwmclRun's CR run with two CA certificates made here, stored in dir. */
  private OwmclRun crRun(File dir) throws Exception
  {
    File certs = tmp.newFolder();
    // Two self-signed CAs named "CA 1" and "CA 2".
    for (int n = 1; n <= 2; n++)
    {
      KeyPair kp = rsa();
      write(certs, "cert" + n + ".txt", pem(cert("C=US, CN=CA " + n, kp.getPrivate(), "C=US, CN=CA " + n, kp.getPublic())));
    }
    OwmclRun run = new OwmclRun();
    InputStream in = System.in;
    // System.in is swapped for an empty stream while OwmclRun runs and restored in the finally.
    System.setIn(new ByteArrayInputStream(new byte[0]));
    // addCertRequest exports to this fixed file; whatever was there is put back.
    Path export = Paths.get("/tmp/WALLETS/WALLET_1024CR");
    // The file's previous content is saved here, or null when there is no such file.
    byte[] old = Files.isRegularFile(export) ? Files.readAllBytes(export) : null;
    try {
      assertTrue(run.createEmptyWallet());
      assertTrue(run.addCertRequest());
    } finally {
      System.setIn(in);
      if (old != null)
        Files.write(export, old);
      else if (Files.isRegularFile(export))
        Files.delete(export);
    }
    assertTrue(run.installCertificate(certs.getPath(), "cert1.txt", PTP));
    assertTrue(run.installCertificate(certs.getPath(), "cert2.txt", PTP));
    run.setWRL("file:" + dir);
    assertTrue(run.storeWallet());
    return run;
  }

  private static void write(File dir, String name, String text) throws Exception
  {
    Files.write(new File(dir, name).toPath(), text.getBytes());
  }
}

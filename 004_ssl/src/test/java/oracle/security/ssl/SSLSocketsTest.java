/*
 * Runs the package's own client and server sockets against each other over loopback, using
 * certificates made once per class run. A self-signed test CA issues the server and client
 * certificates, and an unrelated CA is used only as a wrong trust point. Each test builds
 * credentials with credential(), a client factory with clientFactory() and a one-connection Server
 * thread, then compares the echoed line with the server's result. The later tests run
 * SSLSocketTest and SSLServerSocketTest in child JVMs and search their combined output.
 */
package oracle.security.ssl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZWallet;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PKCS8Generator;
import org.bouncycastle.openssl.jcajce.JcaPKCS8Generator;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;
import org.junit.BeforeClass;
import org.junit.Test;

// SSL between the package's own client and server sockets on loopback (the JDK's SSL cannot do their suites)
public class SSLSocketsTest {

  /**
   * Encrypts each leaf's PKCS#8 private key and is passed to setPrivateKey together with that key.
   */
  private static final String PASS = "key-pass";
  private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
  /**
   * Set once in makeCertificates and shared, read-only, by all tests.
   */
  private static KeyPair caKey, serverKey, clientKey;
  private static X509Certificate ca, otherCa, server, client;

  @BeforeClass
  public static void makeCertificates() throws Exception {
    // The library is loaded before any socket class is used.
    System.loadLibrary("njssl8");
    caKey = keys();
    serverKey = keys();
    clientKey = keys();
    // Subject and issuer are both CN=Test CA and the certificate is signed with its own key, so it
    // is self-signed; isCa marks it as a CA in basicConstraints.
    ca = cert("CN=Test CA", caKey.getPublic(), "CN=Test CA", caKey, true);
    KeyPair otherKey = keys();
    // otherCa issues nothing, so trusting only it cannot verify the server.
    otherCa = cert("CN=Other CA", otherKey.getPublic(), "CN=Other CA", otherKey, true);
    server = cert("CN=server", serverKey.getPublic(), "CN=Test CA", caKey, false);
    client = cert("CN=client", clientKey.getPublic(), "CN=Test CA", caKey, false);
  }

  private static KeyPair keys() throws Exception {
    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
    g.initialize(1024);
    return g.generateKeyPair();
  }

  private static X509Certificate cert(String subject, PublicKey key, String issuer, KeyPair signer, boolean isCa)
      throws Exception {
    long now = System.currentTimeMillis();
    // The serial is the current time plus the subject's hash, so certificates made in the same
    // millisecond differ unless the hashes collide. Validity starts one minute before now and ends
    // one hour after.
    JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(new X500Name(issuer),
        BigInteger.valueOf(now).add(BigInteger.valueOf(subject.hashCode())), new Date(now - 60000),
        new Date(now + 3600000), new X500Name(subject), key);
    // The basic constraints extension is marked critical.
    b.addExtension(Extension.basicConstraints, true, new BasicConstraints(isCa));
    return new JcaX509CertificateConverter().getCertificate(
        b.build(new JcaContentSignerBuilder("SHA256withRSA").build(signer.getPrivate())));
  }

  private static String b64(byte[] der) {
    return Base64.getEncoder().encodeToString(der);
  }

  // trust point, and (leaf given) the chain CA then leaf with its encrypted PKCS#8 key, as the test programs do
  private static OracleSSLCredential credential(X509Certificate trusted, X509Certificate leaf, KeyPair key)
      throws Exception {
    OracleSSLCredential c = new OracleSSLCredential();
    if (trusted != null)
      c.addTrustedCert(b64(trusted.getEncoded()));
    if (leaf != null) {
      // The key is wrapped as an AES-128-CBC EncryptedPrivateKeyInfo under PASS, the form
      // setPrivateKey is given.
      JceOpenSSLPKCS8EncryptorBuilder enc = new JceOpenSSLPKCS8EncryptorBuilder(PKCS8Generator.AES_128_CBC);
      enc.setPassword(PASS.toCharArray());
      enc.setProvider(new BouncyCastleProvider());
      // Added CA first and leaf second, yet clientSocketsByHostAndByAddress receives the peer
      // chain leaf first.
      c.addCertChain(b64(ca.getEncoded()));
      c.addCertChain(b64(leaf.getEncoded()));
      c.setPrivateKey(b64(new JcaPKCS8Generator(key.getPrivate(), enc.build()).generate().getContent()), PASS);
    }
    return c;
  }

  private static OracleSSLSocketFactory clientFactory(OracleSSLCredential c) throws Exception {
    OracleSSLSocketFactoryImpl f = new OracleSSLSocketFactoryImpl();
    // The client uses 768 and the server 100; both are in the accepted set, and the tests show the
    // two still connect.
    f.setSSLProtocolVersion(768);
    f.setSSLCredentials(c);
    return f;
  }

  // one connection: handshake inside accept(), answer "echo: " and the first line; result is the line (or the
  // client's chain when client authentication is needed) or the exception
  private static class Server extends Thread {
    final SSLServerSocket ss;
    /**
     * Holds the echoed line, the client's chain or the exception; it stays null if join times out
     * before run sets it.
     */
    volatile Object result;

    Server(boolean needClientAuth) throws Exception {
      OracleSSLServerSocketFactoryImpl f = new OracleSSLServerSocketFactoryImpl();
      f.setSSLProtocolVersion(100);
      f.setSSLCredentials(credential(ca, server, serverKey));
      // Port 0 takes any free port, which port() then reports, with a backlog of 5.
      ss = (SSLServerSocket) f.createServerSocket(0, 5, LOOPBACK);
      ss.setNeedClientAuth(needClientAuth);
      // accept gives up after 15 seconds, so an unused Server thread still ends.
      ss.setSoTimeout(15000);
      setDaemon(true);
      start();
    }

    int port() {
      return ss.getLocalPort();
    }

    public void run() {
      // Try-with-resources closes the accepted socket and the server socket, so each Server serves
      // exactly one connection and the client's readAll sees end of stream.
      try (ServerSocket closing = ss; Socket s = ss.accept()) {
        // The chain is read from the session before any application data is exchanged.
        Object chain = ss.getNeedClientAuth() ? ((SSLSocket) s).getSession().getPeerCertificateChain() : null;
        String line = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
        OutputStream out = s.getOutputStream();
        out.write(("echo: " + line + "\n").getBytes());
        out.flush();
        result = chain != null ? chain : line;
      } catch (Exception e) {
        result = e;
      }
    }

    Object result() throws InterruptedException {
      // Waits at most 20 seconds; after that the result may still be null.
      join(20000);
      return result;
    }
  }

  private static String readAll(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    byte[] buf = new byte[1024];
    // The loop ends when read returns -1, that is, when the server has closed.
    for (int n; (n = in.read(buf)) > 0; )
      b.write(buf, 0, n);
    return b.toString();
  }

  // handshake, one line out, the answer in until the server closes
  private static String talk(Socket sock) throws IOException {
    SSLSocket s = (SSLSocket) sock;
    // A 10-second read timeout makes a stalled peer raise an IOException instead of blocking the
    // test.
    s.setSoTimeout(10000);
    s.startHandshake();
    s.getOutputStream().write("hello\n".getBytes());
    return readAll(s.getInputStream());
  }

  @Test
  public void clientSocketsByHostAndByAddress() throws Exception {
    // A trust point only, with no chain and no key, which is enough when the server does not ask
    // for a client certificate.
    OracleSSLSocketFactory f = clientFactory(credential(ca, null, null));
    Server srv = new Server(false);
    SSLSocket s = (SSLSocket) f.createSocket("127.0.0.1", srv.port());
    assertEquals("echo: hello\n", talk(s));
    assertEquals("SSL_RSA_WITH_NULL_SHA", s.getSession().getCipherSuite());
    X509Certificate[] chain = ((OracleSSLSession) s.getSession()).getPeerX509CertificateChain();
    // The peer chain arrives leaf first and equals the generated server and CA certificates.
    assertEquals(Arrays.asList(server, ca), Arrays.asList(chain));
    s.close();
    // readLine drops the newline, so the server records "hello".
    assertEquals("hello", srv.result());

    srv = new Server(false);
    // The same exchange through the InetAddress overload, against a fresh one-connection server.
    s = (SSLSocket) f.createSocket(LOOPBACK, srv.port());
    assertEquals("echo: hello\n", talk(s));
    s.close();
  }

  @Test
  public void socketLayeredOverConnectedSocketLeavesItOpen() throws Exception {
    Server srv = new Server(false);
    Socket plain = new Socket(LOOPBACK, srv.port());
    plain.setSoTimeout(10000);
    // The factory layers SSL over a socket that is already connected to the server.
    Socket s = clientFactory(credential(ca, null, null)).createSocket(plain);
    assertEquals("echo: hello\n", talk(s));
    s.close();
    // Closing the SSL socket must leave the underlying socket open.
    assertFalse(plain.isClosed());
    plain.close();
  }

  @Test
  public void socketThroughHttpsProxy() throws Exception {
    Server srv = new Server(false);
    ServerSocket proxy = new ServerSocket(0, 5, LOOPBACK);
    String[] request = new String[1];
    Thread t = new Thread(() -> {
      try (Socket in = proxy.accept(); Socket out = new Socket(LOOPBACK, srv.port())) {
        StringBuilder head = new StringBuilder();
        // Reads one byte at a time up to the blank line that ends the request head, so no
        // tunnelled byte is consumed.
        while (!head.toString().endsWith("\r\n\r\n"))
          head.append((char) in.getInputStream().read());
        request[0] = head.toString();
        // After the 200 reply, bytes are copied in both directions until each side ends.
        in.getOutputStream().write("HTTP/1.0 200 Connection established\r\n\r\n".getBytes());
        Thread up = new Thread(() -> {
          try {
            in.getInputStream().transferTo(out.getOutputStream());
          } catch (IOException e) {
          }
        });
        up.start();
        out.getInputStream().transferTo(in.getOutputStream());
        // Passes the server's close on to the client as end of stream, so readAll returns.
        in.shutdownOutput();
        up.join();
      } catch (Exception e) {
      }
    });
    t.setDaemon(true);
    t.start();
    OracleSSLSocketFactory f;
    // The proxy properties are set only while the factory is built and are cleared before
    // createSocket, so the CONNECT seen at the proxy shows the factory keeps the proxy it read
    // then.
    System.setProperty("https.proxyHost", "127.0.0.1");
    System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
    try {
      f = clientFactory(credential(ca, null, null));
    } finally {
      System.clearProperty("https.proxyHost");
      System.clearProperty("https.proxyPort");
    }
    Socket s = f.createSocket("127.0.0.1", srv.port());
    assertTrue(request[0].startsWith("CONNECT 127.0.0.1:" + srv.port() + " HTTP/1.0\r\n"));
    assertEquals("echo: hello\n", talk(s));
    s.close();
    proxy.close();
  }

  @Test
  public void serverWithClientAuthenticationGetsClientChain() throws Exception {
    Server srv = new Server(true);
    Socket s = clientFactory(credential(ca, client, clientKey)).createSocket("127.0.0.1", srv.port());
    assertEquals("echo: hello\n", talk(s));
    s.close();
    // With client authentication the result is the chain as an array of javax.security.cert
    // certificates, client first and then CA.
    javax.security.cert.X509Certificate[] chain = (javax.security.cert.X509Certificate[]) srv.result();
    assertEquals(2, chain.length);
    assertEquals("CN=client", chain[0].getSubjectDN().getName());
    assertEquals("CN=Test CA", chain[1].getSubjectDN().getName());
  }

  @Test
  public void clientNotTrustingServerCaFails() throws Exception {
    Server srv = new Server(false);
    // The server's chain is issued by Test CA, but the client trusts only otherCa, so verification
    // fails on the client and the server's accept also fails.
    Socket s = clientFactory(credential(otherCa, null, null)).createSocket("127.0.0.1", srv.port());
    IOException e = assertThrows(IOException.class, () -> talk(s));
    assertTrue(e.getMessage(), e.getMessage().contains("certificate verify failed"));
    assertTrue(srv.result() instanceof IOException);
  }

  @Test
  public void serverNeedingClientAuthRefusesClientWithoutCertificate() throws Exception {
    Server srv = new Server(true);
    // The client sends no certificate, so the server, which requires one, fails inside accept.
    Socket s = clientFactory(credential(ca, null, null)).createSocket("127.0.0.1", srv.port());
    assertThrows(IOException.class, () -> talk(s));
    Object result = srv.result();
    assertTrue(String.valueOf(result), result instanceof IOException
        && ((IOException) result).getMessage().contains("peer did not return a certificate"));
  }

  // a connection whose setup fails inside accept() (here a private key that cannot be read) is closed
  @Test
  public void serverClosesConnectionWhoseSetupFails() throws Exception {
    OracleSSLServerSocketFactoryImpl f = new OracleSSLServerSocketFactoryImpl();
    OracleSSLCredential c = credential(ca, server, serverKey);
    // These bytes are valid base64, so decode keeps them, but they are no encrypted key, so the
    // failure comes only when a connection is accepted.
    c.setPrivateKey(b64("no key".getBytes()), PASS);
    f.setSSLCredentials(c);
    try (ServerSocket ss = f.createServerSocket(0, 5, LOOPBACK); Socket plain = new Socket(LOOPBACK, ss.getLocalPort())) {
      assertThrows(IOException.class, ss::accept);
      plain.setSoTimeout(10000);
      // Reading -1 shows the server closed the plain connection instead of leaving it open.
      assertEquals(-1, plain.getInputStream().read());
    }
  }

  // SSLServerSocketTest's connection thread: a POST body without a trailing newline, then the file
  @Test
  public void sslServerSocketTestAnswersPostWithBodyWithoutNewline() throws Exception {
    File docroot = Files.createTempDirectory("docroot").toFile();
    docroot.deleteOnExit();
    File page = new File(docroot, "form.txt");
    page.deleteOnExit();
    Files.write(page.toPath(), "page".getBytes());
    // Sets SSLServerSocketTest's private static docroot; set(null, ...) works only because the
    // field is static.
    java.lang.reflect.Field root = SSLServerSocketTest.class.getDeclaredField("docroot");
    root.setAccessible(true);
    root.set(null, docroot);
    OracleSSLServerSocketFactoryImpl f = new OracleSSLServerSocketFactoryImpl();
    f.setSSLCredentials(credential(ca, server, serverKey));
    try (ServerSocket ss = f.createServerSocket(0, 5, LOOPBACK)) {
      Thread t = new Thread(() -> {
        try {
          new SSLServerSocketTest((SSLSocket) ss.accept()).run();
        } catch (IOException e) {
        }
      });
      t.setDaemon(true);
      t.start();
      SSLSocket s = (SSLSocket) clientFactory(credential(ca, null, null)).createSocket("127.0.0.1", ss.getLocalPort());
      s.setSoTimeout(10000);
      s.startHandshake();
      // Content-Length 7 matches "a=1&b=2" exactly, with no newline after the body.
      s.getOutputStream().write("POST /form.txt HTTP/1.0\r\nContent-Length: 7\r\n\r\na=1&b=2".getBytes());
      assertEquals("HTTP/1.0 200 OK\r\nContent-type: text/plain\r\n\r\npage", readAll(s.getInputStream()));
      s.close();
    }
  }

  // ---- the programs, as child JVMs (SSLSocketTest ends with System.exit) ----

  private static Process start(File log, String... args) throws IOException {
    // The child runs the same java binary with the same class path, native library path and
    // security properties file, so it loads the library and gets the same default factories.
    List<String> cmd = new ArrayList<>(Arrays.asList(
        new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"),
        "-Djava.library.path=" + System.getProperty("java.library.path"),
        "-Djava.security.properties=" + System.getProperty("java.security.properties")));
    cmd.addAll(Arrays.asList(args));
    // Standard output and standard error are merged into the log file.
    return new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log).start();
  }

  private static String output(Process p, File log) throws Exception {
    // The log is read only after the child has exited, and at most 30 seconds are allowed.
    assertTrue("still running", p.waitFor(30, java.util.concurrent.TimeUnit.SECONDS));
    return new String(Files.readAllBytes(log.toPath()));
  }

  @Test
  public void sslSocketTestProgram() throws Exception {
    Server srv = new Server(false);
    File log = File.createTempFile("sslsocket", ".log");
    log.deleteOnExit();
    String out = output(start(log, "oracle.security.ssl.SSLSocketTest", "127.0.0.1", "" + srv.port()), log);
    assertTrue(out, out.contains("certdb is null"));
    assertTrue(out, out.contains("Negotiated Cipher Suite: SSL_RSA_WITH_NULL_SHA"));
    assertTrue(out, out.contains("PeerCert [0] Information:\n-Subjec: CN=server"));
    assertTrue(out, out.contains("echo: GET / HTTP/1.0 "));
  }

  // CERTDBFILE: a wallet made by the wallet layer under the password the program passes, holding the CA as
  // trust point and a client certificate for its own request; the server asks for it
  @Test
  public void sslSocketTestProgramWithWallet() throws Exception {
    System.setProperty("trace.level", "4"); // NZWallet's finalizer traces, and above 4 the trace shuts System.out
    NZWallet w = new NZWallet("<wallet-password>");
    // The CA goes into the wallet as a trust point, so the program can verify the server's chain.
    w.installB64Cert(w.getPersonabyIndex(0), "NZDST_CLEAR_PTP", b64(ca.getEncoded()));
    NZPersona p = w.getPersonabyIndex(0);
    // The key pair for CN=client is generated inside the wallet, so its private key never leaves
    // it.
    p.addCertRequest("CN=client", 1024, null);
    // The PEM armour is removed and the MIME decoder ignores the line breaks, leaving the DER
    // request.
    byte[] req = Base64.getMimeDecoder().decode(p.getCertRequest(0).toB64Format().replaceAll("-----[^-]*-----", ""));
    // The test CA signs the request's own public key, so the certificate matches the wallet's
    // private key.
    X509Certificate mine = cert("CN=client", new JcaPKCS10CertificationRequest(req).getPublicKey(), "CN=Test CA",
        caKey, false);
    w.installB64Cert(w.getPersonabyIndex(0), "NZDST_CERTIFICATE", b64(mine.getEncoded()));
    File dir = Files.createTempDirectory("wallet").toFile();
    dir.deleteOnExit();
    // deleteOnExit deletes in reverse order of registration, so the file goes before its
    // directory.
    new File(dir, "ewallet.der").deleteOnExit();
    w.setWRL("file:" + dir);
    w.storeWallet();
    Server srv = new Server(true);
    File log = new File(dir, "out.log");
    log.deleteOnExit();
    // The -D option comes before the class name, so it sets a system property instead of being
    // passed as a program argument.
    String out = output(start(log, "-DCERTDBFILE=" + dir, "oracle.security.ssl.SSLSocketTest", "127.0.0.1",
        "" + srv.port()), log);
    assertTrue(out, out.contains("Negotiated Cipher Suite: SSL_RSA_WITH_NULL_SHA"));
    assertTrue(out, out.contains("echo: GET / HTTP/1.0 "));
    // The first certificate the server received is the one installed in the wallet.
    assertArrayEquals(mine.getEncoded(), ((javax.security.cert.X509Certificate[]) srv.result())[0].getEncoded());
  }

  @Test
  public void sslServerSocketTestProgramFailsWithItsPlaceholderKeyPassword() throws Exception {
    // Binding port 0 and closing the socket again yields a port that is most likely still free for
    // the child.
    ServerSocket free = new ServerSocket(0, 1, LOOPBACK);
    int port = free.getLocalPort();
    free.close();
    File log = File.createTempFile("sslserver", ".log");
    log.deleteOnExit();
    File docroot = Files.createTempDirectory("docroot").toFile();
    docroot.deleteOnExit();
    // NUMOFCONNS=1 makes the program stop after one connection, so the test can wait for it to
    // exit.
    Process p = start(log, "-DNUMOFCONNS=1", "oracle.security.ssl.SSLServerSocketTest", docroot.getPath(), "" + port);
    // Tries up to 101 times, 100 ms apart, until the child listens; this probe connection, closed
    // at once, is the child's single connection.
    for (int i = 0; ; i++) {
      try (Socket s = new Socket(LOOPBACK, port)) {
        break;
      } catch (IOException e) {
        if (i == 100)
          throw e;
        Thread.sleep(100);
      }
    }
    String out = output(p, log);
    assertTrue(out, out.contains("Printing available ciphers...\nSSL_RSA_WITH_3DES_EDE_CBC_SHA"));
    assertTrue(out, out.contains("Waiting for a new client..."));
    // With its own key password the program cannot read the private key, so handling that
    // connection fails with this exception.
    assertTrue(out, out.contains(" Exception: javax.net.ssl.SSLException: Private key could not be read"));
  }
}

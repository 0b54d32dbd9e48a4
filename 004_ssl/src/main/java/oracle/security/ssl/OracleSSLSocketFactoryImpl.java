/*
 * Creates client SSL sockets that connect either straight to the target or through an HTTPS proxy
 * tunnel opened with an HTTP CONNECT request. The proxy is used when the https.proxyHost and
 * https.proxyPort system properties are valid at construction time. They are read once, so later
 * changes to them do not affect an existing factory. Every socket returned carries a reference to
 * this factory, and reads the credentials and protocol version set here through the
 * package-private getters. Sockets are created unconnected at the SSL level; only the proxy
 * tunnel, when used, is set up before returning.
 */
package oracle.security.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.Security;

import javax.net.ssl.SSLException;

/**
 * This Class implements javax.net.ssl.SSLSocketFactory.
 *
 */
public class OracleSSLSocketFactoryImpl extends OracleSSLSocketFactory {
    
  /**
   * Holds the supported suite list, which is reported both as the default and as the supported
   * cipher suites.
   */
  private OracleSSLCipher       m_cipher = new OracleSSLCipher();
  private OracleSSLCredential   m_sslCredential = null;
  /**
   * Stays 0 unless setSSLProtocolVersion is called with one of the accepted values.
   */
  private int                   m_sslVersion    = 0;

  private static String HTTPS_PROXY_HOST_PROPERTY = "https.proxyHost";
  private static String HTTPS_PROXY_PORT_PROPERTY = "https.proxyPort";
  private static String HTTPS_NON_PROXY_HOSTS_PROPERTY = "https.nonProxyHosts";

  /**
   * Set to true only when both proxy properties are present and the port parses as an integer.
   */
  private boolean isProxyEnabled = false;
  private String httpsProxyHost = null;
  private int httpsProxyPort = 0;

  public OracleSSLSocketFactoryImpl() {
    isProxyEnabled = false;
    // This is a JVM-wide Security property, so setting it affects all code in the process, not
    // only this factory.
    Security.setProperty( "cert.provider.x509v1",
                          "oracle.security.cert.X509CertificateImpl" );

    // Proxy settings are read only here; a proxy configured later will not be used by this
    // instance.
    initProxySettings();

  }

    
  public Socket createSocket(String host, int port)
                throws IOException {
    // The socket first connects to the proxy; the CONNECT exchange then turns that connection into
    // a tunnel to host:port.
    if (isProxyEnabled) {
      OracleHttpsSocket proxiedSocket;
      proxiedSocket = new
        OracleHttpsSocket(httpsProxyHost, httpsProxyPort);
      if (makeProxyConnection(proxiedSocket, host, port)) {
        proxiedSocket.setSSLSocketFactory(this);
        return proxiedSocket;
      }
      else {
        // The proxy connection is closed before throwing, so a refused tunnel does not leave an
        // open socket behind.
        proxiedSocket.close();
        throw new IOException("Proxy disabled");
      }
    }
    else {
      OracleSSLSocketImpl sock = new OracleSSLSocketImpl(host, port);
      sock.setSSLSocketFactory(this);
      return sock;
    }
  }

    
  public Socket createSocket(String host, int port, 
                             InetAddress localHost, int localPort)
                throws IOException {
    if (isProxyEnabled) {
      OracleHttpsSocket proxiedSocket;
      proxiedSocket = new
        OracleHttpsSocket(httpsProxyHost, httpsProxyPort);
      if (makeProxyConnection(proxiedSocket, host, port)) {
          proxiedSocket.setSSLSocketFactory(this);
          return proxiedSocket;
      }
      else {
        proxiedSocket.close();
        throw new IOException("Proxy disabled");
      }
    }
    else {
      OracleSSLSocketImpl sock = new OracleSSLSocketImpl(host,
                                                         port,
                                                         localHost,
                                                         localPort);
      sock.setSSLSocketFactory(this);
      return sock;
    }
  }
  
  public Socket createSocket(InetAddress host, int port)
           throws IOException {
    if (isProxyEnabled) {
      OracleHttpsSocket proxiedSocket;
      proxiedSocket = new OracleHttpsSocket(httpsProxyHost,
                                            httpsProxyPort);
      // The CONNECT line needs a host string, so the address is turned into a name first.
      String sHostName = host.getHostName();
      if (sHostName == null)
        throw new IOException("Proxy disabled: can't resolve " +
                              "InetAddress to host name");
      if (makeProxyConnection(proxiedSocket, sHostName,
                              port)) {
        proxiedSocket.setSSLSocketFactory(this);
        return proxiedSocket;
      }
      else {
        proxiedSocket.close();
        throw new IOException("Proxy disabled");
      }
    }
    else {
      OracleSSLSocketImpl sock = new OracleSSLSocketImpl(host,
                                                         port);
      sock.setSSLSocketFactory(this);
      return sock;
    }
  }

  public Socket createSocket(InetAddress host, int port,
                             InetAddress localHost, int localPort)
                throws IOException {
    // On the proxy path the local address and port are not used; the call goes to the two-argument
    // version.
    if (isProxyEnabled)
      return createSocket(host, port);
    else {
      OracleSSLSocketImpl sock = new OracleSSLSocketImpl(host,
                                                         port,
                                                         localHost,
                                                         localPort);
      sock.setSSLSocketFactory(this);
      return sock;
    }
  }

  /**
   * Wraps an existing socket as given and never uses the proxy, even when one is configured.
   */
  public Socket createSocket(Socket socket) throws IOException {

    OracleSSLSocketImpl sock = new OracleSSLSocketImpl(socket);

    sock.setSSLSocketFactory(this);

    return  sock;
  }

  public String[] getDefaultCipherSuites() {

      return m_cipher.getSupportedCipherSuites();

  }
  
  OracleSSLCredential getSSLCredentials() {

      return m_sslCredential;

  }

  int getSSLProtocolVersion() {

      return m_sslVersion;

  }

  public String[] getSupportedCipherSuites() {
    
      return m_cipher.getSupportedCipherSuites();
    
  }

  private void  initProxySettings() {
    try {
      String proxyHost = System.getProperty(HTTPS_PROXY_HOST_PROPERTY);
      String proxyPort = System.getProperty(HTTPS_PROXY_PORT_PROPERTY);

      // If either property is missing, the method returns early and the proxy stays disabled.
      if ((proxyHost == null) || (proxyHost.trim() == null) ||
          (proxyPort == null) || (proxyPort.trim() == null)) {
        return;
      }
      else
        httpsProxyHost = proxyHost.trim();
        // A non-numeric port throws NumberFormatException; the catch below then keeps the proxy
        // disabled even though the host was stored.
        httpsProxyPort = Integer.parseInt(proxyPort.trim());
        isProxyEnabled = true;
    }
    catch (Exception e) {
      isProxyEnabled = false;
    }
  }

  private boolean makeProxyConnection(OracleHttpsSocket prSock,
                                      String host, int port) {
    if (isProxyEnabled) {
      try {
        InputStream in = prSock.getRawInputStream();
        OutputStream out = prSock.getRawOutputStream();
        String proxyRequest = "CONNECT ";
        String sPort = String.valueOf(port);
        // For host "example.com" and port 443 this gives "CONNECT example.com:443 HTTP/1.0\r\n",
        // followed by a User-Agent header and a blank line.
        proxyRequest = proxyRequest + host + ":" + sPort + " HTTP/1.0\r\n";
        proxyRequest = proxyRequest + "User-Agent: Oracle Proxy Enabled SSL Socket\r\n\r\n";
        out.write(proxyRequest.getBytes(), 0, proxyRequest.length());
        // The response is read one byte at a time, up to 2048 bytes, and reading stops at the end
        // of the headers. This keeps any bytes that follow in the stream for the SSL handshake.
        int len = 2048;
        byte proxyResponse[] = new byte[len];
        int count = 0;
        while (count < len) {
          int b = in.read();
          if (b < 0)
            break;
          proxyResponse[count++] = (byte) b;
          // The end of the headers is either "\n\n" or "\r\n\r\n". For "HTTP/1.0 200 OK\r\n\r\n",
          // the loop stops when count reaches 19.
          if (count >= 2 && proxyResponse[count - 1] == '\n'
              && (proxyResponse[count - 2] == '\n'
                  || (count >= 4 && proxyResponse[count - 2] == '\r'
                      && proxyResponse[count - 3] == '\n'
                      && proxyResponse[count - 4] == '\r')))
            break;
        }
        // ISO-8859-1 maps each byte to exactly one char, so no byte sequence can fail to decode.
        // Any I/O error is caught below and reported as false.
        return isProxyConnectEstablished(
                 new String(proxyResponse, 0, count, "ISO-8859-1"));
      }
      catch (Exception exc) {
        return false;
      }
    }
    else
      return false;
  }

  /**
   * Only the first line is examined, and only status 200 counts. "HTTP/1.1 200 Connection
   * established" is true, while "HTTP/1.1 407 Proxy Authentication Required" and "HTTP/1.0 2001"
   * are false.
   */
  private static boolean isProxyConnectEstablished(String response) {
    int end = response.indexOf('\n');
    String statusLine = (end < 0) ? response : response.substring(0, end);
    statusLine = statusLine.trim();
    if (!statusLine.startsWith("HTTP/"))
      return false;
    int sp = statusLine.indexOf(' ');
    if (sp < 0)
      return false;
    String rest = statusLine.substring(sp + 1).trim();
    return rest.startsWith("200")
           && (rest.length() == 3 || rest.charAt(3) == ' ');
  }

  public void setSSLCredentials(OracleSSLCredential sslCredential) throws SSLException {

       // A null argument is ignored, so an earlier credential is kept.
       if( sslCredential != null ) {

           m_sslCredential = sslCredential;

       }

  }


  public void setSSLProtocolVersion(int sslVersion) throws SSLException {

    // Accepts the same five values as the server socket; any other value throws and leaves the
    // current setting unchanged.
    if ( sslVersion != 0 && sslVersion != 100 && sslVersion != 101
         && sslVersion != 2 && sslVersion != 768 ) {
      throw new SSLException(
                            "SSL protocol version not supported");
    }

    m_sslVersion = sslVersion;
 
  }


}

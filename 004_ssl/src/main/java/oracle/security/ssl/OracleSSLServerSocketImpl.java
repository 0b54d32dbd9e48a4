/*
 * Accepts incoming connections and turns each into a server-side SSL socket. Each socket is
 * configured from two sources: the factory given to setSSLSocketFactory, which supplies the
 * protocol version and credentials, and the cipher list and client-auth and client-mode flags held
 * here. setSSLSocketFactory must be called before accept, because accept reads from that factory
 * without a null check. Protocol names, session-creation control and want-client-auth are not
 * supported: their getters return fixed values and their setters do nothing.
 */
package oracle.security.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;

/**
 * Server socket that accepts connections as OracleSSLSocketImpl instances
 * and runs the server side of the SSL handshake on them.
 */
class OracleSSLServerSocketImpl extends SSLServerSocket {

  /**
   * Null until setSSLSocketFactory is called; accept dereferences it for every connection.
   */
  private OracleSSLServerSocketFactoryImpl  m_factoryImpl = null;
  
  /**
   * Null until setEnabledCipherSuites is called; in that case clone() in getEnabledCipherSuites
   * throws NullPointerException.
   */
  protected String[]   m_enabledCipherList;
  protected boolean    m_useClientMode = false;
  protected boolean    m_isClientAuthReqd = false;

  private int          m_sslProtocolVer    = 100;

  private static OracleSSLCipher m_cipher  = new OracleSSLCipher();


  protected OracleSSLServerSocketImpl(int port) throws IOException {

    super(port);

  }

  protected OracleSSLServerSocketImpl(int port, int backlog)
                                              throws IOException {

    super(port, backlog);

  }

  protected OracleSSLServerSocketImpl(int port, int backlog, 
                               InetAddress bindAddr) 
                                              throws IOException {

    super(port, backlog, bindAddr);

  }


  public Socket accept() throws IOException {

    OracleSSLSocketImpl s = new OracleSSLSocketImpl();

    // Binds the accepted connection to the fresh, unconnected socket so that every later setup
    // call acts on that connection.
    implAccept(s);

    // A connection whose context setup or handshake fails is closed here, not left to the peer.
    try {
    byte[] peerNetAddr = s.getInetAddress().getHostAddress().getBytes();
    int peerPort = s.getPort();
    // The context must exist before the version, ciphers and credentials are set, and all settings
    // must be in place before the handshake starts.
    s.initSSLContext(peerNetAddr, peerPort, s);
    s.setSSLProtocolVersion(m_factoryImpl.getSSLProtocolVersion());
    s.setEnabledCipherSuites(m_enabledCipherList);

    OracleSSLCredential sslCredentials = 
                               m_factoryImpl.getSSLCredentials();
    if( sslCredentials != null ) {
       s.setSSLCredentials(sslCredentials);
    } else {
       // Without factory credentials the socket is set up with DH parameters instead.
       s.setDHParam();
    }
      
    s.setNeedClientAuth(m_isClientAuthReqd);
    s.setUseClientMode(m_useClientMode);
    s.serverStartHandShake();
    // The session context is only read once the handshake has completed.
    s.setSSLSessionContext();
    } catch (IOException | RuntimeException e) {
      if (!s.isClosed())
        s.close();
      // The original exception reaches the caller after the half-set-up connection has been
      // released.
      throw e;
    }

    return s;

  }


  public void close() throws IOException {

    super.close();

  }


  public boolean getEnableSessionCreation() {
    return false;
  }


  public String[] getEnabledCipherSuites() {

    try {
       return m_enabledCipherList.clone();
    } catch( RuntimeException ex ) {
       throw ex;
    }

  }


  public boolean  getNeedClientAuth() {

    return m_isClientAuthReqd;

  }


  public String[] getSupportedCipherSuites() {

    return m_cipher.getSupportedCipherSuites();

  }


  public boolean  getUseClientMode() {

    return m_useClientMode;

  }


  public void setEnableSessionCreation(boolean flag) {


  }


  public void setEnabledCipherSuites(String[] suite) {


    // The list is passed through the socket class's helper and only affects connections accepted
    // after this call.
    m_enabledCipherList = OracleSSLSocketImpl.enabledCipherSuites( suite );


  }


  public void setNeedClientAuth(boolean b) {

    m_isClientAuthReqd = b;

  }


  public void setSSLProtocolVersion(int sslVersion)
                                      throws SSLException {

    // Only these five values are accepted; any other value throws and leaves the current one, 100
    // by default, unchanged.
    if ( sslVersion != 0 && sslVersion != 100 && sslVersion != 101
         && sslVersion != 2 && sslVersion != 768 ) {
      throw new SSLException(
                            "SSL protocol version not supported");
    }

    m_sslProtocolVer = sslVersion;
 
  }


    
  /**
   * Package-private; the factory that creates this socket calls it before any accept.
   */
  void setSSLSocketFactory( 
               OracleSSLServerSocketFactoryImpl factoryImpl ) {

     m_factoryImpl = factoryImpl;    

  }

  public void setUseClientMode(boolean flag) {

    m_useClientMode = flag;

  }


  /**
   * The protocol version comes from the factory's setSSLProtocolVersion, not
   * from names: protocol names are not supported.
   */
  public String[] getSupportedProtocols() {

    return new String[0];

  }


  public String[] getEnabledProtocols() {

    return new String[0];

  }


  public void setEnabledProtocols(String[] protocols) {


  }


  /**
   * Client authentication is either needed or not asked for: always returns
   * false and setWantClientAuth ignores its argument.
   */
  public boolean getWantClientAuth() {

    return false;

  }


  public void setWantClientAuth(boolean flag) {


  }

}

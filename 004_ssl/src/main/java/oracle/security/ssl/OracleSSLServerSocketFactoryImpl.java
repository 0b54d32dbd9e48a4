/*
 * Builds SSL server sockets that share one set of settings. Each createServerSocket overload
 * constructs an OracleSSLServerSocketImpl with the given port, backlog and bind address, then
 * initServerSocket hands it this factory and the suite list before returning it. setSSLCredentials
 * and setSSLProtocolVersion store into fields that the package-private getters return. The default
 * and supported suite lists both come from m_cipher, so they are the same list.
 */
package oracle.security.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ssl.SSLException;

/**
 * This Class implements javax.net.ssl.SSLServerSocketFactory.
 * Its server sockets take the protocol version and the credentials
 * from this factory when they accept a connection.
 */
public class OracleSSLServerSocketFactoryImpl extends OracleSSLServerSocketFactory {

  private OracleSSLCipher       m_cipher = new OracleSSLCipher();
  /**
   * Stays null until setSSLCredentials receives a non-null credential, so getSSLCredentials
   * returns null before that.
   */
  private OracleSSLCredential   m_sslCredential = null;
  /**
   * Zero is one of the values setSSLProtocolVersion accepts, so a factory that is never given a
   * version still holds an allowed one.
   */
  private int                   m_sslVersion    = 0;

  public OracleSSLServerSocketFactoryImpl() {
  }

  public ServerSocket createServerSocket(int port) throws IOException {
    return initServerSocket(new OracleSSLServerSocketImpl(port));
  }

  public ServerSocket createServerSocket(int port, int backlog)
                throws IOException {
    return initServerSocket(new OracleSSLServerSocketImpl(port, backlog));
  }

  public ServerSocket createServerSocket(int port, int backlog,
                                         InetAddress bindAddr)
                throws IOException {
    return initServerSocket(
             new OracleSSLServerSocketImpl(port, backlog, bindAddr));
  }

  // accept() needs the factory and a list of enabled suites
  private ServerSocket initServerSocket(OracleSSLServerSocketImpl sock) {
    sock.setSSLSocketFactory(this);
    // Because the default list is m_cipher's supported list, every suite m_cipher reports is
    // enabled on each new socket.
    sock.setEnabledCipherSuites(getDefaultCipherSuites());
    return sock;
  }

  public String[] getDefaultCipherSuites() {

      return m_cipher.getSupportedCipherSuites();

  }

  public String[] getSupportedCipherSuites() {

      return m_cipher.getSupportedCipherSuites();

  }

  OracleSSLCredential getSSLCredentials() {

      return m_sslCredential;

  }

  int getSSLProtocolVersion() {

      return m_sslVersion;

  }

  /**
   * Once a credential is set it can be replaced but not cleared, since a null argument leaves the
   * field unchanged.
   */
  public void setSSLCredentials(OracleSSLCredential sslCredential) throws SSLException {

       // Null is ignored, as in OracleSSLSocketFactoryImpl.
       if( sslCredential != null ) {

           m_sslCredential = sslCredential;

       }

  }

  public void setSSLProtocolVersion(int sslVersion) throws SSLException {

    // The same version set as OracleSSLSocketFactoryImpl.setSSLProtocolVersion.
    if ( sslVersion != 0 && sslVersion != 100 && sslVersion != 101
         && sslVersion != 2 && sslVersion != 768 ) {
      // For any other value, for example 3 or 769, this throws before the assignment, so the
      // previous version is kept.
      throw new SSLException(
                            "SSL protocol version not supported");
    }

    m_sslVersion = sslVersion;

  }

}

package oracle.security.ssl;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;

/**
 * This Class extends javax.net.ssl.SSLSocketFactory.
 *
 */
public abstract class OracleSSLSocketFactory extends SSLSocketFactory {


  /**
   * Layers SSL over an already connected socket, for example one tunnelled through a proxy.
   */
  public abstract Socket createSocket(Socket s) throws IOException;


  /**
   * Layers SSL over an already connected socket through createSocket(Socket);
   * host, port and autoClose are not used: closing the SSL socket never closes s.
   */
  public Socket createSocket(Socket s, String host, int port, boolean autoClose)
                                                             throws IOException {
    return createSocket(s);
  }


  /**
   * Sets SSL credentials
   */
  public abstract void setSSLCredentials(OracleSSLCredential credential)
                                                             throws SSLException;


  /**
   * Sets SSL protocol version
   */
  public abstract void setSSLProtocolVersion(int sslVersion)
                                                 throws SSLException;

}

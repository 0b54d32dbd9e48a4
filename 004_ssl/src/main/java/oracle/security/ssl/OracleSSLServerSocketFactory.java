package oracle.security.ssl;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocketFactory;

/**
 * This Class extends javax.net.ssl.SSLServerSocketFactory.
 *
 */
public abstract class OracleSSLServerSocketFactory extends SSLServerSocketFactory {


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

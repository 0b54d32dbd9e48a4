package oracle.security.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * OracleSSLSocket - This is an interface to perform operations on sockets
 *
 */

interface OracleSSLSocket {
  /**
   * Returns the InputStream which was previously set for the Socket
   */
  public InputStream getRawInputStream() throws IOException;

  /**
   * Returns the OutputStream which was previously set for the Socket
   */
  public OutputStream getRawOutputStream() throws IOException;
}

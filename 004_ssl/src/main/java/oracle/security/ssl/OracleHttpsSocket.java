package oracle.security.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Has the same constructors as OracleSSLSocketImpl, each passing its arguments straight through.
 * The class only adds methods returning the superclass's raw streams.
 */
class OracleHttpsSocket extends OracleSSLSocketImpl {

  // plain simple constructor
  OracleHttpsSocket()
    throws IOException, UnknownHostException {
    super();
  }

  // constructor which gets a tcp/ip socket connected 
  OracleHttpsSocket( String host , int port) throws IOException {
     super(host,port);
  }

  // constructor which gets a tcp/ip socket connected
  OracleHttpsSocket(InetAddress host, int port) throws IOException {
    super(host,port);
  }
  
  // constructor which gets a tcp/ip socket connected 
  protected OracleHttpsSocket( String host , int port, InetAddress localHost, 
          int localPort) throws IOException , UnknownHostException {
    super(host, port, localHost, localPort);
  }
  
  // constructor which gets a tcp/ip socket connected
  protected OracleHttpsSocket(InetAddress host, int port, 
          InetAddress localHost, int localPort) 
  throws IOException, UnknownHostException {
    super(host, port, localHost, localPort);
  }

  /**
   * Forwards unchanged to OracleSSLSocketImpl.
   */
  public InputStream getRawInputStream() throws IOException {
    return super.getRawInputStream();
  }

  public OutputStream getRawOutputStream() throws IOException {
    return super.getRawOutputStream();
  }
}

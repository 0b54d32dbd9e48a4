/*
 * Reads decrypted application data from the native SSL layer. The stream is built on the socket's
 * raw input descriptor to satisfy FileInputStream, but every read goes through sslInputStreamRead
 * with the owning socket's context handle, captured at construction. The first read that returns
 * zero or less marks the stream ended, and every later read returns -1. Closing delegates to the
 * socket, which closes its raw input stream.
 */
package oracle.security.ssl;

import java.io.FileInputStream;
import java.io.IOException;

class OracleSSLSocketInputStream extends FileInputStream 
{ 
	/**
	 * Sticky end-of-stream flag, set by the first native read that returns zero or less and never
	 * cleared.
	 */
	private boolean eof;
	private byte _ssl_context[];  
	private OracleSSLSocketImpl _impl;
	private byte[] temp = new byte[1];
	private static boolean _Debug;

	static
	{
		if (System.getProperty("oracle.jssl.debug") != null)
		{
		    _Debug = true;
		}
	}

	OracleSSLSocketInputStream(OracleSSLSocketImpl impl) throws IOException
	{
		super(impl.getInputFD()); 
		_impl = impl;
		_ssl_context = impl.getSSLContext();
	}
	
	public int read(byte[] buffer) throws IOException
	{
		return read(buffer, 0, buffer.length); 
	} 

  public synchronized int read(byte[] buffer, int off, int len)
                                             throws IOException
  {
    int read = 0;

    // once eof has been reported, keep reporting it
    if (eof) return -1;

	if (_Debug) System.out.println("read: " + len + " bytes");
	read = sslInputStreamRead(buffer, off, len, _ssl_context, _impl);
	
	if (_Debug) 
	{
		System.out.println("Got " + read + " bytes");
		for (int i = 0; i < read; i++)
		{
			System.out.print(buffer[i] + " ");
		}
		System.out.println("");
	}
	// we tell the caller that the stream is closed.
	if (read <= 0) {
         eof = true;
         return -1;
    }
    return read;
  }

  public int read() throws IOException
  {
    if (eof) 
    	return -1;
    int read = read(temp, 0, 1);
    if (read <= 0)
    	// EOF
    	return -1;
    // Masks to the unsigned 0..255 range that read() must return; for example, byte -1 becomes
    // 255.
    return temp[0] & 0xff;
  }

  public void close() throws IOException 
  {
    _impl.InputStreamClose();
  }

  protected native int sslInputStreamRead(byte[]   buffer, 
                                          int      off, 
                                          int      len, 
                                          byte[] ssl_context,
                                          OracleSSLSocketImpl _impl) 
                                          throws IOException;
}

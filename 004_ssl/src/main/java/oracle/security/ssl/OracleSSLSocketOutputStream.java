/*
 * Encrypts and sends data through the native SSL layer. Like the input side, it is opened on the
 * socket's raw output descriptor but writes nothing through FileOutputStream. Every write funnels
 * into the three-argument form, which passes the bytes and the socket's context handle to
 * sslOutputStreamWrite. Close delegates to the socket's raw output stream.
 */
package oracle.security.ssl;

import java.io.FileOutputStream;
import java.io.IOException;

class OracleSSLSocketOutputStream extends FileOutputStream 
{ 
	private OracleSSLSocketImpl _impl;
	private byte[] temp = new byte[1];
	private byte[] _ssl_context;
	private static boolean _Debug;

	static
	{
		if (System.getProperty("oracle.jssl.debug") != null)
		{
		    _Debug = true;
		}
	}
	
	OracleSSLSocketOutputStream(OracleSSLSocketImpl impl) throws IOException 
	{
		super(impl.getOutputFD());
		_impl = impl;
		_ssl_context = impl.getSSLContext();
	}
	
  public void write(int b) throws IOException
  { 
    // Keeps only the low 8 bits, so 0x1FF is sent as 0xFF; temp is reused for every single-byte
    // write.
    temp[0] = (byte)b;
    write(temp, 0, 1);
  }

  public void write(byte[] buffer) throws IOException
  { 
    write(buffer, 0, buffer.length); 
  } 

  public synchronized void write(byte[] buffer, 
                                 int off, 
                                 int len) throws IOException
  { 
        if (_Debug) 
        {
		System.out.println("write: " + len + " bytes");
		for (int i = 0; i < len; i++)
		{
			System.out.print(buffer[i] + " ");
		}
		System.out.println("");
	}


        if(_ssl_context == null)
         System.out.println("_ssl_context is null");
	sslOutputStreamWrite(buffer, off, len, _ssl_context, _impl);
  }

  public void close() throws IOException
  { 
    _impl.OutputStreamClose();
  } 

  /**
   * Empty override, so garbage collection of this wrapper runs none of FileOutputStream's
   * finalization cleanup on the shared socket descriptor.
   */
  protected void finalize() {}

  private native int sslOutputStreamWrite(byte[]            buffer,
                                          int               off,
                                          int               len,
                                          byte[]            ssl_context,
                                          OracleSSLSocketImpl _impl)
                                          throws IOException;
}

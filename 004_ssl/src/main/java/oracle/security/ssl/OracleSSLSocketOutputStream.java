package oracle.security.ssl;

import java.io.FileOutputStream;
import java.io.IOException;

class OracleSSLSocketOutputStream extends FileOutputStream {
	
	OracleSSLSocketOutputStream(OracleSSLSocketImpl impl)
		throws IOException
	{
		super( impl.getOutputFD() );
		_impl = impl;
		_ssl_context = impl.getSSLContext();
    }
    

	public void close()
		throws IOException
	{
		_impl.OutputStreamClose();
	}
    

	protected void finalize()
	{
	}
    

	private native int sslOutputStreamWrite(byte buffer[], int offset, int length, byte sslContext[], OracleSSLSocketImpl sslSocketImpl) throws IOException;
    

	public void write( int b ) throws IOException
	{
		temp[0] = (byte)b;
		write( temp, 0, 1 );
	}
    

	public void write( byte buffer[] ) throws IOException
	{
		write( buffer, 0, buffer.length );
	}
	
    
	public synchronized void write( byte buffer[], int offset, int length ) throws IOException
	{
		if( _Debug )
		{
			System.out.println( (new StringBuffer( "write: " )).append( length ).append( " bytes" ).toString() );
			for( int index = 0; index < length; index++ )
				System.out.print( (new StringBuffer( String.valueOf( buffer[index] ) )).append( " " ).toString() );

			System.out.println( "" );
		}
		if( _ssl_context == null )
			System.out.println( "_ssl_context is null" );
		sslOutputStreamWrite( buffer, offset, length, _ssl_context, _impl );
	}
    

	private byte temp[] = new byte[1];
	private byte _ssl_context[] = null;
	private OracleSSLSocketImpl _impl;
	private static boolean _Debug = false;

	static {
		if( System.getProperty( "oracle.jssl.debug" ) != null )
			_Debug = true;
	}
}

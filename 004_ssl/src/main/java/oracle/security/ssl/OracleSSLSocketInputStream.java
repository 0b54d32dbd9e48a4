package oracle.security.ssl;

import java.io.FileInputStream;
import java.io.IOException;

class OracleSSLSocketInputStream extends FileInputStream {
	
	OracleSSLSocketInputStream(OracleSSLSocketImpl impl)
		throws IOException
	{
		super( impl.getInputFD() );
		_impl = impl;
		_ssl_context = impl.getSSLContext();
    }
    

	public void close()
		throws IOException
	{
		_impl.InputStreamClose();
	}
    

	public int read()
		throws IOException
	{
		if( eof )
			return -1;

		int count = read( temp, 0, 1 );
		if( count <= 0 )
			return -1;
		else
			return temp[0] & 255;
	}
    

	public int read( byte buffer[] )
		throws IOException
	{
		return read( buffer, 0, buffer.length );
	}
    
	public synchronized int read( byte buffer[], int offset, int length )
		throws IOException
	{
		if( eof )
			return -1;
		if( _Debug )
			System.out.println( (new StringBuffer( "read: " )).append( length ).append( " bytes" ).toString() );
	 
		int count = sslInputStreamRead(buffer, offset, length, _ssl_context, _impl);
		if( _Debug )
		{
			System.out.println( (new StringBuffer( "Got " )).append( count ).append( " bytes" ).toString() );
			for( int index = 0; index < count; index++ )
				System.out.print( (new StringBuffer( String.valueOf( buffer[index] ) )).append( " " ).toString() );

			System.out.println( "" );
		}
		
		if( count <= 0 )
		{
			eof = true;
			return -1;
		} else
		{
			return count;
		}
	}
    
	protected native int sslInputStreamRead(byte buffer[], int offset, int length, byte sslContext[], OracleSSLSocketImpl sslSocketImpl) throws IOException;
    
	private byte temp[] = new byte[1];
	private byte _ssl_context[] = null;
	private OracleSSLSocketImpl _impl = null;
	private boolean eof;
	private static boolean _Debug = false;

	static {
		if( System.getProperty( "oracle.jssl.debug" ) != null )
			_Debug = true;
	}
}

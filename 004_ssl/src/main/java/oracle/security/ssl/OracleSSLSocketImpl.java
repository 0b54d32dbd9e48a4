/*
 * Implements an SSLSocket whose handshake and record encryption run in a native library, while
 * Java holds the native context as a byte-array handle in ssl_context. Each connecting constructor
 * either opens the TCP connection through the Socket superclass or adopts an existing socket. It
 * then asks the native side to build a context for the peer's address and port, and hands that
 * context to the session object. Before any data moves, startHandshake pushes the factory's
 * protocol version and credentials into the context and runs the native handshake; with no
 * credentials it sets Diffie-Hellman parameters instead. Data then flows through the stream
 * wrappers, which read and write the socket's file descriptors through natives that use the same
 * context, and close or finalize releases the context.
 */
package oracle.security.ssl;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

class OracleSSLSocketImpl extends SSLSocket implements OracleSSLSocket 
{
  private OracleSSLSocketFactoryImpl			m_factoryImpl; 
  /**
   * Static, so one cipher table serves every socket, and all the suite-listing methods answer from
   * it.
   */
  private static OracleSSLCipher	m_cipher		= new OracleSSLCipher();
  private OracleSSLSession		m_session		= new OracleSSLSession();
  protected Vector				m_listeners		= new Vector();
  private boolean				m_isClientAuthReqd	= false;
  /**
   * The connection the SSL layer rides on. It is this object for sockets it connected itself, or
   * the caller's socket in the wrapping constructor, and every raw-stream helper and close
   * branches on which one it is.
   */
  private Socket                m_socket; 
  private InputStream           m_istream;
  private OutputStream          m_ostream;
  /**
   * Cleared only by the wrapping constructor, so close and finalize leave a caller-supplied socket
   * open.
   */
  private boolean               m_isSocketOpenedByUs = true;
  private static boolean		_Debug;
  protected boolean m_clientmode = true;
  
  static {
        // only load the native library when not running inside the server
        if (System.getProperty("oracle.server.version") == null)
        {
                    System.loadLibrary("njssl8");
        } 
	// Any value of the property, even an empty one, turns on debug tracing.
	if (System.getProperty("oracle.jssl.debug") != null)
	{
	    _Debug = true;
	}
  }

  //
  // natives operating on ssl_context
  //
  protected byte[][] trustedCert_ctx;
  protected byte[][] certChain_ctx;

  private native  byte[][]  addCertList(byte[] context, byte[][] cert_ctx,
					byte[] cert_in);

  public native void initSSLContext(byte[] ip, int port, Object o);
  public native void setSSLProtocolVersion(byte[] context, int version);
  private native String[] getEnabledCipherSuites(byte[] context);
  private native void setCipherList(byte[] context, byte[][] cipherList);
  private native void setAuthOption(int auth_option) throws SSLException;
  private native void setPrivateKey(byte[] context, byte[] key, String password)
	throws SSLException;
  private native void setCertificate(byte[] context, byte[][] certs, 
	int cert_index, int chain)
	throws SSLException;
  private native void setTrustpoints(byte[] context, byte[][] trustpoints)
	throws SSLException;
  private native void startHandshake(byte[] context) throws SSLException;
  private native void freeSSLContext(byte[] context) throws SSLException;
  private native void setNeedClientAuth(byte[] context, boolean flag);

  private native void setUseServerMode(byte[] context);
  private native void setDHParam(byte []context) throws SSLException;
  private static native boolean nativeIsDomesticLib();

  private native void setCheckTrustPoints(byte[] context, boolean flag);

  /**
   * Handle to the native SSL context, passed to the natives as a byte array. close sets it to null
   * after freeing it, and finalize checks for null before freeing.
   */
  protected byte[] ssl_context;

  /**
   * Connects nothing and builds no SSL context, and the object stands as its own underlying
   * socket.
   */
  OracleSSLSocketImpl() throws IOException, UnknownHostException
  {
	m_socket = this;
  }
  
  /**
   * Layers SSL over an already-connected socket. With a null socket no context is created, and the
   * session is then given whatever ssl_context holds, which is null here.
   */
  OracleSSLSocketImpl(Socket s) throws IOException, UnknownHostException 
  {
    m_socket = s; 
	m_isSocketOpenedByUs = false;
	if (m_socket != null)
	{
	    // set up the context on top of the given raw socket
  	    initSSLContext(m_socket.getInetAddress().getAddress(), 
										m_socket.getPort(), this);
	}

	m_session.setSSLSessionContext(this.ssl_context);
  }

  OracleSSLSocketImpl(String host, int port)
                        throws IOException 
  { 
    // The superclass constructor connects first, so the native context is set up on a live
    // connection. The host is resolved again to pass the peer's raw address bytes, which are 4 for
    // IPv4 or 16 for IPv6.
    super(host, port); 
        initSSLContext(InetAddress.getByName(host).getAddress(), port, this);

    m_session.setSSLSessionContext(this.ssl_context);
  	m_socket = this;
  }
  
  OracleSSLSocketImpl(InetAddress address, int port) 
                        throws IOException 
  { 
    super(address, port); 
    
    initSSLContext(address.getAddress(), port, this);
    
    m_session.setSSLSessionContext(this.ssl_context);
	m_socket = this;
  }

  protected OracleSSLSocketImpl(String host, int port, InetAddress localAddr,
                   int localPort) throws IOException, UnknownHostException
  {
    super(host, port, localAddr, localPort);
    
    initSSLContext(InetAddress.getByName(host).getAddress(), port, this);
    m_session.setSSLSessionContext(this.ssl_context);
	
	// real socket is already connected
	m_socket = this;
  }

  protected OracleSSLSocketImpl(InetAddress address, int port, 
			 InetAddress localAddr,
                   int localPort) throws IOException, UnknownHostException
  {
    super(address, port, localAddr, localPort);
    
    initSSLContext(address.getAddress(), port, this);
	// Initialize the session, informing it of its owning context.
    m_session.setSSLSessionContext(this.ssl_context);
	m_socket = this;
  }
  

  /**
   * Closes the underlying socket only if this object opened it, but frees the native context in
   * every case. Nulling ssl_context keeps finalize from freeing it again.
   */
  public void close() throws IOException 
  { 
    if(m_isSocketOpenedByUs){ 
       if(m_socket == this){ 
          super.close(); 
       }else{ 
          m_socket.close(); 
       }
    }
    freeSSLContext(ssl_context); 
    ssl_context = null;
  } 

  protected byte[] getSSLContext()
  {
	return ssl_context;
  }

  /**
   * Each call returns a new decrypting stream over the same context and raw descriptor; unlike the
   * raw streams, nothing is cached.
   */
  public synchronized InputStream getInputStream() throws IOException 
  {
	return new OracleSSLSocketInputStream(this);
  }

  /**
   * Raw streams are fetched lazily from whichever socket carries the bytes and cached in m_istream
   * and m_ostream. All the raw-stream helpers share this cache, so they work on one stream object
   * per direction.
   */
  protected int sslInputStreamAvailable() throws IOException 
  {
    if (m_istream == null){ 
      if(m_socket == this){ 
         m_istream = super.getInputStream();
      }else{
         m_istream = m_socket.getInputStream();
      }
    
    }
	return m_istream.available();
  }

  public FileDescriptor getOutputFD() throws IOException
  {
    if (m_ostream == null){ 
      if(m_socket == this){ 
         m_ostream = super.getOutputStream();
      }else{
         m_ostream = m_socket.getOutputStream();
      }
    }
    // The cast requires the underlying output stream to be a FileOutputStream, otherwise a
    // ClassCastException results. The SSL output stream opens its FileOutputStream on this
    // descriptor.
    return ((FileOutputStream)m_ostream).getFD();
  }

  public FileDescriptor getInputFD() throws IOException
  {
    if (m_istream == null){ 
      if(m_socket == this){ 
         m_istream = super.getInputStream();
      }else{
         m_istream = m_socket.getInputStream();
      }
    }
    return ((FileInputStream)m_istream).getFD();
  }

  public synchronized OutputStream getOutputStream() throws IOException 
  {
	return new OracleSSLSocketOutputStream(this);
  }

  /**
   * Creates the raw stream first if needed, so there is always one to close.
   * OracleSSLSocketInputStream.close reaches the network through this method.
   */
  public void InputStreamClose() throws IOException
  {
    if (m_istream == null){
      if(m_socket == this){
         m_istream = super.getInputStream();
      }else{
         m_istream = m_socket.getInputStream();
      }
    }
	m_istream.close();
  }
  
  public void OutputStreamClose() throws IOException
  {
    if (m_ostream == null){
      if(m_socket == this){
         m_ostream = super.getOutputStream();
      }else{
         m_ostream = m_socket.getOutputStream();
      }
    }
    m_ostream.close();
  }

  public InputStream getRawInputStream() throws IOException
  {
    if (m_istream == null){ 
      if(m_socket == this){ 
         m_istream = super.getInputStream();
      }else{
         m_istream = m_socket.getInputStream();
      }
    }
    return m_istream;
  }

  public OutputStream getRawOutputStream() throws IOException
  {
    if (m_ostream == null){ 
      if(m_socket == this){ 
         m_ostream = super.getOutputStream(); 
      }else{
         m_ostream = m_socket.getOutputStream();
      }

    }
	return m_ostream;
  }

//Implementation of OracleSSLSocket

    /**
     * Used by the socket factory to pass in required info.
     * 
     */
    void setSSLSocketFactory(OracleSSLSocketFactoryImpl factoryImpl)
    {
	    m_factoryImpl = factoryImpl;
    }
    /**
     * Loads credentials into the native context in a fixed order: trust points first, then the
     * certificate chain and private key. A zero-length certificate or key stops with SSLException
     * naming the failing index, and entries added before it stay in the context.
     */
    void setSSLCredentials(OracleSSLCredential credentials)
	throws SSLException 
   {
       // *** Register trustpoints to context ***
        int trustedCertCount = credentials.getTrustedCertCount();
        byte[] c = null;
	// if invalid certificate encountered, throw exception.
        for (int i=0; i < trustedCertCount; i++) {
            c = credentials.getTrustedCert(i);
            if (c.length > 0) {
        	// addCertList returns the extended list and the field is replaced with it, so each
        	// iteration builds on the earlier ones.
        	this.trustedCert_ctx = addCertList(this.ssl_context,
                		this.trustedCert_ctx, c);
                }
		else {
			throw new SSLException (
				"Trusted certificate data invalid: index = "
				+i);
		}
        }

	// With no trusted certificates, chain checking is switched off and DH parameters are set
	// instead of trust points.
	if (trustedCertCount > 0)
            setTrustpoints(this.ssl_context, this.trustedCert_ctx);
	else
	{
	    // since no trust points, disable chain verification
	    setCheckTrustPoints(this.ssl_context, false);
	    setDHParam(); // when a credential object has no CA, no cert/pvt key.
	}

        // *** set the certificate chain and the private key ***
        int certChainCount = credentials.getCertChainCount();

	// if there is no cert and related chain, don't throw an exception 
	if (certChainCount > 0)
	{
	    // Certificates are appended in index order, so entry 0, the first appended, is the index
	    // handed to setCertificate below.
	    for(int i=0; i < certChainCount; i++)
	    {
		  c = credentials.getCertChainCert(i);
		  if ( c.length > 0) 
		  {
                	this.certChain_ctx = addCertList(this.ssl_context,
                    			this.certChain_ctx, c);
		  }
		  else {
			throw new SSLException (
				"Certificate chain data invalid: index = "+i);
		  }
	    }

            // Add  check_chain option if the number of cert is greater than 1
            int check_chain = 1; // check_chain default is TRUE
            // For example, a chain of 1 certificate gives check_chain 0, and a chain of 3 gives 1.
            if(certChainCount == 1)
              check_chain = 0; // no need to check chain
	    setCertificate(this.ssl_context, 
				this.certChain_ctx, 0, check_chain);
		
	    // Reached only when a chain was supplied; with no chain, no key is read or set.
	    byte[] privateKey_in = credentials.getPrivateKey();
	    if (privateKey_in.length > 0) 
	    {
		  setPrivateKey(this.ssl_context, privateKey_in, credentials.getPvtKeyPassword());
	    }
	    else {
		throw new SSLException ("Private key data incorrect");
	    }
	}
    }

  /**
     * Set ssl session context
   **/  
    public void setSSLSessionContext() throws SSLException
    {
	try {
	    // Any failure from the session is rethrown as an SSLException carrying the original
	    // exception's text.
	    m_session.setSSLSessionContext(this.ssl_context);
	}
	catch (Exception e) {
	    throw new SSLException( e.toString() );
	}
    }

  public SSLSession getSession() 
  {
  	return m_session;
  }

  public String[] getSupportedCipherSuites()
  {
  	return m_cipher.getSupportedCipherSuites();
  }

  public String[] getEnabledCipherSuites()
  {
   // reports the supported suites rather than the native list
  	return m_cipher.getSupportedCipherSuites();
  }

  public void setEnabledCipherSuites(String[] suites)
  {
	// Throws IllegalArgumentException before touching native state if any suite is unsupported.
	String[] validatedSuites = enabledCipherSuites(suites);
	// Each row is replaced below by the suite name's bytes in the platform default charset, so the
	// row lengths follow the names.
	byte[][] cipherList = new byte[validatedSuites.length][64];
	
	for (int i = 0; i < validatedSuites.length; i++) 
		cipherList[i] = validatedSuites[i].getBytes();

	setCipherList(this.ssl_context, cipherList);
        return ;
  }

  public boolean getNeedClientAuth()
  {
	 return m_isClientAuthReqd;
  }

   /**
    * Returns the requested names in the same order, duplicates kept, after matching each one
    * exactly and case-sensitively against the supported list. For example, {A, B} with only A
    * supported throws IllegalArgumentException("B"). An empty request returns an empty array, and
    * a null element throws NullPointerException.
    */
   static String[] enabledCipherSuites(String[] cipherSuites)
        throws IllegalArgumentException
   {
      OracleSSLCipher cipher = new  OracleSSLCipher();
      String[] supportedCipherSuites = cipher.getSupportedCipherSuites();
      String[] enabledCipherSuites = new String[cipherSuites.length];
      boolean isFound = false;
      for(int i=0; i<cipherSuites.length; i++){
          isFound = false;
          for(int j=0; j<supportedCipherSuites.length; j++){
              if(cipherSuites[i].equals(supportedCipherSuites[j])){
                 isFound = true;
                 break;
              }
          }
          if(isFound == false){ 
              throw new IllegalArgumentException(cipherSuites[i]);
          }
          enabledCipherSuites[i] = cipherSuites[i];
      }
      return enabledCipherSuites;
   }

  /**
   * Keeps the Java flag for getNeedClientAuth and pushes the same setting into the native context.
   */
  public void setNeedClientAuth(boolean flag)
  {
        m_isClientAuthReqd = flag;
        setNeedClientAuth(this.ssl_context, flag);
  }

  public void addHandshakeCompletedListener(HandshakeCompletedListener l)
  {
  	m_listeners.addElement(l);
  }
  public void removeHandshakeCompletedListener(HandshakeCompletedListener l)
  {
    m_listeners.removeElement(l);
  }

   void setSSLProtocolVersion(int version)
   {
       setSSLProtocolVersion(this.ssl_context, version);
   }

	// client must call startHandshake to get input, output stream
	public void startHandshake()
		throws IOException 
	{
		// call into SSL layer to do actual handshake.
		try 
		{
			// set the protocol version first. call natives

			setSSLProtocolVersion(m_factoryImpl.getSSLProtocolVersion());

			// The version and credentials come from the factory, so setSSLSocketFactory must have
			// been called first. Otherwise m_factoryImpl is null, and the resulting
			// NullPointerException is caught below, closing the socket and becoming an
			// IOException.
			OracleSSLCredential credentials = m_factoryImpl.getSSLCredentials();	
			if (credentials != null)
			{
				setSSLCredentials(credentials);
			} 
			else 
			{
				// anonymous authentication with Diffie hellman parameters.
				setDHParam();
			}
			
			// Runs only after the version and credentials are in the context, so the native
			// handshake sees the full configuration.
			startHandshake(this.ssl_context);
		}
		catch (IOException ioe) 
		{
			// Any failure closes the socket and frees the native context. Exceptions that are not
			// IOExceptions are rethrown as IOException with their text.
			close();
			throw ioe;
		}
		catch (Exception e) 
		{
			close();
			throw new IOException(e.toString());
		}
		return;
	}
	
	// handshake called from server
	void serverStartHandShake()
		throws IOException 
	{
		// Unlike startHandshake, sets no protocol version or credentials, so the context is used
		// as it is already configured.
		try 
		{
			startHandshake(this.ssl_context);
		}
		catch (IOException ioe) 
		{
			close();
			throw ioe;
		}
		catch (Exception e) 
		{
			close();
			throw new IOException(e.toString());
		}
		return;
	}

	/**
	 * Only false has an effect, switching the native context to server mode; passing true leaves
	 * both the context and m_clientmode unchanged.
	 */
	public void setUseClientMode(boolean mode)
	{
		// if mode is false, then server mode.
		if (!mode)
		{
			this.setUseServerMode(this.ssl_context);
			m_clientmode = mode;
		}
	}
	
	public boolean getUseClientMode()
	{
		return m_clientmode;
	}
	
	public void setEnableSessionCreation(boolean flag)
	{
		// not supported for now
	}
	
	public boolean getEnableSessionCreation()
	{
		// not supported for now
		return false;
	}

	// The protocol version is set through the factory's setSSLProtocolVersion,
	// not by name: protocol names are not supported.
	public String[] getSupportedProtocols()
	{
		return new String[0];
	}

	public String[] getEnabledProtocols()
	{
		return new String[0];
	}

	public void setEnabledProtocols(String[] protocols)
	{
		// not supported
	}

	public boolean getWantClientAuth()
	{
		// not supported: client authentication is either needed or not asked for
		return false;
	}

	public void setWantClientAuth(boolean flag)
	{
		// not supported
	}

	public String[] getDefaultCipherSuites()
	{
		return m_cipher.getSupportedCipherSuites();
	}

    /**
     * Instance wrapper over the native call. It is used both for anonymous handshakes and when
     * credentials carry no trust points.
     */
    void setDHParam()
        throws SSLException
    {
        setDHParam(this.ssl_context);
    }

  /**
   * Check whether this is a domestic library. For internal use only.
   * @return boolean <code>true</code> if this is a domestic SSL library;
   *                 <code>false</code> if it is a export library.
   */
   public static boolean isSSLLibDomestic()
   {
       return nativeIsDomesticLib();
   }

  /**
   * Mirrors close, but frees the context only if close has not already set it to null.
   */
  public void finalize() throws IOException
  {
    if(m_isSocketOpenedByUs){
      if (m_socket == this)
      		super.close();
      else
      		m_socket.close();
    }
    if ( this.ssl_context != null ) {
    	freeSSLContext( this.ssl_context );
    }
  }
}

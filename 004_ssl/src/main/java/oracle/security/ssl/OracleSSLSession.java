package oracle.security.ssl;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;

import oracle.security.cert.X509CertificateImpl;

/**
 * This class implements javax.net.ssl.SSLSession.
 * It can be used to obtain such info as the negotiated cipher-suite,
 * protocol version and peer certificates.
 * The information is extracted from a native session context
 * obtained from the SSL stream.
 *
 */
public class OracleSSLSession implements SSLSession {

  private  byte[]    id;
  /**
   * Session context bytes from the native layer; every native query in this class reads it.
   */
  private  byte[]    m_session_ctx   = null;
  private  String[]  names           = null;
  private  X509CertificateImpl[] m_peerCertChain 
                                          = null;
  private  byte[][]  m_peerRawCertChain    
                                          = null;


  public OracleSSLSession() {

  }

  public String getCipherSuite() {

    // The result depends on the native layer and on whether setSSLSessionContext has been called.
    return getNegotiatedCipherSuite( m_session_ctx );

  }

 
  /**
   * Creation and last-access times are not tracked; both always return 0.
   */
  public long getCreationTime() {

    return 0;

  }


  public byte[] getId() {         

    return id;          

  }


  public long getLastAccessedTime() {

    return 0;

  }

  // Return the ssl cipher suite being used in this ssl session.
  private native String getNegotiatedCipherSuite(byte[] m_session_ctx);


  // Return the SSL protocol version being negotiated and used.
  public String getNegotiatedProtocolVersion() {

    return getNegotiatedVer( m_session_ctx );

  }


  // Return the SSL protocol number.
  // this will direct to native code.
  private native String getNegotiatedVer(byte[] m_session_ctx);


  // get the number of certificates in the peer cert chain,
  // this calls native code.
  private native int getNumOfPeerCerts(byte[] m_session_ctx);

  // get the peer certificate chain, this is a native call.
  private native byte[] getPeerCertChain(byte[] m_session_ctx,
                                         int iCertLoc)
                                         throws CertificateException;


  // Return the Java representation of the peer's certificate chain.
  public X509Certificate[] getPeerX509CertificateChain()
                                   throws SSLPeerUnverifiedException {

    try {

      // Builds the chain again on every call and overwrites the previous array.
      getX509PeerCerts();

    } catch(CertificateException ex) {

      throw new SSLPeerUnverifiedException(
                           "Failed to retrive peer cert chain");

    }
         
    // Not reached when the count is 0; an empty chain is returned without an exception.
    if( m_peerCertChain == null ) {
 
        throw new  SSLPeerUnverifiedException(
                         "Can not retrive peer cert chain");

    }

    return m_peerCertChain;

  }


  /**
   * The peer host is not tracked; always returns null.
   */
  public String getPeerHost() {

    return null;

  }
          
   
  /**
   * Return the raw encoded form of the peer's certificate chain.
   */
  public byte[][] getPeerRawCertificateChain()
                             throws SSLPeerUnverifiedException {

    try {

      getRawPeerCerts();

    } catch(CertificateException ex) {

      throw new SSLPeerUnverifiedException(
                           "Failed to retrive peer cert chain");

    }
         
    if( m_peerRawCertChain == null ) {
 
        throw new  SSLPeerUnverifiedException(
                         "Can not retrive peer cert chain");

    }

    return m_peerRawCertChain;

  }


  // Retrieves peer's certificates in its raw format (byte arrays).
  private void getRawPeerCerts() throws CertificateException {

    try {

         int certs_num = getNumOfPeerCerts(m_session_ctx);
         // Array slots are 0-based, but the native certificate index starts at 1, hence i-1 below.
         m_peerRawCertChain = new byte[certs_num][];

         for ( int i = 1; i <= certs_num; i++ ) {

           // A null context in the loop becomes a CertificateException; any native failure is also
           // turned into a bare CertificateException.
           if( m_session_ctx == null ) {

              throw new CertificateException();
           }

           m_peerRawCertChain[i-1] = getPeerCertChain(m_session_ctx, i);

         }

    } catch( Exception ex ) {

        throw new CertificateException();

    }

  }


  /** 
   * No session context is tracked; always returns null.
   */
  public SSLSessionContext getSessionContext() {

    return null;

  }


  public Object getValue(String name) {

    return null;

  }


  public String[] getValueNames() {

    // Always null, because putValue stores nothing.
    return names; 

  }


  // Retrieves peer's certificates in its X509 format.
  private void getX509PeerCerts() throws CertificateException {

         int certs_num = getNumOfPeerCerts(m_session_ctx);
         m_peerCertChain = new X509CertificateImpl[certs_num];

         for ( int i = 1; i <= certs_num; i++ ) {
           
           byte[] cert = null;

           // A null context leaves cert null, so cert.length throws and is turned into a
           // CertificateException.
           if( m_session_ctx == null ) {

              cert = null;

           } else {

              cert = getPeerCertChain(m_session_ctx, i); 
 
           }

           try {

              // Parses the whole DER buffer, starting at offset 0 and running for its full length.
              m_peerCertChain[i-1] = 
                         new X509CertificateImpl(cert, 0, cert.length);

           } catch(Exception ex) {

              throw new CertificateException( ex.toString() );

           }

         }

  }


  public void invalidate() {

  }


  public void putValue(String name, Object value) {

  }


  public void removeValue(String name) {

  }


  public String getProtocol() {

    return getNegotiatedVer( m_session_ctx );

  }


  // Valid once the handshake has negotiated a cipher suite.
  public boolean isValid() {

    return getCipherSuite() != null;

  }


  public Certificate[] getPeerCertificates()
                                   throws SSLPeerUnverifiedException {

    return getPeerX509CertificateChain();

  }


  /**
   * The peer chain as javax.security.cert certificates (JDK 17's default
   * throws UnsupportedOperationException).
   */
  public javax.security.cert.X509Certificate[] getPeerCertificateChain()
                                   throws SSLPeerUnverifiedException {

    X509Certificate[] chain = getPeerX509CertificateChain();
    javax.security.cert.X509Certificate[] v1Chain =
                     new javax.security.cert.X509Certificate[chain.length];
    for ( int i = 0; i < chain.length; i++ )
      v1Chain[i] = new V1Certificate( chain[i] );
    return v1Chain;

  }


  public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {

    X509Certificate[] chain = getPeerX509CertificateChain();
    if( chain.length == 0 ) {
        throw new  SSLPeerUnverifiedException(
                         "Can not retrive peer cert chain");
    }
    return chain[0].getSubjectX500Principal();

  }


  /**
   * Local certificates and principal are not tracked; always return null.
   */
  public Certificate[] getLocalCertificates() {

    return null;

  }


  public Principal getLocalPrincipal() {

    return null;

  }


  /**
   * The peer port is not tracked, like the peer host; always returns -1.
   */
  public int getPeerPort() {

    return -1;

  }


  // Largest SSL record and largest plaintext fragment.
  public int getPacketBufferSize() {

    return 16709;

  }


  public int getApplicationBufferSize() {

    return 16384;

  }


  /**
   * Keeps the array reference as given; changes made to it later are seen by later queries.
   */
  public void setSSLSessionContext( byte[] session_ctx ) {

       m_session_ctx = session_ctx;

  }


  // A java.security.cert certificate seen as a javax.security.cert one.
  private static class V1Certificate extends javax.security.cert.X509Certificate {

    private X509Certificate m_cert;

    V1Certificate( X509Certificate cert ) {
      m_cert = cert;
    }

    public byte[] getEncoded()
                  throws javax.security.cert.CertificateEncodingException {
      try {
        return m_cert.getEncoded();
      } catch( java.security.cert.CertificateEncodingException ex ) {
        throw new javax.security.cert.CertificateEncodingException( ex.toString() );
      }
    }

    public void verify( PublicKey key )
                throws javax.security.cert.CertificateException, NoSuchAlgorithmException,
                       InvalidKeyException, NoSuchProviderException, SignatureException {
      try {
        m_cert.verify( key );
      } catch( CertificateException ex ) {
        throw new javax.security.cert.CertificateException( ex.toString() );
      }
    }

    public void verify( PublicKey key, String sigProvider )
                throws javax.security.cert.CertificateException, NoSuchAlgorithmException,
                       InvalidKeyException, NoSuchProviderException, SignatureException {
      try {
        m_cert.verify( key, sigProvider );
      } catch( CertificateException ex ) {
        throw new javax.security.cert.CertificateException( ex.toString() );
      }
    }

    public void checkValidity()
                throws javax.security.cert.CertificateExpiredException,
                       javax.security.cert.CertificateNotYetValidException {
      checkValidity( new Date() );
    }

    public void checkValidity( Date date )
                throws javax.security.cert.CertificateExpiredException,
                       javax.security.cert.CertificateNotYetValidException {
      try {
        m_cert.checkValidity( date );
      } catch( java.security.cert.CertificateExpiredException ex ) {
        throw new javax.security.cert.CertificateExpiredException( ex.getMessage() );
      } catch( java.security.cert.CertificateNotYetValidException ex ) {
        throw new javax.security.cert.CertificateNotYetValidException( ex.getMessage() );
      }
    }

    public String toString() { return m_cert.toString(); }
    public PublicKey getPublicKey() { return m_cert.getPublicKey(); }
    public int getVersion() { return m_cert.getVersion() - 1; }
    public BigInteger getSerialNumber() { return m_cert.getSerialNumber(); }
    public Principal getIssuerDN() { return m_cert.getIssuerDN(); }
    public Principal getSubjectDN() { return m_cert.getSubjectDN(); }
    public Date getNotBefore() { return m_cert.getNotBefore(); }
    public Date getNotAfter() { return m_cert.getNotAfter(); }
    public String getSigAlgName() { return m_cert.getSigAlgName(); }
    public String getSigAlgOID() { return m_cert.getSigAlgOID(); }
    public byte[] getSigAlgParams() { return m_cert.getSigAlgParams(); }
  }

}

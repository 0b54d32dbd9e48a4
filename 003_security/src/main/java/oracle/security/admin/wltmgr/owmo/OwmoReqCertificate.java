/*
 * Holds the fields of a new certificate request: the identity, key size, key type and the b64cert
 * string, set only through the constructor and read back by plain getters. toString puts identity,
 * key size and key type on separate lines but leaves the b64cert text out.
 */
package oracle.security.admin.wltmgr.owmo;

/**
 * OwmoReqCertificate -- certificate that will be used as a REQUEST
 * certificate -- it holds the details of a new certificate request.
 **/
public class OwmoReqCertificate
{
  private String m_identity;
  private int    m_keySize;
  private String m_keyType;
  private String m_b64cert;

  public OwmoReqCertificate(String identity, int keysize, String keytype,
			    String b64cert)
  {
    m_identity = identity;
    m_keySize = keysize;
    m_keyType = keytype;
    m_b64cert = b64cert;
  }

  public String getIdentity()
  {
    return m_identity;
  }

  public int getKeySize()
  {
    return m_keySize;
  }
    
  public String getKeyType()
  {
    return m_keyType;
  }

  public String getb64Cert()
  {
    return m_b64cert;
  }
  
  public String toString()
  {
    StringBuffer sb;
    sb = new StringBuffer("Identity:    ");
    sb.append(m_identity      + "\n" +
              "Key Size:   "  + m_keySize     + "\n" +
              "Key Type:   "  + m_keyType );
    return sb.toString();
  }
}

package oracle.security.admin.wltmgr.owmo;

import java.text.DateFormat;
import java.util.Date;

/**
 * Simple holder for the details of a certificate read from a wallet.
 * There's little behavior involved other than getters.
 **/
public class OwmoCertificate
{
  /**
   * Holds exactly what the constructor was given; the getters below adjust version, serial and
   * expiry only on the way out.
   */
  private String m_subjName;
  private String m_issuerName;
  private String m_versionNo;
  private String m_serialNo;
  private int  m_expDate;
  private int  m_keySize;
  private String m_keyType;
  private String m_MD5fp;
  private String m_SHA1fp;

  public OwmoCertificate(String subject, String issuer, String version,
			 String serialno, int expdate, int keysize, 
			 String keytype, String md5fp, String sha1fp)
  {
    m_subjName = subject;
    m_issuerName = issuer;
    m_versionNo = version;
    m_serialNo = serialno;
    m_expDate = expdate;
    m_keySize = keysize;
    m_keyType = keytype;
    m_MD5fp = md5fp;
    m_SHA1fp = sha1fp;
  } 

  public String getSubjectName()
  {
    return m_subjName;
  }

  public String getIssuerName()
  {
    return m_issuerName;
  }

  /**
   * Returns the version with any leading "NZTTVERSION_" removed. A null version throws
   * NullPointerException.
   */
  public String getVersionNo()
  {
    // Take out NZTTVERSION_ from begining.
    if(m_versionNo.startsWith("NZTTVERSION_"))
    {
      // 12 is the length of "NZTTVERSION_", so "NZTTVERSION_3" gives "3".
      return m_versionNo.substring(12);
    } 
    else
    {
      return m_versionNo;
    }
  }

  /**
   * A serial of just "0x" has no digits and is shown as "0x00". A null serial throws
   * NullPointerException.
   */
  public String getSerialNo()
  {    
    // If serial number is "0x", it should be 0x00.
    if(m_serialNo.equals("0x"))
    {
      return new String("0x00");
    } 
    else
    {
      return m_serialNo;
    }
  }

  public String getExpDate()
  {
    // first create a 'Date', then use DateFormat
    // turn 'expdate' from sec>1/1/1970 to disp
    Date d = new Date((long)m_expDate*1000);
    // The default locale's long date.
    return DateFormat.getDateInstance(DateFormat.LONG).format(d);
  }

  public int getKeySize()
  {
    return m_keySize;
  }

  public String getKeyType()
  {
    return m_keyType;
  }

  public String getMD5FingerPrint()
  {
    return m_MD5fp;
  }

  public String getSHA1FingerPrint()
  {
    return m_SHA1fp;
  }
  
  /**
   * Prints the raw version, serial and expiry seconds, not the forms the getters return.
   */
  public String toString()
  {
    StringBuffer sb;
    sb = new StringBuffer("Subject:    ");
    sb.append(m_subjName      + "\n" +
              "Issuer:     "  + m_issuerName  + "\n" +
              "Version:    "  + m_versionNo   + "\n" +
              "Serial:     "  + m_serialNo    + "\n" +
              "Expiration: "  + m_expDate     + "\n" +
              "Key Size:   "  + m_keySize     + "\n" +
              "Key Type:   "  + m_keyType     + "\n" +
              "MD5 FP:     "  + m_MD5fp       + "\n" +
              "SHA1 FP:    "  + m_SHA1fp );
    return sb.toString();
  }
}

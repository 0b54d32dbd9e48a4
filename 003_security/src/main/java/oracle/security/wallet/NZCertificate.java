/*
 * Wraps one certificate given as bytes and exposes its attributes through getters. The constructor
 * first hands the bytes to NZIdentity, which rejects null and loads the identity fields. Then
 * setCertificate asks NZNative for a CertificateCache and copies its values into private fields
 * that nothing in this class changes afterwards. toString appends the validity dates and digests
 * to the identity text.
 */
package oracle.security.wallet;

import java.util.Date;

/**
 * Cert functionality
 */
public class NZCertificate extends NZIdentity
{
  private String  myIssuerName;
  private String  mySerialNumber;
  private String  myMD5Digest;
  private String  mySHADigest;
  private String  myVersion    = "NZTTVERSION_INVALID_TYPE"; 
  /**
   * No method here assigns this field, so getValidityState returns 2.
   */
  private int     myValidityState = 2;

  /**
   * Seconds since the epoch, since toString multiplies them by 1000 before building a Date.
   */
  private int     myStartDate;
  private int     myExpiryDate;
  private String  mySignatureAlgo;

  /**
   * Private, so outside code can only build an instance from certificate bytes.
   */
  private NZCertificate()
  {

  }

  /**
   * Throws NZException if the certificate is null or the
   * native layer cannot read it.
   */
  public NZCertificate(byte[] cert)
  throws NZException
  {
    super(cert);
    // Runs after super, so a null array is rejected before the native certificate call; a failing
    // native read propagates out of the constructor.
    setCertificate(cert);
  }

  private void setCertificate(byte[] cert)
  throws NZException
  {
    CertificateCache cache = NZNative.getCertificateCache(cert);

    myIssuerName = cache.myIssuerName;
    mySerialNumber = cache.mySerialNumber;
    myMD5Digest = cache.myMD5Digest;
    mySHADigest = cache.mySHADigest;
    myVersion = cache.myVersion;

    myStartDate = cache.myStartDate;
    myExpiryDate = cache.myExpiryDate;

    mySignatureAlgo = cache.mySignatureAlgo;
  }

  public String getIssuerName()   
  { 
    return myIssuerName;    }

    public String getVersion() 
    { 
      return myVersion;    }

      public int getStartDate()   
      { 
        return myStartDate;    }

        public int getExpiryDate()   
        { 
          return myExpiryDate;   
        }
        public int getValidityState()
        { 
          return myValidityState; 
        }

        public String getSignatureAlgo()
        { 
          return mySignatureAlgo; 
        }

        public String getSerialNumber() 
        {
          return mySerialNumber; 
        }
        public String getMD5Digest()
        { 
          return myMD5Digest; 
        }
        public String getSHA1Digest()
        { 
          return mySHADigest; 
        }

        public String toString() 
        {
          String result = super.toString();
          result += "\n";
          // 1000L makes the product a long; with int math a start of 2,000,000,000 seconds would
          // overflow.
          result += "StartDate = " + (new Date(myStartDate * 1000L)).toString();
          result += ", ExpDate = " + (new Date(myExpiryDate * 1000L)).toString();
          result += ", MD5 = " + myMD5Digest;
          result += ", SHA1 = " + mySHADigest;
          return result;
        }
      }

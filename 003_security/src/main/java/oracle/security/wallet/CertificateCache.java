/*
 * Carries one certificate's attributes as public fields; NZCertificate.setCertificate copies all
 * eight of them into its own fields right after NZNative.getCertificateCache returns.
 */
package oracle.security.wallet;

/**
 * Holds certificate attributes returned by the native layer.
 */
public class CertificateCache
{
  public CertificateCache()
  {

  }

  public String myIssuerName;
  public String mySerialNumber;
  public String myMD5Digest;
  public String mySHADigest;
  public String myVersion    = "NZTTVERSION_INVALID_TYPE";
  public int    myStartDate;
  public int    myExpiryDate;

  public String mySignatureAlgo;
}

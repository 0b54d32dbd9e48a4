/*
 * Base class for wallet identities built from a byte array. The protected constructor rejects
 * null, reads an IdentityCache from NZNative and copies its attributes, keeping the array for
 * later native calls such as toB64Format. The no-arg constructor skips all of this, leaving the
 * field defaults and a null array.
 */
package oracle.security.wallet;

public abstract class NZIdentity
{
  protected String myDN;
  protected String myComment;
  protected String myIdentityType = "NZDST_INVALID_DATA_SOURCE";
  protected int    myKeySize;
  protected String myKeyUsage     = "NZTTKPUSAGE_ENCR_AND_SIGNATURE";

  /**
   * Holds the same array reference that was passed in; it is set only after the native read
   * succeeds.
   */
  protected byte[] myIdentityPtr;

  protected NZIdentity()
  {

  }

  protected NZIdentity(byte[] iden)
  throws NZException
  {
    if(iden == null)
      throw new NZException("Identity ptr is null!");

    setIdentity(iden);
  }

  private void setIdentity(byte[] idenPtr)
  throws NZException
  {
    IdentityCache cache = NZNative.getIdentityCache(idenPtr);

    myDN           = cache.myDN;
    myComment      = cache.myComment;
    myIdentityType = cache.myIdentityType;
    myKeySize      = cache.myKeySize;
    myKeyUsage     = cache.myKeyUsage;

    myIdentityPtr = idenPtr;
  }

  public String getDN()           { return myDN; }
  public String getSubName()      { return getDN(); }
  public String getComment()      { return myComment; }
  public String getIdentityType() { return myIdentityType; }
  public int    getKeySize()
  { 
    return myKeySize;
  }
  /**
   * Always "RSA", whatever the loaded identity holds.
   */
  public String getKeyType()      { return "RSA"; }

  byte[] getIdentityPtr() { return myIdentityPtr; }

  public String toB64Format() 
  throws NZException
  {
    // Passes the stored array back to the native layer; after the no-arg constructor it is null.
    return NZNative.getIdentityB64Format(myIdentityPtr);
  }

  public String toString()
  {
    String result = "DN: " + myDN;
    result += "\tComment: " + myComment;
    result += "\tIdentType: " + myIdentityType;
    result += "\tKeysize: " + myKeySize;

    return result;
  }
}

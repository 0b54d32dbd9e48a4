package oracle.security.wallet;

/**
 * Holds identity attributes returned by the native layer.
 */
public class IdentityCache
{
  public IdentityCache()
  {

  }

  /**
   * Copied field by field into NZIdentity when an identity is built.
   */
  public String myDN;
  public String myComment;
  public String myIdentityType;
  public int    myKeySize; 
  public String myKeyUsage;

}

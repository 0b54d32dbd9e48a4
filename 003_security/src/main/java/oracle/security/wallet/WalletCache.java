package oracle.security.wallet;

/**
 * Holds wallet attributes returned by the native layer.
 */
public class WalletCache
{
  public WalletCache()
  {

  }

  /**
   * The native layer sets these. Until then they hold null and 0.
   */
  public String myLdapDN;
  public int    mySecurePolicy;
  public int    myOpenPolicy;
}

/*
 * NZException with a fixed message reporting that certificate chain creation failed.
 */
package oracle.security.wallet;

public class NZCertChainException extends NZException
{
  public NZCertChainException()
  {
    super("CertChain Creation Failed"); 
  }
}

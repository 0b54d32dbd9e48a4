/*
 * Hands the request bytes straight to the NZIdentity constructor.
 */
package oracle.security.wallet;

/**
 * Certificate request functionality
 */
public class NZCertReq extends NZIdentity
{
  public NZCertReq(byte[] certReq)
  throws NZException
  {
    super(certReq);
  }
}

package oracle.security.wallet;

import java.util.Enumeration;

/**
 * Wallet storage and certificate handling (skeleton; behaviour follows).
 */
public class NZNative
{
  public NZNative()
  {

  }

  static byte[] createWallet() throws NZException
  { throw new NZException("Unsupported method"); }

  static WalletCache getWalletCache(byte[] walletPtr) throws NZException
  { throw new NZException("Unsupported method"); }

  static Enumeration getWalletPersonas(byte[] walletPtr) throws NZException
  { throw new NZException("Unsupported method"); }

  static void installB64CertInWallet(byte[] walletPtr, byte[] personaPtr,
                                     String identityTypeName, String certB64Str)
  throws NZException
  { throw new NZException("Unsupported method"); }

  static boolean deleteCertOrTPFromWallet(byte[] walletPtr, byte[] personaPtr,
                                          byte[] identityPtr)
  throws NZException
  { throw new NZException("Unsupported method"); }

  static void destroyWallet(byte[] walletPtr)
  {
  }

  static String getDefaultWRL() throws NZException
  { throw new NZException("Unsupported method"); }

  static boolean isLibDomestic()
  { return true; }

  static byte[] loadWallet(String wrl, String password) throws NZException
  { throw new NZException("Unsupported method"); }

  static boolean storeWallet(byte[] walletPtr, String wrl, String password)
  throws NZException
  { throw new NZException("Unsupported method"); }

  static boolean storeSSOWallet(byte[] walletPtr, String wrl, String password)
  throws NZException
  { throw new NZException("Unsupported method"); }

  static IdentityCache getIdentityCache(byte[] identityPtr) throws NZException
  { throw new NZException("Unsupported method"); }

  static String getIdentityB64Format(byte[] identityPtr) throws NZException
  { throw new NZException("Unsupported method"); }

  static CertificateCache getCertificateCache(byte[] identityPtr) throws NZException
  { throw new NZException("Unsupported method"); }
}

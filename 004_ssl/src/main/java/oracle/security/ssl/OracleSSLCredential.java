package oracle.security.ssl;

import java.util.Base64;
import java.util.Vector;

import oracle.security.wallet.NZException;
import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZWallet;

/**
 * SSL credentials: trusted certificates, the certificate chain and the
 * encrypted private key, given as base64 DER or loaded from a wallet.
 * Data that does not decode is kept as an empty array, which
 * OracleSSLSocketImpl.setSSLCredentials reports as invalid.
 */
public class OracleSSLCredential {

  /**
   * Kept in insertion order; duplicates are not removed.
   */
  private Vector<byte[]> m_trustedCerts = new Vector<byte[]>();
  private Vector<byte[]> m_certChain    = new Vector<byte[]>();
  /**
   * Stays empty until setPrivateKey. A key that does not decode is also an empty array.
   */
  private byte[]         m_privateKey   = new byte[0];
  private String         m_pvtKeyPassword;

  public OracleSSLCredential() {
  }

  public void addTrustedCert(String b64Cert) {
    m_trustedCerts.addElement(decode(b64Cert));
  }

  // called in chain order
  public void addCertChain(String b64Cert) {
    m_certChain.addElement(decode(b64Cert));
  }

  // b64PvtKey: PKCS#8 EncryptedPrivateKeyInfo, encrypted with password
  public void setPrivateKey(String b64PvtKey, String password) {
    m_privateKey = decode(b64PvtKey);
    m_pvtKeyPassword = password;
  }

  /**
   * Loads the wallet at walletPath (a directory, or "file:" and a directory)
   * opened with password: its trust points become the trusted certificates,
   * its user certificates the certificate chain and its private key,
   * encrypted with the same password, the private key.
   */
  public void setWallet(String walletPath, String password) throws NZException {
    // A path already starting with "file:" is used as is. Otherwise the prefix is added, so "/w"
    // becomes "file:/w".
    String wrl = walletPath.startsWith("file:") ? walletPath : "file:" + walletPath;
    // Only the first persona of the wallet is read.
    NZPersona persona = NZWallet.loadWallet(wrl, password).getPersonabyIndex(0);
    // All three trust point lists go into the trusted certificates, in this order.
    for (int i = 0; i < persona.getPTPCount(); i++)
      addTrustedCert(persona.getPTPCertificate(i).toB64Format());
    for (int i = 0; i < persona.getUTPCount(); i++)
      addTrustedCert(persona.getUTPCertificate(i).toB64Format());
    for (int i = 0; i < persona.getETPCount(); i++)
      addTrustedCert(persona.getETPCertificate(i).toB64Format());
    for (int i = 0; i < persona.getCertificateCount(); i++)
      addCertChain(persona.getCertificate(i).toB64Format());
    // With no certificate no key is read, and any key set earlier stays.
    if (persona.getCertificateCount() > 0)
      setPrivateKey(persona.getB64PrivateKeyData(password), password);
  }

  // base64 with or without PEM armour lines; empty array if it does not decode
  private static byte[] decode(String b64) {
    if (b64 == null)
      return new byte[0];
    StringBuffer body = new StringBuffer();
    // Splits on LF or CRLF. Lines starting with "-----" are dropped and the rest are trimmed, then
    // joined.
    String[] lines = b64.split("\r?\n");
    for (int i = 0; i < lines.length; i++) {
      if (!lines[i].startsWith("-----"))
        body.append(lines[i].trim());
    }
    try {
      // The basic decoder rejects characters outside the alphabet, so whitespace inside a line
      // gives an empty array.
      return Base64.getDecoder().decode(body.toString());
    } catch (IllegalArgumentException e) {
      return new byte[0];
    }
  }

  int getTrustedCertCount() {
    return m_trustedCerts.size();
  }

  byte[] getTrustedCert(int i) {
    return m_trustedCerts.elementAt(i);
  }

  int getCertChainCount() {
    return m_certChain.size();
  }

  byte[] getCertChainCert(int i) {
    return m_certChain.elementAt(i);
  }

  byte[] getPrivateKey() {
    return m_privateKey;
  }

  String getPvtKeyPassword() {
    return m_pvtKeyPassword;
  }
}

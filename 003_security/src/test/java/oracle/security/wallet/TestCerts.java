package oracle.security.wallet;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

/** Keys and certificates the tests make: CAs of their own, and the certificates they issue (for requests too). */
public final class TestCerts
{
  public static KeyPair rsa() throws Exception
  {
    KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
    // 1024-bit keys.
    gen.initialize(1024);
    return gen.generateKeyPair();
  }

  /** A certificate of subject and key, valid for a day from now, signed by signer as issuer. */
  public static X509Certificate cert(String issuer, PrivateKey signer, String subject, PublicKey key) throws Exception
  {
    Date now = new Date();
    return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
      new X500Name(issuer), BigInteger.valueOf(System.nanoTime()), now, new Date(now.getTime() + 86400000L),
      new X500Name(subject), key).build(new JcaContentSignerBuilder("SHA256withRSA").build(signer)));
  }

  /** The certificate the issuer gives for a base64 PKCS#10 request (armoured or not): its subject and key. */
  public static X509Certificate issue(String issuer, PrivateKey signer, String request) throws Exception
  {
    JcaPKCS10CertificationRequest r = request(request);
    // The subject and key are taken from the request, so the certificate matches the wallet's
    // pending request.
    return cert(issuer, signer, r.getSubject().toString(), r.getPublicKey());
  }

  public static JcaPKCS10CertificationRequest request(String b64) throws Exception
  {
    return new JcaPKCS10CertificationRequest(der(b64));
  }

  public static byte[] der(String pem)
  {
    // Strips any BEGIN/END armour lines. The MIME decoder skips line breaks.
    return Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
  }

  public static String pem(X509Certificate cert) throws Exception
  {
    // The MIME encoder breaks lines at 76 characters.
    return "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(cert.getEncoded())
      + "\n-----END CERTIFICATE-----\n";
  }
}

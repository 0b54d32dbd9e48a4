/*
 * Every wallet lives only in memory, as a Persona in myWallets under an id from myNextId. Wallet
 * and persona handles are 9 bytes, a tag byte followed by the id, and each entry point resolves
 * its handle through persona, so a destroyed wallet fails with an NZException. Identities handed
 * out by getPersonaIdentities are read back by parsing the DER after their type byte. A typical
 * sequence is createWallet, getWalletPersonas, addCertRequest, then trust points and the user
 * certificate through installB64CertInWallet, and then storeWallet or storeSSOWallet. These write
 * a PKCS#12 key store that loadWallet turns back into a newly registered persona.
 */
package oracle.security.wallet;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PKCS8Generator;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.openssl.jcajce.JcaPKCS8Generator;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.bouncycastle.util.io.pem.PemObject;

/**
 * Wallet store and certificate handling behind the wallet classes. A wallet holds one persona
 * (one key with its certificate request and user certificate, and the PTP, UTP and ETP trust
 * point lists); it is kept here and reached through byte handles: 'W' or 'P' plus the wallet id
 * for the wallet and its persona, and for an identity its type code followed by its DER bytes.
 * ewallet.der and cwallet.sso are PKCS#12 files; cwallet.sso uses a built-in password so it opens
 * without one. Certificate dates are not checked.
 */
public class NZNative
{
  // Identity type codes; TYPES gives their names.
  static final int CERT = 0;
  static final int REQ  = 1;
  static final int PTP  = 2;
  static final int UTP  = 3;
  static final int ETP  = 4;
  /**
   * Indexed by type code; installB64CertInWallet turns a name back into its code by position, and
   * getIdentityCache names a handle's type from here.
   */
  private static final String[] TYPES = { "NZDST_CERTIFICATE", "NZDST_CERT_REQ",
    "NZDST_CLEAR_PTP", "NZDST_CLEAR_UTP", "NZDST_CLEAR_ETP" };
  /**
   * The alias prefix of each trust point list in the key store; alias adds a three-digit index.
   */
  private static final String[] TP_ALIAS = { null, null, "ptp.", "utp.", "etp." };
  private static final String KEY_ALIAS    = "key.000";
  // PKCS#12 attributes of the key entry: the certificate request, and the mark of a key whose
  // certificate is only the stand-in self-signed one (no user certificate yet).
  private static final String REQ_ATTR     = "2.25.229918560194655465714281369130040161156.1";
  private static final String PENDING_ATTR = "2.25.229918560194655465714281369130040161156.2";
  private static final String WALLET_FILE  = "ewallet.der";
  private static final String SSO_FILE     = "cwallet.sso";
  /**
   * The fixed password for cwallet.sso, used both by storeSSOWallet and by loadWallet when it is
   * given a null password.
   */
  private static final String SSO_PASSWORD = "cwallet.sso";

  /**
   * Shared by all threads; ids are never reused, so a handle to a destroyed wallet stays unknown.
   */
  private static final Map<Long, Persona> myWallets = new ConcurrentHashMap<Long, Persona>();
  private static final AtomicLong myNextId = new AtomicLong();

  /**
   * key and pub are set together, and cert stays null until a user certificate is installed, so
   * getPersonaState reads 0, 1 or 2 from them. tps is indexed by type code, and only the PTP, UTP
   * and ETP slots hold lists.
   */
  private static class Persona
  {
    PrivateKey      key;
    PublicKey       pub;
    byte[]          request;
    X509Certificate cert;
    List[]          tps = { null, null, new ArrayList(), new ArrayList(), new ArrayList() };
  }

  public NZNative()
  {

  }

  static byte[] createWallet()
  throws NZException
  {
    return register(new Persona());
  }

  static WalletCache getWalletCache(byte[] walletPtr)
  throws NZException
  {
    persona(walletPtr, 'W');
    // Only checks the handle; the returned cache is new and is filled by nothing here.
    return new WalletCache();
  }

  static Enumeration getWalletPersonas(byte[] walletPtr)
  throws NZException
  {
    persona(walletPtr, 'W');
    // The persona handle is the wallet handle with 'P' in place of 'W', so both reach the same
    // Persona; the clone leaves the caller's array unchanged.
    byte[] personaPtr = walletPtr.clone();
    personaPtr[0] = 'P';
    Vector personas = new Vector();
    personas.addElement(personaPtr);
    return personas.elements();
  }

  static synchronized void installB64CertInWallet(byte[] walletPtr, byte[] personaPtr,
                                                  String identityTypeName, String certB64Str)
  throws NZException
  {
    Persona ps = persona(walletPtr, personaPtr);
    int type = Arrays.asList(TYPES).indexOf(identityTypeName);
    if(type < 0 || type == REQ)
      throw new NZException("Unknown Certificate Identity Type.");
    X509Certificate cert = parse(certB64Str);

    if(type != CERT)
    {
      // A certificate already in any of the three lists is refused, whatever list it is meant for;
      // Certificate.equals compares encoded forms.
      for(int t = PTP; t <= ETP; t++)
        if(ps.tps[t].contains(cert))
          throw new NZException("Trust point already installed.");
      ps.tps[type].add(cert);
      return;
    }
    if(cert.equals(ps.cert))
      throw new NZException("Certificate already installed.");
    // The certificate must carry the key of the persona's request, so addCertRequest (or a loaded
    // key) must come first.
    if(ps.pub == null || !Arrays.equals(ps.pub.getEncoded(), cert.getPublicKey().getEncoded()))
      throw new NZException("No matching certificate request was found.");
    if(ps.cert != null)
      throw new NZException("The persona already holds a user certificate.");
    // Its issuer must already be a trust point whose key verifies its signature, so trust points
    // go in before the user certificate.
    if(!hasIssuer(ps, cert))
      throw new NZCertChainException();
    ps.cert = cert;
  }

  static synchronized boolean deleteCertOrTPFromWallet(byte[] walletPtr, byte[] personaPtr,
                                                       byte[] identityPtr)
  throws NZException
  {
    Persona ps = persona(walletPtr, personaPtr);
    // cert rejects request handles, so only certificates and trust points are deleted here.
    X509Certificate cert = cert(identityPtr);
    if(identityPtr[0] == CERT)
    {
      if(!cert.equals(ps.cert))
        return false;
      ps.cert = null;
      return true;
    }
    // A trust point that issued the user certificate stays while that certificate is there.
    if(ps.cert != null && signed(cert, ps.cert))
      return false;
    // The list is picked by the handle's type byte; the result is false when the certificate is
    // not in it.
    return ps.tps[identityPtr[0]].remove(cert);
  }

  static void destroyWallet(byte[] walletPtr)
  {
    // Invalid or unknown handles are ignored; persona handles with the same id stop resolving too.
    if(walletPtr != null && walletPtr.length == 9 && walletPtr[0] == 'W')
      myWallets.remove(ByteBuffer.wrap(walletPtr, 1, 8).getLong());
  }

  /**
   * The directory named by the system property wallet.location, or else the directory wallet
   * in the user's home directory.
   */
  static String getDefaultWRL()
  throws NZException
  {
    String dir = System.getProperty("wallet.location",
                                    System.getProperty("user.home") + File.separator + "wallet");
    // For example, user.home /home/u gives file:/home/u/wallet; a value already starting with
    // file: is kept.
    return dir.startsWith("file:") ? dir : "file:" + dir;
  }

  static boolean isLibDomestic()
  {
    try {
      // True only when the JCE policy sets no AES key-length limit.
      return Cipher.getMaxAllowedKeyLength("AES") == Integer.MAX_VALUE;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Reads ewallet.der under the password, or cwallet.sso when the password is null.
   */
  static byte[] loadWallet(String wrl, String password)
  throws NZException
  {
    File file = new File(dir(wrl), password == null ? SSO_FILE : WALLET_FILE);
    char[] pw = (password == null ? SSO_PASSWORD : password).toCharArray();
    Persona ps = new Persona();
    try (InputStream in = new FileInputStream(file))
    {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(in, pw);
      // Aliases are read from 000 upward until the first missing one, matching store, which writes
      // each list without gaps.
      for(int t = PTP; t <= ETP; t++)
        for(int i = 0; ks.containsAlias(alias(t, i)); i++)
          ps.tps[t].add(ks.getCertificate(alias(t, i)));
      if(ks.containsAlias(KEY_ALIAS))
      {
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry)
          ks.getEntry(KEY_ALIAS, new KeyStore.PasswordProtection(pw));
        ps.key  = entry.getPrivateKey();
        ps.cert = (X509Certificate)entry.getCertificate();
        // pub comes from the stored certificate, which carries the key's public key even when it
        // is the self-signed one made by store.
        ps.pub  = ps.cert.getPublicKey();
        for(KeyStore.Entry.Attribute attr : entry.getAttributes())
        {
          if(attr.getName().equals(REQ_ATTR))
            ps.request = Base64.getDecoder().decode(attr.getValue());
          // The pending mark drops that self-signed certificate, so the persona is back in state
          // 1, holding only a key and a request.
          if(attr.getName().equals(PENDING_ATTR))
            ps.cert = null;
        }
      }
    } catch (Exception e) {
      // Any failure, including a wrong password, becomes one NZException naming the file.
      throw new NZException("Cannot load wallet " + file + ": " + e);
    }
    // Each load registers a new id, so two loads of one file give two independent wallets.
    return register(ps);
  }

  static boolean storeWallet(byte[] walletPtr, String wrl, String password)
  throws NZException
  {
    if(password == null || password.length() == 0)
      throw new NZException("No wallet password.");
    return store(persona(walletPtr, 'W'), wrl, WALLET_FILE, password);
  }

  static boolean storeSSOWallet(byte[] walletPtr, String wrl, String password)
  throws NZException
  {
    // The password argument is not used; cwallet.sso always gets the fixed password.
    return store(persona(walletPtr, 'W'), wrl, SSO_FILE, SSO_PASSWORD);
  }

  static IdentityCache getIdentityCache(byte[] identityPtr)
  throws NZException
  {
    IdentityCache cache = new IdentityCache();
    X500Name dn;
    PublicKey pub;
    try {
      if(type(identityPtr) == REQ)
      {
        JcaPKCS10CertificationRequest req = new JcaPKCS10CertificationRequest(der(identityPtr));
        dn  = req.getSubject();
        pub = req.getPublicKey();
      }
      else
      {
        X509Certificate cert = cert(identityPtr);
        dn  = X500Name.getInstance(cert.getSubjectX500Principal().getEncoded());
        pub = cert.getPublicKey();
      }
    } catch (NZException e) {
      throw e;
    } catch (Exception e) {
      throw new NZException(e.toString());
    }
    cache.myDN           = dnString(dn);
    cache.myComment      = "";
    cache.myIdentityType = TYPES[identityPtr[0]];
    // Bits of the RSA modulus, e.g. 2048; other key types give 0.
    cache.myKeySize      = pub instanceof RSAKey ? ((RSAKey)pub).getModulus().bitLength() : 0;
    cache.myKeyUsage     = "NZTTKPUSAGE_ENCR_AND_SIGNATURE";
    return cache;
  }

  /**
   * PEM text with the base64 body on one line, as OwmoClient.formatB64String expects it.
   */
  static String getIdentityB64Format(byte[] identityPtr)
  throws NZException
  {
    // For a request, the output is a BEGIN NEW CERTIFICATE REQUEST line, the base64 of the DER on
    // one line, and the END line.
    String label = type(identityPtr) == REQ ? "NEW CERTIFICATE REQUEST" : "CERTIFICATE";
    return "-----BEGIN " + label + "-----\n"
      + Base64.getEncoder().encodeToString(der(identityPtr))
      + "\n-----END " + label + "-----\n";
  }

  static CertificateCache getCertificateCache(byte[] identityPtr)
  throws NZException
  {
    X509Certificate cert = cert(identityPtr);
    CertificateCache cache = new CertificateCache();
    cache.myIssuerName    = dnString(X500Name.getInstance(cert.getIssuerX500Principal().getEncoded()));
    // A serial of 255 gives "0xFF".
    cache.mySerialNumber  = "0x" + cert.getSerialNumber().toString(16).toUpperCase();
    // Colon-separated upper-case hex of the digest over the DER, e.g. "0A:1B:...".
    cache.myMD5Digest     = digest("MD5", der(identityPtr));
    cache.mySHADigest     = digest("SHA-1", der(identityPtr));
    cache.myVersion       = "NZTTVERSION_" + cert.getVersion();
    // Seconds since the epoch, clamped to the int range by seconds.
    cache.myStartDate     = seconds(cert.getNotBefore());
    cache.myExpiryDate    = seconds(cert.getNotAfter());
    cache.mySignatureAlgo = cert.getSigAlgName();
    return cache;
  }

  // Persona members read by NZPersona.

  static synchronized int getPersonaState(byte[] personaPtr)
  throws NZException
  {
    Persona ps = persona(personaPtr, 'P');
    return ps.key == null ? 0 : (ps.cert == null ? 1 : 2);
  }

  static synchronized byte[][] getPersonaIdentities(byte[] personaPtr, int type)
  throws NZException
  {
    Persona ps = persona(personaPtr, 'P');
    List ders = new ArrayList();
    try {
      // Type CERT or REQ yields at most one identity, a trust point type yields its whole list,
      // and an empty slot yields an empty array.
      if(type == CERT && ps.cert != null)
        ders.add(ps.cert.getEncoded());
      else if(type == REQ && ps.request != null)
        ders.add(ps.request);
      else if(type >= PTP)
        for(Object tp : ps.tps[type])
          ders.add(((X509Certificate)tp).getEncoded());
    } catch (Exception e) {
      throw new NZException(e.toString());
    }
    byte[][] ids = new byte[ders.size()][];
    for(int i = 0; i < ids.length; i++)
    {
      byte[] der = (byte[])ders.get(i);
      // Each handle is the type byte followed by the DER, the form that type, der and cert read
      // back.
      ids[i] = new byte[der.length + 1];
      ids[i][0] = (byte)type;
      System.arraycopy(der, 0, ids[i], 1, der.length);
    }
    return ids;
  }

  static synchronized void addCertRequest(byte[] personaPtr, String dn, int keySize, String seed)
  throws NZException
  {
    Persona ps = persona(personaPtr, 'P');
    // A persona takes one key; a second request needs a new wallet.
    if(ps.key != null)
      throw new NZException("The persona already holds a key.");
    try {
      // The DN uses BCStyle names, e.g. "CN=app, O=Sales, C=US"; a DN with no attributes is
      // refused.
      X500Name subject = new X500Name(BCStyle.INSTANCE, dn);
      if(subject.getRDNs().length == 0)
        throw new IllegalArgumentException("the DN names no attribute");
      SecureRandom random = new SecureRandom();
      // setSeed adds the seed to the generator's randomness rather than replacing it.
      if(seed != null)
        random.setSeed(seed.getBytes());
      KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
      gen.initialize(keySize, random);
      KeyPair kp = gen.generateKeyPair();
      ps.request = new JcaPKCS10CertificationRequestBuilder(subject, kp.getPublic())
        .build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())).getEncoded();
      // key and pub are assigned only after the request is built, so any failure leaves the
      // persona without a key.
      ps.key = kp.getPrivate();
      ps.pub = kp.getPublic();
    } catch (Exception e) {
      throw new NZException("Cannot create certificate request: " + e);
    }
  }

  static synchronized boolean exportCertReq(byte[] personaPtr, String wrl)
  throws NZException
  {
    Persona ps = persona(personaPtr, 'P');
    if(ps.request == null)
      throw new NZException("No certificate request.");
    // Here the WRL, minus its file: prefix, names the output file itself.
    try (JcaPEMWriter out = new JcaPEMWriter(new FileWriter(dir(wrl))))
    {
      out.writeObject(new PemObject("NEW CERTIFICATE REQUEST", ps.request));
      return true;
    } catch (IOException e) {
      // Write failures return false; a missing request throws instead.
      return false;
    }
  }

  static synchronized String getPersonaB64PrivateKey(byte[] personaPtr, String password)
  throws NZException
  {
    Persona ps = persona(personaPtr, 'P');
    if(ps.key == null || password == null)
      throw new NZException("No private key or password.");
    StringWriter text = new StringWriter();
    try (JcaPEMWriter out = new JcaPEMWriter(text))
    {
      // The key is written as encrypted PKCS#8 PEM, AES-256-CBC under the given password.
      out.writeObject(new JcaPKCS8Generator(ps.key,
        new JceOpenSSLPKCS8EncryptorBuilder(PKCS8Generator.AES_256_CBC)
          .setProvider(new BouncyCastleProvider())
          .setPassword(password.toCharArray()).build()));
    } catch (Exception e) {
      throw new NZException("Cannot export private key: " + e);
    }
    return text.toString();
  }

  // Helpers.

  private static byte[] register(Persona ps)
  {
    long id = myNextId.incrementAndGet();
    myWallets.put(id, ps);
    // 9 bytes: 'W' followed by the id, big-endian (ByteBuffer's default).
    return ByteBuffer.allocate(9).put((byte)'W').putLong(id).array();
  }

  private static Persona persona(byte[] ptr, char tag)
  throws NZException
  {
    Persona ps = null;
    // A wrong length, a wrong tag (a 'P' handle where 'W' is expected) or an unknown id all end in
    // the same exception.
    if(ptr != null && ptr.length == 9 && ptr[0] == tag)
      ps = myWallets.get(ByteBuffer.wrap(ptr, 1, 8).getLong());
    if(ps == null)
      throw new NZException("Invalid or freed wallet handle.");
    return ps;
  }

  private static Persona persona(byte[] walletPtr, byte[] personaPtr)
  throws NZException
  {
    Persona ps = persona(personaPtr, 'P');
    // Both handles must reach the same Persona, that is, carry the same id.
    if(persona(walletPtr, 'W') != ps)
      throw new NZException("The persona is not in this wallet.");
    return ps;
  }

  private static int type(byte[] identityPtr)
  throws NZException
  {
    // The handle needs at least one DER byte after a type code from 0 to 4.
    if(identityPtr == null || identityPtr.length < 2 || identityPtr[0] < CERT || identityPtr[0] > ETP)
      throw new NZException("Invalid identity handle.");
    return identityPtr[0];
  }

  private static byte[] der(byte[] identityPtr)
  {
    return Arrays.copyOfRange(identityPtr, 1, identityPtr.length);
  }

  private static X509Certificate cert(byte[] identityPtr)
  throws NZException
  {
    if(type(identityPtr) == REQ)
      throw new NZException("Not a certificate.");
    try {
      return (X509Certificate)CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(der(identityPtr)));
    } catch (Exception e) {
      throw new NZException(e.toString());
    }
  }

  /**
   * The first BEGIN/END block of the text, or the whole text, as base64 of a certificate.
   */
  private static X509Certificate parse(String text)
  throws NZException
  {
    try {
      int begin = text.indexOf("-----BEGIN");
      if(begin >= 0)
      {
        // For "-----BEGIN CERTIFICATE-----\n<base64>\n-----END CERTIFICATE-----", the search past
        // "-----BEGIN" finds the dashes closing that line, and the body runs up to "-----END".
        begin = text.indexOf("-----", begin + 10) + 5;
        text = text.substring(begin, text.indexOf("-----END", begin));
      }
      // The MIME decoder skips line breaks inside the body.
      byte[] der = Base64.getMimeDecoder().decode(text.trim());
      return (X509Certificate)CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(der));
    } catch (Exception e) {
      throw new NZException("Not a certificate: " + e);
    }
  }

  private static boolean signed(X509Certificate ca, X509Certificate cert)
  {
    try {
      // The name check is a quick filter; verify then checks the signature with the candidate's
      // key, and any exception counts as not signed.
      if(!ca.getSubjectX500Principal().equals(cert.getIssuerX500Principal()))
        return false;
      cert.verify(ca.getPublicKey());
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  private static boolean hasIssuer(Persona ps, X509Certificate cert)
  {
    for(int t = PTP; t <= ETP; t++)
      for(Object tp : ps.tps[t])
        if(signed((X509Certificate)tp, cert))
          return true;
    return false;
  }

  private static String alias(int type, int index)
  {
    // For example, alias(PTP, 7) is "ptp.007".
    return TP_ALIAS[type] + String.format("%03d", index);
  }

  private static String dir(String wrl)
  throws NZException
  {
    if(wrl == null || !wrl.startsWith("file:"))
      throw new NZException("Unsupported WRL: " + wrl);
    // For example, file:/home/u/wallet gives /home/u/wallet; other schemes and null are refused.
    return wrl.substring(5);
  }

  /**
   * RDNs in DER order as K=v joined by ", " (" + " inside one RDN); a value holding a
   * separator is quoted.
   */
  private static String dnString(X500Name name)
  {
    String result = "";
    for(RDN rdn : name.getRDNs())
    {
      AttributeTypeAndValue[] atvs = rdn.getTypesAndValues();
      for(int i = 0; i < atvs.length; i++)
      {
        String key = BCStyle.INSTANCE.oidToDisplayName(atvs[i].getType());
        String value = atvs[i].getValue() instanceof ASN1String
          ? ((ASN1String)atvs[i].getValue()).getString()
          : IETFUtils.valueToString(atvs[i].getValue());
        // A value such as Sales, East is quoted, giving O="Sales, East".
        if(value.matches(".*[,+=;\"\\\\<>#].*"))
          value = "\"" + value + "\"";
        // Attributes of one RDN are joined with " + " and RDNs with ", ", and the first gets
        // neither: CN=a followed by O=b+OU=c gives "CN=a, O=b + OU=c". A type with no display name
        // shows its dotted OID.
        result += (result.length() == 0 ? "" : (i == 0 ? ", " : " + "))
          + (key != null ? key : atvs[i].getType().getId()) + "=" + value;
      }
    }
    return result;
  }

  private static String digest(String algorithm, byte[] der)
  throws NZException
  {
    try {
      return HexFormat.ofDelimiter(":").withUpperCase()
        .formatHex(MessageDigest.getInstance(algorithm).digest(der));
    } catch (Exception e) {
      throw new NZException(e.toString());
    }
  }

  private static int seconds(Date date)
  {
    // Converts milliseconds to seconds, clamped to the int range so that far dates do not wrap.
    return (int)Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, date.getTime() / 1000));
  }

  private static synchronized boolean store(Persona ps, String wrl, String file, String password)
  throws NZException
  {
    Path dir = Paths.get(dir(wrl));
    // The wallet directory must already exist; it is never created.
    if(!Files.isDirectory(dir))
      throw new NZException("No such wallet directory: " + dir);
    Path tmp = null;
    try {
      char[] pw = password.toCharArray();
      KeyStore ks = KeyStore.getInstance("PKCS12");
      // A new, empty key store, so the lists and the key are written from the persona alone.
      ks.load(null, null);
      for(int t = PTP; t <= ETP; t++)
        for(int i = 0; i < ps.tps[t].size(); i++)
          ks.setCertificateEntry(alias(t, i), (Certificate)ps.tps[t].get(i));
      if(ps.key != null)
      {
        Set<KeyStore.Entry.Attribute> attrs = new HashSet<KeyStore.Entry.Attribute>();
        attrs.add(new PKCS12Attribute(REQ_ATTR, Base64.getEncoder().encodeToString(ps.request)));
        X509Certificate cert = ps.cert;
        if(cert == null)
        {
          // A key entry needs a certificate: a self-signed one over the key until the user
          // certificate is installed.
          X500Name dn = new PKCS10CertificationRequest(ps.request).getSubject();
          Date now = new Date();
          cert = new JcaX509CertificateConverter().getCertificate(
            new JcaX509v3CertificateBuilder(dn, BigInteger.ONE, now, now, dn, ps.pub)
              .build(new JcaContentSignerBuilder("SHA256withRSA").build(ps.key)));
          attrs.add(new PKCS12Attribute(PENDING_ATTR, "REQUESTED"));
        }
        ks.setEntry(KEY_ALIAS, new KeyStore.PrivateKeyEntry(ps.key, new Certificate[] { cert }, attrs),
                    new KeyStore.PasswordProtection(pw));
      }
      // The temporary file sits in the same directory so the move can be atomic, and a reader
      // never sees a half-written wallet.
      tmp = Files.createTempFile(dir, file, ".tmp");
      try (OutputStream out = Files.newOutputStream(tmp))
      {
        ks.store(out, pw);
      }
      Files.move(tmp, dir.resolve(file), StandardCopyOption.REPLACE_EXISTING,
                 StandardCopyOption.ATOMIC_MOVE);
      return true;
    } catch (Exception e) {
      // On any failure the temporary file is removed and the existing wallet file is left as it
      // was.
      if(tmp != null)
        tmp.toFile().delete();
      throw new NZException("Cannot store wallet in " + dir + ": " + e);
    }
  }
}

package oracle.security.wallet;

/**
 * Java view of a persona of a native wallet (skeleton; behaviour follows).
 */
public class NZPersona
{
  private byte[] myPersonaPtr;

  public NZPersona(byte[] personaPtr)
  throws NZException
  {
    myPersonaPtr = personaPtr;
  }

  byte[] getPersonaPtr() { return myPersonaPtr; }

  public String getName() { return "default"; }
  public String getState() { return "0"; }

  public int getCertificateCount() { return 0; }
  public int getUTPCount() { return 0; }
  public int getPTPCount() { return 0; }
  public int getETPCount() { return 0; }

  public NZCertificate getCertificate(int i) { return null; }
  public NZCertReq getCertRequest(int i) { return null; }
  public NZCertificate getUTPCertificate(int i) { return null; }
  public NZCertificate getPTPCertificate(int i) { return null; }
  public NZCertificate getETPCertificate(int i) { return null; }

  public boolean addCertRequest(String dn, int keySize, String seed)
  throws NZException
  {
    throw new NZException("Unsupported method");
  }

  public boolean exportCertReq(String wrl)
  throws NZException
  {
    throw new NZException("Unsupported method");
  }

  public String getB64PrivateKeyData(String password)
  throws NZException
  {
    throw new NZException("Unsupported method");
  }
}

package oracle.security.wallet;

import java.util.Vector;

/**
 * Java view of a persona of a wallet: its state, user certificate, certificate request and
 * trust points, copied from the native layer when the object is made and after addCertRequest.
 */
public class NZPersona
{
  private byte[] myPersonaPtr;
  private int    myState;
  /**
   * One list per identity type, indexed by the NZNative type code: user certificates,
   * certificate requests, PTPs, UTPs, ETPs.
   */
  private Vector[] myIdentities = new Vector[5];

  public NZPersona(byte[] personaPtr)
  throws NZException
  {
    // Checked here so that no native call is ever given a null handle.
    if(personaPtr == null)
      throw new NZException("Persona ptr is null!");
    myPersonaPtr = personaPtr;
    // Loads the state and every identity list now. They stay a snapshot until the next refresh.
    refresh();
  }

  /**
   * Replaces every list with a fresh one from the native layer. Entries of type REQ become
   * NZCertReq and all others become NZCertificate, which the casts in the getters rely on.
   */
  private void refresh()
  throws NZException
  {
    myState = NZNative.getPersonaState(myPersonaPtr);
    for(int type = 0; type < myIdentities.length; type++)
    {
      Vector vec = new Vector();
      // An empty array leaves an empty list. The loop needs a non-null array.
      byte[][] ids = NZNative.getPersonaIdentities(myPersonaPtr, type);
      for(int i = 0; i < ids.length; i++)
        vec.addElement(type == NZNative.REQ ? new NZCertReq(ids[i]) : new NZCertificate(ids[i]));
      myIdentities[type] = vec;
    }
  }

  byte[] getPersonaPtr() { return myPersonaPtr; }

  public String getName() { return "default"; }

  /**
   * "0" empty, "1" certificate requested, "2" user certificate present.
   */
  public String getState() { return Integer.toString(myState); }

  public int getCertificateCount() { return myIdentities[NZNative.CERT].size(); }
  public int getPTPCount()         { return myIdentities[NZNative.PTP].size(); }
  public int getUTPCount()         { return myIdentities[NZNative.UTP].size(); }
  public int getETPCount()         { return myIdentities[NZNative.ETP].size(); }

  public NZCertificate getCertificate(int i)    { return (NZCertificate)get(NZNative.CERT, i); }
  public NZCertReq     getCertRequest(int i)    { return (NZCertReq)get(NZNative.REQ, i); }
  public NZCertificate getPTPCertificate(int i) { return (NZCertificate)get(NZNative.PTP, i); }
  public NZCertificate getUTPCertificate(int i) { return (NZCertificate)get(NZNative.UTP, i); }
  public NZCertificate getETPCertificate(int i) { return (NZCertificate)get(NZNative.ETP, i); }

  /**
   * Null when the index is out of range.
   */
  private Object get(int type, int i)
  {
    return (i >= 0 && i < myIdentities[type].size()) ? myIdentities[type].elementAt(i) : null;
  }

  /**
   * Makes a new RSA key of keySize bits and a request for it with the given DN, encoded in the
   * order the string gives. The seed is extra input to the random generator.
   */
  public boolean addCertRequest(String dn, int keySize, String seed)
  throws NZException
  {
    NZNative.addCertRequest(myPersonaPtr, dn, keySize, seed);
    // Without this the new request and the changed state would not show in getCertRequest or
    // getState.
    refresh();
    return true;
  }

  /**
   * Writes the certificate request as PEM to the file the WRL names; false if it cannot be
   * written.
   */
  public boolean exportCertReq(String wrl)
  throws NZException
  {
    return NZNative.exportCertReq(myPersonaPtr, wrl);
  }

  /**
   * The private key as encrypted PKCS#8 PEM under the password.
   */
  public String getB64PrivateKeyData(String password)
  throws NZException
  {
    return NZNative.getPersonaB64PrivateKey(myPersonaPtr, password);
  }

  public String toString()
  {
    // Identities follow in type-code order, one per line.
    String result = "Persona: " + getName() + "\tState: " + getState() + "\n";
    for(int type = 0; type < myIdentities.length; type++)
      for(int i = 0; i < myIdentities[type].size(); i++)
        result += myIdentities[type].elementAt(i).toString() + "\n";
    return result;
  }
}

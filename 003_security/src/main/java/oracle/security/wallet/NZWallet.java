package oracle.security.wallet;

import java.util.Enumeration;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;

/**
 * Java view of a wallet held in native memory. myWltPtr is the native handle; the policies, LDAP
 * DN and persona list are copies taken from it by setWallet and go stale after any native change
 * until setWallet runs again.
 */
public class NZWallet
{
	/**
	 * Stays null until setWRL is called; storeWallet and storeSSOWallet refuse to run while it is
	 * null.
	 */
	private String myWrl;
	private String myPassword;
	/**
	 * Default access type; neither constructor changes it, so it stays 21 until setRioType is
	 * called.
	 */
	private int myRioType = 21;
	private String myLdapDN;
	private int mySecurePolicy = 0;
	private int myOpenPolicy = 0;
	/**
	 * Starts empty so toString, getPersonaCount and the lookups work before any persona list has
	 * been read.
	 */
	private Vector myPersonaVec = new Vector();
	/**
	 * Native wallet handle; becomes null after freeWalletCMem, and every method that passes it to
	 * NZNative depends on it still being set.
	 */
	private byte[] myWltPtr;

    // Container for valid SSL Certificates.
    public static String rsaSecureStvAuth =
	"-----BEGIN CERTIFICATE-----\n" +
	"MIICNDCCAaECEAKtZn5ORf5eV288mBle3cAwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMx" +
	"IDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQLEyVTZWN1cmUgU2VydmVy" +
	"IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk0MTEwOTAwMDAwMFoXDTEwMDEwNzIzNTk1OVow" +
	"XzELMAkGA1UEBhMCVVMxIDAeBgNVBAoTF1JTQSBEYXRhIFNlY3VyaXR5LCBJbmMuMS4wLAYDVQQL" +
	"EyVTZWN1cmUgU2VydmVyIENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGbMA0GCSqGSIb3DQEBAQUA" +
	"A4GJADCBhQJ+AJLOesGugz5aqomDV6wlAXYMra6OLDfO6zV4ZFQD5YRAUcm/jwjiioII0haGN1Xp" +
	"sSECrXZogZoFokvJSyVmIlZsiAeP94FZbYQHZXATcXY+m3dM41CJVphIuR2nKRoTLkoRWZweFdVJ" +
	"VCxzOmmCsZc5nG1wZ0jl3S3WyB57AgMBAAEwDQYJKoZIhvcNAQECBQADfgBl3X7hsuyw4jrg7HFG" +
	"mhkRuNPHoLQDQCYCPgmc4RKz0Vr2N6W3YQO2WxZpO8ZECAyIUwxrl0nHPjXcbLm7qt9cuzovk2C2" +
	"qUtN8iD3zV9/ZHuO3ABc1/p3yjkWWW8O6tO1g39NTUJWdrTJXwT4OPjr0l91X817/OWOgHz8UA==\n" +
	"-----END CERTIFICATE-----\n";

	/**
	 * PEM text kept as a public constant; nothing in this class reads it.
	 */
	final public static String Verisign_class1 =
	"-----BEGIN CERTIFICATE-----\n" +
	"MIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMx" +
	"FzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5" +
	"IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVow" +
	"XzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAx" +
	"IFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUA" +
	"A4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQ" +
	"VoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2" +
	"yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSY" +
	"G/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1Ac" +
	"ZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9ze" +
	"WdaiNfhF\n" +
	"-----END CERTIFICATE-----\n";

	final public static String Verisign_class2 =
	"-----BEGIN CERTIFICATE-----\n" +
	"MIICPTCCAaYCEQC6WslMBTuS1qe2307QU5INMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVT" +
	"MRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFy" +
	"eSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTla" +
	"MF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3Mg" +
	"MiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEF" +
	"AAOBjQAwgYkCgYEAtlqLow1qI4OAa885h/QhEzMGTCWi7VUSl8WngLn6g8EgoPovFQ18oWBrfnks" +
	"+gYPOq72G2+x0v8vKFJfg31LxHq3+GYfgFT8t8KOWUoUV0bRmpO+QZEDuxWAk1zr58wIbD8+s0r8" +
	"/0tsI9VQgiZEGY4jw3HqGSRHBJ51v8imAB8CAwEAATANBgkqhkiG9w0BAQIFAAOBgQC2AB+TV6QH" +
	"p0DOZUA/VV7t7/pUSaUw1iF8YYfug5MLv7Qz8pisnwa/TqjOFIFMywROWMPPX+5815pvy0GKt3+B" +
	"uP+EYcYnQ2UdDOyxAArdG6S7x3ggKLKi3TaVLuFUT79guXdoEZkj6OpS6KoATmdOu5C1RZtG644W" +
	"78QzWzM91Q==\n" +
	"-----END CERTIFICATE-----\n";

	final public static String Verisign_class3 =
	"-----BEGIN CERTIFICATE-----\n" +
	"MIICPTCCAaYCEQDknv3zOugOz6URPhmkJAIyMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVT" +
	"MRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFy" +
	"eSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTla" +
	"MF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3Mg" +
	"MyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEF" +
	"AAOBjQAwgYkCgYEAyVxZnvIbigEUtBDfBEDb41evakVAj4QMC9Ez2dkRz+4CWB8l9yqoRAWq7AMf" +
	"eH+ek7maAKojfdashaJjRcdyJ8z0TMZ1cdI5709C8HXfCpDGjiBvmA/4rCNfcCk2pMmG57GaIMtT" +
	"pYXnPb59mv4kRTPcdhXtD6JxZExlLoFoRacCAwEAATANBgkqhkiG9w0BAQIFAAOBgQBhcOwvP579" +
	"K+ZoVCGwZ3kIDCCWMYoNer62Jt95LCJpSTbjl3diYaIy13pUITa6Ask05yXaRDWw0lyAXbOU+Pms" +
	"7qRgdSoflUkjsUp89LNHciFbfperVKxi513srpvSybIk+4Kt6WcVS7qqpvCXoPawl1cAyAw8CaCC" +
	"BLpB2veZpA==\n" +
	"-----END CERTIFICATE-----\n";

	final public static String GTECyberTrustRoot =
	"-----BEGIN CERTIFICATE-----\n" +
	"MIIB+jCCAWMCAgGjMA0GCSqGSIb3DQEBBAUAMEUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUg" +
	"Q29ycG9yYXRpb24xHDAaBgNVBAMTE0dURSBDeWJlclRydXN0IFJvb3QwHhcNOTYwMjIzMjMwMTAw" +
	"WhcNMDYwMjIzMjM1OTAwWjBFMQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9u" +
	"MRwwGgYDVQQDExNHVEUgQ3liZXJUcnVzdCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKB" +
	"gQC45k+625h8cXyvRLfTD0bZZOWTwUKOx7pJjTUteueLveUFMVnGsS8KDPufpz+iCWaEVh43KRuH" +
	"6X4MypqfpX/1FZSj1aJGgthoTNE3FQZor734sLPwKfWVWgkWYXcKIiXUT0Wqx73llt/51KiOQswk" +
	"wB6RJ0q1bQaAYznEol44AwIDAQABMA0GCSqGSIb3DQEBBAUAA4GBABKzdcZfHeFhVYAA1IFLezEP" +
	"I2PnPfMD+fQ2qLvZ46WXTeorKeDWanOB5sCJo9Px4KWlIjeaY8JIILTbcuPI9tl8vrGvU9oUtCG4" +
	"1tWW4/5ODFlitppK+ULdjG+BqXH/9ApybW1EDp3zdHSo1TRJ6V6e6bR64eVaH4QwnNOfpSXY\n" +
	"-----END CERTIFICATE-----\n";

	final public static String GTECyberTrustGlobalRoot =
	"-----BEGIN CERTIFICATE-----\n" +
	"MIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUg" +
	"Q29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEG" +
	"A1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEz" +
	"MjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQL" +
	"Ex5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0" +
	"IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4u" +
	"sJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcql" +
	"HHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQID" +
	"AQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMW" +
	"M4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OF" +
	"NMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n" +
	"-----END CERTIFICATE-----\n";

        /**
         * This PEM text has no newline before the END line, so the last Base64 row and the END
         * marker run together on one line.
         */
        final public static String tempOurCA =
	"-----BEGIN CERTIFICATE-----\n" +
	"MIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMG" +
	"T3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQD" +
	"ExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1" +
	"WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFw" +
	"cGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8w" +
	"DQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4X" +
	"z9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQL" +
	"J+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQW" +
	"BBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDAN" +
	"BgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwX" +
	"AfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZl" +
	"wVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==" +
	"-----END CERTIFICATE-----\n";


	/**
	 * Constructor for an empty/new Wallet
	 */
	public NZWallet(String password) throws NZException
	{
		// Create a new wallet and Set it to this Wallet instance
		myWltPtr = NZNative.createWallet();
		// Reads the policies, DN and personas of the new native wallet into this object and
		// records the password.
		setWallet(myWltPtr, password);
	}


	/**
	 * Constructor that accept  Wallet local seg data and a password
	 */
	private NZWallet(byte[] lPtr, String password) throws NZException
	{
		// Checked here because setWallet would hand a null handle straight to the native layer.
		if(lPtr == null)
			throw new NZException("Wallet Ptr is NULL.");

		// Only loadWallet calls this constructor, passing the handle that NZNative.loadWallet
		// returned.
		setWallet(lPtr, password);
	}


	/**
	 * Set a wallet completely and refresh the cached personas.
	 */
	private boolean setWallet(byte[] lPtr, String password) throws NZException
	{
		// Stored before the native calls, so if one of them throws, the password is already
		// replaced while the other fields keep their old values.
		myPassword = password;

		// Get the Wallet Cache information - all cached in the C layer.
		WalletCache wt = NZNative.getWalletCache(lPtr);
		// These three fields are overwritten from the native cache; an earlier setLdapDN value is
		// lost at every refresh.
		myLdapDN = wt.myLdapDN;
		mySecurePolicy = wt.mySecurePolicy;
		myOpenPolicy = wt.myOpenPolicy;

		// Point to this Wallet Ctx
		myWltPtr = lPtr;

		// Get list of Persona handles, and create Persona Object from them
		myPersonaVec = createPersonaVec(myWltPtr);

		// All is well
		return true;
	}


	/**
 	 * Create a vector of Java based Persona Obj from the Persona Pointer list.
	 */
	private Vector createPersonaVec(byte[] lPtr) throws NZException
	{
		// A new vector is built and then assigned whole, so the previous list stays in place until
		// all persona objects exist.
		Vector cVec = new Vector();

		// Get list of persona handles in this wallet
		Enumeration lPtrEnum = NZNative.getWalletPersonas(lPtr);

		// Wrap the Persona C handles inside Java Persona objects.
		while (lPtrEnum.hasMoreElements())
			cVec.addElement(new NZPersona((byte[])lPtrEnum.nextElement()));

		// Empty if the wallet has no personas.
		return cVec;
	}


	/**
 	 * Install a certificate in a persona in the wallet
 	 */
	public boolean installB64Cert(NZPersona lPersona,
				      String identityTypeName,
				      String certB64Str) throws NZException
	{
	    // Verify a valid IdentityType has been passed in
	    if(!identityTypeName.equals("NZDST_CERTIFICATE") &&
	       !identityTypeName.equals("NZDST_CLEAR_ETP")   &&
	       !identityTypeName.equals("NZDST_CLEAR_UTP")   &&
	       !identityTypeName.equals("NZDST_CLEAR_PTP"))
	       throw new NZException("Unknown Certificate Identity Type.");

	    // Install the Cert in the C layer
	    NZNative.installB64CertInWallet(myWltPtr,
					    lPersona.getPersonaPtr(),
					    identityTypeName, certB64Str);

	    // Invalidate all the old cached Persona / Cert / TP in Wallet and
	    // fill up new cache with updated Persona / Certs / TP information.
	    setWallet(myWltPtr, myPassword);

	    // Always true; a failure surfaces as NZException from the check, the native install or the
	    // refresh.
	    return true;
	}


	/**
 	 * Delete a certificate from a persona in the wallet
 	 */
	public boolean deleteCertOrTP(NZPersona lPersona, NZCertificate lCert) throws NZException
	{
	    // Throws NullPointerException if the certificate has no identity type, because equals is
	    // called on it.
	    String identityTypeName = lCert.getIdentityType();

	    // Verify a valid IdentityType has been passed in
	    if(!identityTypeName.equals("NZDST_CERTIFICATE") &&
	       !identityTypeName.equals("NZDST_CLEAR_ETP")   &&
	       !identityTypeName.equals("NZDST_CLEAR_UTP")   &&
	       !identityTypeName.equals("NZDST_CLEAR_PTP"))
	       throw new NZException("Unknown Certificate Identity Type.");

	    // Delete the Cert in the C layer
	    boolean bool = NZNative.deleteCertOrTPFromWallet(myWltPtr,
							lPersona.getPersonaPtr(),
							lCert.getIdentityPtr());
	    // Invalidate all the old cached Persona / Cert / TP in Wallet and
	    // fill up new cache with updated Persona / Certs / TP information.
	    setWallet(myWltPtr, myPassword);

	    // Reports the native delete result, but the cache has been refreshed either way.
	    return bool;
	}


	/**
	 * Finalize method for this Wallet Object
	 */
	protected void finalize()
	{
		// Runs on the finalizer thread; freeWalletCMem does nothing if the wallet was already
		// freed.
		AdminTRACE.out("In Wallet.finalize()...");
		// Frees the native wallet if the owner never called freeWalletCMem.
		freeWalletCMem();
	}


	/**
	 * Free the wallet memory in C layer
	 */
	public void freeWalletCMem()
	{
		AdminTRACE.out("In Wallet.freeWalletCMem()...");

		// The null check makes repeated calls harmless, so the native wallet is never destroyed
		// twice through this object.
		if (myWltPtr != null)
		{
			NZNative.destroyWallet(myWltPtr);
			// Cleared straight away so storeWallet and a later finalize cannot reuse a destroyed
			// handle.
			myWltPtr = null;

			// Drop the cached personas
			myPersonaVec.removeAllElements();
		}
	}


	/**
 	 * Set wallet resource locator
 	 */
	public boolean setWRL(String wrl)
	{
		// Sets only the store location; the native wallet is not changed, and storeWallet uses
		// this value at the next save.
		myWrl = wrl;
		return true;
	}


	/**
 	 * Set wallet resource access type (rioType)
 	 */
	public boolean setRioType(int rioType)
	{
		// Changes only the Java field; nothing in this class sends it to the native layer.
		myRioType = rioType;
		return true;
	}


	/**
 	 * Set wallet ldap DN
 	 */
	public boolean setLdapDN(String ldapDN)
	{
		myLdapDN = ldapDN;
		return true;
	}


	/**
 	 * Set wallet password
 	 */
	public boolean setPassword(String password)
	{
		// Used by storeWallet, storeSSOWallet and every cache refresh.
		myPassword = password;
		return true;
	}


	/**
 	 * Get wallet resource loc
 	 */
	public String getWRL()
	{
		return myWrl;
	}


	/**
 	 * Get wallet resource access type
 	 */
	public int getRioType()
	{
		return myRioType;
	}


	/**
 	 * Get wallet LDAP DN
 	 */
	public String getLdapDN()
	{
		return myLdapDN;
	}


	/**
 	 * Get wallet security policy
 	 */
	public int getSecPolicy()
	{
		// Copied at the last refresh; a native change shows up only after setWallet runs again.
		return mySecurePolicy;
	}


	/**
 	 * Get wallet open-policy
 	 */
	public int getOpenPolicy()
	{
		return myOpenPolicy;
	}


	/**
 	 * Get wallet password
 	 */
	public String getPassword()
	{
		return myPassword;
	}


	/**
 	 * Return total no: of personas in wallet.
 	 * @param policyType So far unused.
 	 */
	public int getPersonaCount(int policyType)
	{
		// Counts the cached personas and ignores policyType; after freeWalletCMem this is 0.
		return myPersonaVec.size();
	}


	/**
 	 * Return persona in wallet associated with index
 	 */
	public NZPersona getPersonabyIndex(int getIndex)
	{
		// Throws ArrayIndexOutOfBoundsException when the index is outside 0 to count minus 1.
		return (NZPersona)myPersonaVec.elementAt(getIndex);
	}


	/**
 	 * Return persona in wallet associated with name
 	 */
	public NZPersona getPersonabyName(String getName)
	{
		NZPersona persona = null;

		for(int i = 0; i < myPersonaVec.size(); ++i)
		{
			persona = (NZPersona)myPersonaVec.elementAt(i);

			// Exact, case-sensitive match that returns the first persona with that name; a null
			// name throws NullPointerException.
			if(getName.equals(persona.getName()))
				return persona;
		}

		AdminTRACE.out("No persona of this name => " + getName);

		// Null when no persona has that name, including when the list is empty.
		return null;
	}


	/**
	 * Return the default wallet resource locator
	 */
	public static String getDefaultWRL() throws NZException
	{
		return NZNative.getDefaultWRL();
	}


	/**
	 * Return the SSL strength Library that was loaded.
	 * @return true if domestic.
	 */
	public static boolean isSSLLibDomestic()
	{
		return NZNative.isLibDomestic();
	}


	/**
	 * To add a persona that has been generated outside the wallet
	 */
	public boolean addPersona(byte[] lPtr) throws NZException
	{
		// Always throws.
		throw new NZException("Unsupported method");
	}


	/**
	 * Remove a persona from the wallet
	 */
	public boolean removePersona(String getName) throws NZException
	{
		// Always throws.
		throw new NZException("Unsupported method");
	}


	/**
	 * Static call to load a wallet from store
	 */
	public static NZWallet loadWallet(String wrl, String pswd) throws NZException
	{
		byte[] value = NZNative.loadWallet(wrl, pswd);

		// The private constructor rejects a null handle from the native load.
		return new NZWallet(value, pswd);
	}


	/**
	 * Save this Wallet, password set is the one used.
	 */
	public boolean storeWallet() throws NZException
	{
		// Both checks run before the native call, so a missing location or a freed wallet fails in
		// Java.
		if(myWrl == null)
			throw new NZException("Store Location (WRL) not set !");

		if(myWltPtr == null)
			throw new NZException("Wallet ptr is NULL !");

		return NZNative.storeWallet(myWltPtr, myWrl, myPassword);
	}


	/**
	 * Save this Wallet as an SSO wallet, password set is the one used.
	 */
	public boolean storeSSOWallet() throws NZException
	{
		if(myWrl == null)
			throw new NZException("Store Location (WRL) not set !");

		if(myWltPtr == null)
			throw new NZException("Wallet ptr is NULL !");

		// Same checks as storeWallet; only the native save routine is different.
		return NZNative.storeSSOWallet(myWltPtr, myWrl, myPassword);
	}


	/**
	 * To string method
	 */
	public String toString()
	{
		// The password is deliberately not included in this text.
		String str = "myWrl:" + myWrl + "\n";
		str = str + "myRioType:" + myRioType + "\n";
		str = str + "myLdapDN:" + myLdapDN + "\n";
		str = str + "mySecurePolicy:" + mySecurePolicy + "\n";
		// This line has no newline, so the personas header follows on the same line.
		str = str + "myOpenPolicy:" + myOpenPolicy;

		str = str + "\t Printing Personas..\n";
		for(Enumeration pEnum = myPersonaVec.elements(); pEnum.hasMoreElements(); )
			str = str + ((NZPersona)pEnum.nextElement()).toString();

		return str;
	}
}

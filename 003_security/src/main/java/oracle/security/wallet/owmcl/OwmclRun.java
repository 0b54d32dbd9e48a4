/*
 * Runs a scripted exercise of the wallet library from the command line. main first builds an empty
 * wallet in nzWalletObj. With first argument "CR" it adds a certificate request and two trust
 * points and stores the wallet. With any other argument, or none, it loads that stored wallet,
 * installs CA and user certificates, and runs expected-failure, deletion, reload and store steps.
 * Every helper works on persona 0 of the one wallet held in nzWalletObj, so a wallet must exist
 * before any other instance method runs. Most helpers turn NZException into a false return, and
 * main stops at the first false from a required step.
 */
package oracle.security.wallet.owmcl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import oracle.security.wallet.DBG;
import oracle.security.wallet.NZCertReq;
import oracle.security.wallet.NZCertificate;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZWallet;

/**
 * Holds one wallet at a time; loadWallet replaces the held wallet object rather than merging into
 * it.
 */
public class OwmclRun
{

    private int m_certStatus;
    private NZWallet nzWalletObj;
    /**
     * Becomes true once constructing a new wallet succeeds in the private createEmptyWallet.
     */
    private boolean m_walletExists;
    /**
     * PEM CA certificate that the default mode installs as a clear PTP, so that the later user
     * certificate install from b64cert.txt can succeed.
     */
    public static final String cacertstr = 
    "-----BEGIN CERTIFICATE-----\n"
    + "MIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJV"
    + "UzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxp"
    + "Y2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBT"
    + "ZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYD"
    + "VQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNl"
    + "IEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZp"
    + "Y2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVL"
    + "gXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznj"
    + "Sca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhij"
    + "p/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0G"
    + "A1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS"
    + "4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbee"
    + "A/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVR"
    + "VBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt"
    + "6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==\n"
    + "-----END CERTIFICATE-----\n";

    /**
     * Each step's outcome goes to DBG.debug. A false from a required step ends the run with a
     * plain return, while an NZException from any call ends it in the catch at the bottom.
     */
    public static void main(String args[])
    {
	try
	{
	    OwmclRun owmcl = new OwmclRun();

	    // Constructed before any wallet call; the reference is dropped, so only the constructor's
	    // effect is used.
	    new NZNative();

	    System.out.println("");
	    System.out.println("**********************************************************");
	    System.out.println("*      Oracle Wallet Manager Command Line Version        *");
	    System.out.println("*                   Release 2.0                          *");
	    System.out.println("**********************************************************");
	    System.out.println("");

	    // Blocks until console input arrives; if the read or the creation fails, main stops before
	    // touching the wallet.
	    if (owmcl.createEmptyWallet() == false)
	    {
		return;
	    }

	    DBG.debug(
		"The default System WRL is: " 
		+ owmcl.getDefaultWRL());

	    DBG.debug("\n The LIBRARY type is "
		+ (owmcl.libIsDomestic() ? "DOMESTIC" : "EXPORT"));


	   // The match is exact and case-sensitive, so "cr" falls to the default branch. That branch
	   // loads /tmp/WALLETS/WALLET_CR, which exists only after an earlier run in CR mode.
	   if (args != null && args.length > 0
		&& args[0].equals("CR"))
	   {

	    if (owmcl.addCertRequest() == false)
	    {
		return;
	    }
	    // Both files are read through getB64CertFromFile and installed into persona 0 with the
	    // clear-PTP type.
	    String CERTS = "/home/walletuser/CERTS";
	    String f1 = "cert1.txt";
	    String type = "NZDST_CLEAR_PTP";
	    // should use NZDST_CERTIFICATE for user cert.
	    if (owmcl.installCertificate(CERTS, f1, type) == false)
	    {
		return ;
	    }
	    DBG.debug("installed TP cert from " + CERTS + "/" + f1);

	    CERTS = "/home/walletuser/CERTS";
	    f1 = "cert2.txt";
	    type = "NZDST_CLEAR_PTP";
	    if (owmcl.installCertificate(CERTS, f1, type) == false)
	    {
		return ;
	    }
	    DBG.debug("installed TP cert from " + CERTS + "/" + f1);

	    owmcl.printTrustPointInfo();
	    // storeWallet writes to the wallet's current WRL, so the destination must be set before
	    // storing.
	    owmcl.setWRL("file:/tmp/WALLETS/WALLET_CR");

	    if (owmcl.storeWallet() == true)
	    {
		DBG.debug("Stored encrypted CR Wallet in dir:/tmp/WALLETS/WALLET_CR");
	    }
	} 
	else 
	{

	    // start with a wallet that contains a CR and two TP certs.
	    if (owmcl.loadWallet("file:/tmp/WALLETS/WALLET_CR", "password") == false)
	    {
		return;
	    }

	    // The first install is meant to fail because the wallet has no matching CA yet; its false
	    // is only logged and the run continues.
	    DBG.debug("***>Entering a block for expected failure..");
		// Try installing a Cert when a matching CA cert is not present.
	    if (owmcl.installCertificate("/tmp/WALLETS/WALLET_WITH_CERT", "b64cert.txt", 
		"NZDST_CERTIFICATE") == false)
	    {
		DBG.debug("failed to install Cert when CA cert not present");
	    }
	    DBG.debug("***>Exiting a block for expected failure..");

		// Install a matching CA cert.
	    if (owmcl.installCACert(cacertstr) == false)
	    {
		return;
	    }

		// Now, install the cert, this should work now.
	    if (owmcl.installCertificate("/tmp/WALLETS/WALLET_WITH_CERT", "b64cert.txt",
		"NZDST_CERTIFICATE") == false)
	    {
		return;
	    }

	    // Trying other standard CA certs.
	    DBG.debug("++++++ Testing install of VERISIGN TPs +++ \n");	
	    // Each of these PEM strings goes in as a clear PTP through installCACert; a false return
	    // ends the run.
	    String vsigncert_1_cl = "-----BEGIN CERTIFICATE-----\n"
    + "MIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzEL"
    + "MAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQL"
    + "Ey5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9y"
    + "aXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UE"
    + "BhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFz"
    + "cyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGf"
    + "MA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67ee"
    + "hoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2"
    + "FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDX"
    + "LYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtE"
    + "ZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZ"
    + "ydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jw"
    + "Mim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n"
    + "-----END CERTIFICATE-----\n";
	    if (owmcl.installCACert(vsigncert_1_cl) == false)
	    {
		return;
	    }
	    String vsigncert_2_cl = "-----BEGIN CERTIFICATE-----\n"
    + "MIICPTCCAaYCEQC6WslMBTuS1qe2307QU5INMA0GCSqGSIb3DQEBAgUAMF8x"
    + "CzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UE"
    + "CxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhv"
    + "cml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNV"
    + "BAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xh"
    + "c3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCB"
    + "nzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAtlqLow1qI4OAa885h/QhEzMG"
    + "TCWi7VUSl8WngLn6g8EgoPovFQ18oWBrfnks+gYPOq72G2+x0v8vKFJfg31L"
    + "xHq3+GYfgFT8t8KOWUoUV0bRmpO+QZEDuxWAk1zr58wIbD8+s0r8/0tsI9VQ"
    + "giZEGY4jw3HqGSRHBJ51v8imAB8CAwEAATANBgkqhkiG9w0BAQIFAAOBgQC2"
    + "AB+TV6QHp0DOZUA/VV7t7/pUSaUw1iF8YYfug5MLv7Qz8pisnwa/TqjOFIFM"
    + "ywROWMPPX+5815pvy0GKt3+BuP+EYcYnQ2UdDOyxAArdG6S7x3ggKLKi3TaV"
    + "LuFUT79guXdoEZkj6OpS6KoATmdOu5C1RZtG644W78QzWzM91Q==\n"
    + "-----END CERTIFICATE-----\n";

	    if (owmcl.installCACert(vsigncert_2_cl) == false)
	    {
		return;
	    }

	    String vsigncert_3_cl = "-----BEGIN CERTIFICATE-----\n"
    + "MIICPTCCAaYCEQDknv3zOugOz6URPhmkJAIyMA0GCSqGSIb3DQEBAgUAMF8x"
    + "CzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UE"
    + "CxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhv"
    + "cml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNV"
    + "BAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xh"
    + "c3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCB"
    + "nzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAyVxZnvIbigEUtBDfBEDb41ev"
    + "akVAj4QMC9Ez2dkRz+4CWB8l9yqoRAWq7AMfeH+ek7maAKojfdashaJjRcdy"
    + "J8z0TMZ1cdI5709C8HXfCpDGjiBvmA/4rCNfcCk2pMmG57GaIMtTpYXnPb59"
    + "mv4kRTPcdhXtD6JxZExlLoFoRacCAwEAATANBgkqhkiG9w0BAQIFAAOBgQBh"
    + "cOwvP579K+ZoVCGwZ3kIDCCWMYoNer62Jt95LCJpSTbjl3diYaIy13pUITa6"
    + "Ask05yXaRDWw0lyAXbOU+Pms7qRgdSoflUkjsUp89LNHciFbfperVKxi513s"
    + "rpvSybIk+4Kt6WcVS7qqpvCXoPawl1cAyAw8CaCCBLpB2veZpA==\n"
    + "-----END CERTIFICATE-----\n";

	    if (owmcl.installCACert(vsigncert_3_cl) == false)
	    {
		return;
	    }

	    DBG.debug("++++++ END Testing install of VERISIGN TPs +++ \n");	

	    // Stores the wallet, now holding the request, the trust points and the user certificate,
	    // at a second location; that location is reloaded further down.
	    owmcl.setWRL("file:/tmp/WALLETS/WALLET_WITH_CERT");
	    if (owmcl.storeWallet() == true)
	    {
		DBG.debug("Stored encrypted CR+Cert Wallet in dir:/tmp/WALLETS/WALLET_WITH_CERT");
	    }
	    owmcl.dumpWallet();
	    // Index 0 expects the wallet to still hold the request made in CR mode.
	    String cr1 = owmcl.getCertRequest(0).toB64Format();
	    DBG.debug("Printing one certrequest..");
	    DBG.debug(cr1);
	    String tp1 = owmcl.getPTPCertificate(0).toB64Format();
	    DBG.debug("Printing one Trustpoint..");
	    DBG.debug(tp1);
	    DBG.debug("\n");

	    // loadWallet either returns true or throws, so its else branch always runs; a failed load
	    // ends in main's catch instead.
	    if (owmcl.loadWallet("file:/tmp/WALLETS/WALLET_WITH_CERT",
		"password") == false)
	    {
		DBG.debug("Loading of wallet WITH usercert + CA cert fails.");
	    }
	    else
	    {
		DBG.debug("Successfully LOADED wallet WITH usercert + CA Cert.");
	    }

	    owmcl.dumpWallet();
	    cr1 = owmcl.getCertRequest(0).toB64Format();
	    DBG.debug("Printing one certrequest..");
	    DBG.debug(cr1);
	    tp1 = owmcl.getPTPCertificate(0).toB64Format();
	    DBG.debug("Printing one Trustpoint..");
	    DBG.debug(tp1);

	    DBG.debug("====>>Entering second  block for expected failure..");
	    // Installing the same certificate a second time is expected to fail. If it succeeds, the
	    // wallet is stored again and a warning is logged.
	    if (owmcl.installCertificate("/tmp/WALLETS/WALLET_WITH_CERT", "b64cert.txt",
		"NZDST_CERTIFICATE") == false)
	    {
		DBG.debug("Attempt to install a preexisting cert again failed.");
	    }
	    else 
	    {
		owmcl.setWRL("file:/tmp/WALLETS/WALLET_WITH_CERT");
		if (owmcl.storeWallet() == true)
		{
		    DBG.debug("WARNING-UNEXPECTED: Stored encrypted CR+Cert Wallet in dir:/tmp/WALLETS/WALLET_WITH_CERT");
		}
	    }
	    DBG.debug("====>>Exiting second block for expected failure..");
    
	}

	//NEGATIVE TESTING
	owmcl.dumpWallet();
	DBG.debug("!!!!!!!!>> Entering expected failure block for deletion..");
	if (owmcl.deleteCACert() == true)
	{
	    DBG.debug("WARNING-UNEXPECTED: deleted CA cert from wallet even while the user cert exists.");
	} 
	else {
	    DBG.debug("Failed to delete CA cert.");
	}
	DBG.debug("!!!!!!!!>> Exiting expected failure block for deletion..");

	// Removes certificate 0 of persona 0; the retried CA deletion below must then succeed or the
	// run ends.
	if (owmcl.deleteUserCert() == false)
	{
	    DBG.debug("Failed to delete user cert.");
	    return ;
	}
	DBG.debug("Deleted user cert successfully.");

	// POSITIVE TESTING.
	if (owmcl.deleteCACert() == false)
	{
	    DBG.debug("Failed to delete CA cert.");

	    return ;
	}
	DBG.debug("Deleted CA cert successfully.");
	owmcl.dumpWallet();

	/* 
	 * Test for memory leaks.
	 */
	owmcl.setWRL("file:/tmp/WALLETS/WALLET_WITH_CERT");
	DBG.debug("Starting MEM LEAK TESTING ");

	if (owmcl.loadWallet("file:/tmp/WALLETS/WALLET_WITH_CERT", "password") == false)
	{
	    return;
	}

	if (owmcl.loadWallet("file:/tmp/WALLETS/WALLET_WITH_CERT", "password") == false)
	{
	    return;
	}

	if (owmcl.loadWallet("file:/tmp/WALLETS/WALLET_WITH_CERT", "password") == false)
	{
	    return;
	}

	if (owmcl.loadWallet("file:/tmp/WALLETS/WALLET_WITH_CERT", "password") == false)
	{
	    return;
	}

	if (owmcl.loadWallet("file:/tmp/WALLETS/WALLET_WITH_CERT", "password") == false)
	{
	    return;
	}

	DBG.debug("Loaded Wallet from file:/tmp/WALLETS/WALLET_WITH_CERT");

	DBG.debug("Printing  Wallet loaded back from file.");
	owmcl.dumpWallet();

	DBG.debug("ENDED MEM LEAK TESTING ");

	/*
	 * Test for storing wallets to non-writeable locations.
	 */
	DBG.debug("Start testing NON-WRITEABLE path.");
	// Both destinations are expected to be unwritable. storeWallet prints its own error and its
	// result is ignored here.
	owmcl.setWRL("file:/tmp/foobar");
	owmcl.storeWallet();

	owmcl.setWRL("file:/etc/ORACLE/WALLET/walletuser");
	owmcl.storeWallet();

	DBG.debug("ENDED NON-WRITEABLE path TESTING ");

	}
	catch (NZException zexp)
	{
	    System.out.println(zexp.toString());
	    zexp.printStackTrace();
	}

    }

    /**
     * Delegates to the static library check; main uses it only to print DOMESTIC or EXPORT.
     */
    public boolean libIsDomestic()
    {
	return NZWallet.isSSLLibDomestic();
    }


    /**
     * The index is fixed at 2, so this deletes whichever PTP is third in persona 0's list, in the
     * same order getPTPCertificate uses. Exceptions are printed and give false.
     */
    public boolean deleteCACert()
    {
	boolean retval = false;

	try
	{
	    NZPersona persona;

	    persona = nzWalletObj.getPersonabyIndex(0);
	    NZCertificate tp = persona.getPTPCertificate(2);	// delete the third trust point

	    retval = nzWalletObj.deleteCertOrTP(persona, tp); 
	}

	catch (NZException zexp)
	{
	    System.out.println(zexp.toString());

	}
	return retval;
    }

    /**
     * Deletes the first certificate of persona 0 through the same library call used for trust
     * points. Exceptions are printed and give false.
     */
    public boolean deleteUserCert()
    {
	boolean retval = false;

	try
	{
	    NZPersona persona;
	    NZCertificate c1;

	    persona = nzWalletObj.getPersonabyIndex(0);
	    c1 = persona.getCertificate(0);
	    retval = nzWalletObj.deleteCertOrTP(persona, c1);

	}
	catch (NZException zexp)
	{
	    System.out.println(zexp.toString());

	}
	return retval;
    }

    /**
     * Prints the wallet's toString form, so the detail shown depends on NZWallet.
     */
    public void dumpWallet()
    {
	DBG.debug(nzWalletObj.toString());
	DBG.debug("\n");
    }

    public String getDefaultWRL() throws NZException
    {
	return NZWallet.getDefaultWRL();
    }

    public NZWallet getWalletObj()
    {
	return nzWalletObj;
    }

    public void setWalletObj(NZWallet nzobj)
    {
	nzWalletObj = nzobj;
    }

    /**
     * Same as installCACert except that the caller picks the certificate type string; exceptions
     * reach the caller.
     */
    public boolean installCACertEx(String b64cert, String certtype)
	throws NZException
    {
	NZPersona persona = nzWalletObj.getPersonabyIndex(0);
	return nzWalletObj.installB64Cert(persona, certtype, b64cert);
    }

    /**
     * Unlike installCertificate, this lets NZException through and returns the library's own
     * boolean result.
     */
    public boolean installCACert(String b64cert) throws NZException
    {
	NZPersona persona = nzWalletObj.getPersonabyIndex(0);
	return nzWalletObj.installB64Cert(persona, "NZDST_CLEAR_PTP", b64cert);
    }

    /**
     * Needs an existing nzWalletObj, because it frees that wallet's native memory first. If
     * NZWallet.loadWallet throws, the field is left null. The WRL and password are set on the new
     * object, so a later storeWallet writes back to wrl with passwd. The method never returns
     * false.
     */
    public boolean loadWallet(String wrl, String passwd)
	throws NZException
    {
	nzWalletObj.freeWalletCMem();
	nzWalletObj = null;
	System.gc();
	nzWalletObj = NZWallet.loadWallet(wrl, passwd);
	nzWalletObj.setWRL(wrl);
	nzWalletObj.setPassword(passwd);
	return true;
    }

    public NZCertReq getCertRequest(int i)
    {
	// i selects the certificate request within persona 0; it does not select a persona.
	return nzWalletObj.getPersonabyIndex(0).getCertRequest(i);
    }

    /**
     * i indexes persona 0's PTP list.
     */
    public NZCertificate getPTPCertificate(int i)
    {
	return nzWalletObj.getPersonabyIndex(0).getPTPCertificate(i);
    }

    /**
     * Only changes where the next storeWallet writes; main ignores the returned boolean.
     */
    public boolean setWRL(String swrl)
    {
	return nzWalletObj.setWRL(swrl);
    }

    /**
     * Writes to the WRL last set on the wallet. An NZException is printed and reported as false.
     */
    public boolean storeWallet()
    {
	boolean retval = false;

	try
	{
	    retval = nzWalletObj.storeWallet();

	}

	catch (NZException zexp)
	{
	    System.out.println(zexp.toString());
	}
	return retval;
    }

    /**
     * Waits for console input before creating the wallet. It reads up to 100 bytes and discards
     * them; an IOException returns false without creating anything. The fixed password "password"
     * matches the one main passes to loadWallet.
     */
    public boolean createEmptyWallet()
    {
	 System.out.println("Creating empty wallet...");
	 System.out.println("Enter something to move ahead");
	 try
	{byte[] b =new byte[100];
		System.in.read(b);
	}
	catch(IOException ioe)
	 {
	 	return false;
	}
	if (createEmptyWallet("password") == true)
	{
	    System.out.println("Wallet creation sucessful");
	    System.out.println(nzWalletObj.toString());
	    return true;
	}
	else
	{
	    System.out.println("Wallet creation fail");
	    return false;
	}

    }

    /**
     * Clears the field first, so a failed construction leaves nzWalletObj null. The persona
     * lookup's result is discarded; printTrustPointInfo then lists whatever trust points the new
     * wallet starts with.
     */
    private boolean createEmptyWallet(String password)
    {
	nzWalletObj = null;
	try
	{
	    nzWalletObj = new NZWallet(password);
	    System.out.println("finished new NZWallet()");
	    m_walletExists = true;

	    nzWalletObj.getPersonabyIndex(0);
	    printTrustPointInfo();
	    
	    return true;
	}
	catch (NZException zex)
	{
	    System.out.println(zex.toString());
		zex.printStackTrace();
	    return false;
	}

    }

    /**
     * Adds a request for subject "CN=foo, C=US" with 1024 as the second argument, then exports it.
     * A failed export is only printed and still returns true. A false from addCertRequest or any
     * NZException returns false.
     */
    public boolean addCertRequest()
    {

	try
	{
	    if (nzWalletObj.getPersonabyIndex(0).addCertRequest(
		"CN=foo, C=US", 1024, "Random Seed") == true)
	    {

		String certReqFile = "file:/tmp/WALLETS/WALLET_1024CR";
		if (nzWalletObj.getPersonabyIndex(0).exportCertReq(certReqFile) == false)
		{
		    System.out.println("Unable to export Certrequest.");
		}
		else
		{
		    System.out.println("Exported cert request to :" + certReqFile);

		}

		return true;
	    }

	}
	catch (NZException zex)
	{

	    return false;
	}

	return false;
    }

    /**
     * Only an NZException yields false; the boolean returned by installB64Cert is not consulted. A
     * file read failure therefore surfaces as whatever the library does with the text
     * getB64CertFromFile returns.
     */
    public boolean installCertificate(String certDir, String certFile, String certType) 
    {
	try
	{
	    String b64cert = getB64CertFromFile(certDir, certFile);

	    NZPersona me = nzWalletObj.getPersonabyIndex(0);

	    nzWalletObj.installB64Cert(me, certType, b64cert);
	}
	catch (NZException zex)
	{
	    return false;
	}
	return true;

    }

    /**
     * Sizes the buffer from the file length and decodes it with the platform default charset; a
     * 1,200-byte file gives a 1,200-byte buffer. On any exception it returns the four-character
     * text "null", not a null reference.
     */
    public String getB64CertFromFile(String certDir, String certFile)
    {
	String b64cert = "null";
	try
	{
	    File f1 = new File(certDir, certFile);
	    FileInputStream fileInputStream = new FileInputStream(f1);
	    byte[] cert_buffer = new byte[(int) f1.length()];
	    fileInputStream.read(cert_buffer);
	    fileInputStream.close();
	    b64cert = new String(cert_buffer);
	}
	catch (Exception excep)
	{
	    return b64cert;
	}

	return b64cert;
    }

    /**
     * Walks persona 0's UTP, PTP and ETP lists in that order and prints the same fields for each
     * certificate. Each count is printed even when it is zero, and in that case the loop body
     * never runs.
     */
    public void printTrustPointInfo()
    {
	int utpCount, ptpCount, etpCount;
	
	utpCount = nzWalletObj.getPersonabyIndex(0).getUTPCount(); 
	System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
	System.out.println("UTP Count: " + utpCount);
	for(int i = 0; i < utpCount; i++)
	{
		NZCertificate c1 = nzWalletObj.getPersonabyIndex(0).getUTPCertificate(i);
		System.out.println("===>");
		System.out.println("Issuer Name:    " + c1.getIssuerName());
		System.out.println("Version:        " + c1.getVersion());
		System.out.println("Start Date:     " + c1.getStartDate());
		System.out.println("Expiry Date:    " + c1.getExpiryDate());
		System.out.println("Signature Algo: " + c1.getSignatureAlgo());
		System.out.println("Serial Number:  " + c1.getSerialNumber());
		System.out.println("MD5Digest:         " + c1.getMD5Digest());
		System.out.println("SHA1Digest:         " + c1.getSHA1Digest());
	}

        ptpCount = nzWalletObj.getPersonabyIndex(0).getPTPCount();
	System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
	System.out.println("PTP Count: " + ptpCount);
	for(int i = 0; i < ptpCount; i++)
	{
		NZCertificate c1 = nzWalletObj.getPersonabyIndex(0).getPTPCertificate(i);
		System.out.println("===>");
		System.out.println("Issuer Name:    " + c1.getIssuerName());
		System.out.println("Version:        " + c1.getVersion());
		System.out.println("Start Date:     " + c1.getStartDate());
		System.out.println("Expiry Date:    " + c1.getExpiryDate());
		System.out.println("Signature Algo: " + c1.getSignatureAlgo());
		System.out.println("Serial Number:  " + c1.getSerialNumber());
		System.out.println("MD5Digest:         " + c1.getMD5Digest());
		System.out.println("SHA1Digest:         " + c1.getSHA1Digest());
	}
        
	etpCount = nzWalletObj.getPersonabyIndex(0).getETPCount(); 
	System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
	System.out.println("ETP Count: " + etpCount);
	for(int i = 0; i < etpCount; i++)
	{
		NZCertificate c1 = nzWalletObj.getPersonabyIndex(0).getETPCertificate(i);
		System.out.println("===>");
		System.out.println("Issuer Name:    " + c1.getIssuerName());
		System.out.println("Version:        " + c1.getVersion());
		System.out.println("Start Date:     " + c1.getStartDate());
		System.out.println("Expiry Date:    " + c1.getExpiryDate());
		System.out.println("Signature Algo: " + c1.getSignatureAlgo());
		System.out.println("Serial Number:  " + c1.getSerialNumber());
		System.out.println("MD5Digest:         " + c1.getMD5Digest());
		System.out.println("SHA1Digest:         " + c1.getSHA1Digest());
	}
    }

    /**
     * Prints the same fields, in the same order, as each loop in printTrustPointInfo.
     */
    private void printCertificate(NZCertificate c1)
    {
	System.out.println("===>");
	System.out.println("Issuer Name:    " + c1.getIssuerName());
	System.out.println("Version:        " + c1.getVersion());
	System.out.println("Start Date:     " + c1.getStartDate());
	System.out.println("Expiry Date:    " + c1.getExpiryDate());
	System.out.println("Signature Algo: " + c1.getSignatureAlgo());
	System.out.println("Serial Number:  " + c1.getSerialNumber());
	System.out.println("MD5Digest:         " + c1.getMD5Digest());
	System.out.println("SHA1Digest:         " + c1.getSHA1Digest());
    }


    /**
     * Prints the same banner text that main writes at startup.
     */
    private void printBanner()
    {

	System.out.println("");
	System.out.println("**********************************************************");
	System.out.println("*      Oracle Wallet Manager Command Line Version        *");
	System.out.println("*                   Release 2.0                          *");
	System.out.println("**********************************************************");
	System.out.println("");
    }

    public static void println(String ln)
    {
	System.out.println(ln);
    }

}

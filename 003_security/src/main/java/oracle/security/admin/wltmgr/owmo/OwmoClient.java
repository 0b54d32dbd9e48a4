/*
 * Wraps one native wallet object for an admin client: it creates, loads, saves, closes and deletes
 * the wallet, and reads or changes the single persona's user certificate, certificate request and
 * trusted certificates. Most instance methods fetch persona 0 from the wallet held in nzWalletObj,
 * so a wallet must be created or loaded before they are called. createNewEmptyWallet, loadWallet
 * and closeWallet free the previous wallet's native memory before dropping it. Three fields form
 * the shared state: m_walletExists, m_certStatus, which getCertificate and isSaveable read back,
 * and m_isSaved, which edits clear and successful creates, loads, closes and stores other than
 * storeSSOWallet set. Certificate names and B64 text pass through static helpers that reverse DN
 * order, upper-case keys and rewrap the text into 76-character lines.
 */
package oracle.security.admin.wltmgr.owmo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.wallet.NZCertChainException;
import oracle.security.wallet.NZCertificate;
import oracle.security.wallet.NZException;
import oracle.security.wallet.NZIdentity;
import oracle.security.wallet.NZNative;
import oracle.security.wallet.NZPersona;
import oracle.security.wallet.NZWallet;
import oracle.sysman.emSDK.adminObj.client.ClientObject;

public class OwmoClient extends ClientObject
{
    /**
     * Each of these codes has two roles: it is a value of m_certStatus and a selector passed to
     * formatB64String. PRIVATEKEY is used only as a selector.
     */
    private static final int CERTIFICATE = 0;
    private static final int CERTREQUEST = 1;
    private static final int PRIVATEKEY = 2;
    
    /**
     * Every persona lookup in this class passes this index, so only the first persona is ever read
     * or changed.
     */
    static final int PERSONA_INDEX = 0;
    /**
     * Holds CERTIFICATE or CERTREQUEST, or after loadWallet the persona state parsed as an
     * integer; getCertStatus hides it behind CERTIFICATE while no wallet is open.
     */
    private int m_certStatus;
    /**
     * Unsaved-changes flag: true means nothing has changed since the last create, load, close or
     * successful store.
     */
    private boolean m_isSaved;
    
    private NZWallet nzWalletObj;
    /**
     * Set only after a create or load succeeds; loadWallet clears it before loading, so a failed
     * load leaves no wallet flagged as present.
     */
    private boolean m_walletExists;

    // /* Constructor: loads the native wallet library. */
    public OwmoClient()
    {
        debug("Creating Client Object...");
        new NZNative();
        debug("Loaded NZNative class");
        // these will be null initially
        nzWalletObj = null;
        m_certStatus = CERTIFICATE;
        m_walletExists = false;
        m_isSaved = true;
    } // OwmoClient
        
    // /* Properties.
    public boolean isDomesticVer()
    {
        return (NZWallet.isSSLLibDomestic());
    }

    public boolean isWalletExists()
    {
        return m_walletExists;
    }
    
    public boolean isSaveable()
    {
        // Saving is refused with no wallet open, and also when the status is CERTIFICATE and there
        // is no UTP or PTP certificate. Any other status, such as a pending request, counts as
        // saveable even with no trusted certificates.
        if (nzWalletObj == null) return false;
        
        if ((getCertStatus() == CERTIFICATE) && (getTrustedCertCount() <= 0))
            return false;
        else
            return true;
    } // isSaveable
        
    
    /**
     * Compares against the password held by the open wallet object, so a wallet must be created or
     * loaded first.
     */
    public boolean isValidPassword(String passwd)
    {
        // /* Match given P/W with wallet */
        if (nzWalletObj.getPassword().
            equals(passwd))
            return true;
        else
            return false;
    }
    
    /**
     * Only the in-memory wallet changes; the new password reaches disk on the next store, which is
     * why the saved flag is cleared. With no wallet open, the method returns false and nothing
     * changes.
     */
    public boolean setPassword (String passwd)
    {
        if (nzWalletObj != null)
        {
            nzWalletObj.setPassword(passwd);
            m_isSaved = false;
            return true;
        }
        else
            return false;
    }
    
    public int getCertStatus()
    {
        // With no wallet open the stored status is ignored and callers see CERTIFICATE.
        // m_certStatus itself is not touched here.
        if (nzWalletObj == null || !m_walletExists) 
            return CERTIFICATE; 
        else 
            return m_certStatus;
    }

    public void setCertStatus(int certStatus) 
    {
        // No range check: any int is stored, and getCertificate returns null for values it does
        // not recognise.
        m_certStatus = certStatus;
    }
        
    public boolean isSaved()
    {
        return (m_isSaved);
    }
    private void setSaved(boolean isSaved)
    {
        m_isSaved = isSaved;
    }

    // /* People. */
    // /* Number of people. */
    public int getPersonaCount()
    {
        // Counts 1 whenever a wallet object exists, matching the single persona read at
        // PERSONA_INDEX.
        int personaCount;
        // /* User has only 1 Persona. */
        if (nzWalletObj != null)
            personaCount = 1;
        else
            personaCount = 0;
        
        return personaCount;
    } // getPersonaCount

        
    // /* Directories. */
    public String getDefaultDirectory() 
    {
        String defaultDir;   
        try 
        {
            // A WRL starting with "file" has five characters dropped, so "file:/tmp/wallet"
            // becomes "/tmp/wallet"; other values are returned as they are. Returns null when the
            // library throws.
            defaultDir = NZWallet.getDefaultWRL();
            if (defaultDir.startsWith("file"))
                return defaultDir.substring(5);
            else
                return defaultDir;
        }
        catch (NZException e)
        {
            debug(e.toString());
            return null;
        }
    }

    // /* Properties relate wallet. 
    public String getWalletDirectory()
    {
        // The WRL is trimmed before the prefix test so leading spaces cannot hide the "file"
        // prefix; a null WRL comes back as null.
        String walletDir = nzWalletObj.getWRL();
        debug("getWalletDir : " + walletDir);
        if (walletDir != null)
            walletDir = walletDir.trim();
        if ((walletDir != null) && walletDir.startsWith("file"))
            walletDir = walletDir.substring(5);
        return walletDir;
    }

    // /* Return certificate request data of the wallet's persona. */
    public OwmoReqCertificate getUserCertReq()
    {
        NZPersona personaObj = null;

        NZIdentity nzCertReqObj = null;

        // Only request 0 is read. Its subject is put back into reversed order and its B64 text is
        // rewrapped using the request header and trailer lengths. Any NZException gives null.
        personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

        try 
        {
            nzCertReqObj = 
                personaObj.getCertRequest(0);

            return new OwmoReqCertificate(
                reverseToken(nzCertReqObj.getSubName()),
                nzCertReqObj.getKeySize(),
                nzCertReqObj.getKeyType(),
                formatB64String(nzCertReqObj.toB64Format(), CERTREQUEST));
        } 
        catch (NZException e)
        {
            debug(e.toString());
            return null;
        }
    } // getUserCertReq

    // /* Return certificate data of the wallet's persona. */
    public OwmoCertificate getUserCert()
    {
        NZPersona personaObj = null;
        // Object of Java class
        OwmoCertificate cert = null;
        // Object of NZ package
        NZCertificate nzCert = null;


        personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
        // Certificate 0 is treated as the user certificate; with none installed the method returns
        // null instead of reading. Subject and issuer pass through reverseToken, so "C=US,
        // O=Sales, CN=Server" is shown as "CN=Server, O=Sales, C=US".
        if (personaObj.getCertificateCount() > 0)
        {
            nzCert = personaObj.getCertificate(0);
            
            cert = new OwmoCertificate(
                reverseToken(nzCert.getSubName()),
                reverseToken(nzCert.getIssuerName()),
                nzCert.getVersion(),
                nzCert.getSerialNumber(),
                nzCert.getExpiryDate(),
                nzCert.getKeySize(),
                nzCert.getKeyType(),
                nzCert.getMD5Digest(),
                nzCert.getSHA1Digest());
        }
        else
        {
            debug("Certificate Count <= 0");
            cert = null;
        }
        return cert;
    } // getUserCert

    // Returns the certificate request (status 1) or the user certificate
    // (status 2); null otherwise.
    public Object getCertificate()
    {
        Object obj = null;

        nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

        // CERTIFICATE, whose value is 0, falls to the default branch, so a wallet in that state
        // returns null here just as status 4 does.
        switch (getCertStatus())
        {
            case 1:
                obj = getUserCertReq();
                break;
            case 2:
                obj = getUserCert();
                break;
            case 4:
                // /* Empty cert: nothing to return */
                obj = null;
                break;
            default:
                obj = null;
        }
        return obj;
    }

    public String getB64EncPrivateKey()
    {
        String b64EncPrivKey = null;
        try
        {
            NZPersona personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
            // The key data is requested with the wallet's own password. Any exception, including
            // the NullPointerException when no wallet is open, is logged and gives null.
            b64EncPrivKey = 
                personaObj.getB64PrivateKeyData(nzWalletObj.getPassword());
        }
        catch (Exception e)
        {
            debug("Get Enc. private key failed");
        }
        return b64EncPrivKey;
    } // getB64EncPrivateKey

    public String getB64UserCert()
    {
        String b64UserCert = null;
        NZPersona personaObj = null;

        NZCertificate nzCert = null;

        try
        {
            personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
            // Certificate 0 is taken as the user certificate and rewrapped using the CERTIFICATE
            // header and trailer lengths; on any exception the result stays null.
            nzCert = personaObj.getCertificate(0);
            b64UserCert = formatB64String(nzCert.toB64Format(), CERTIFICATE);
        }
        catch (Exception e)
        {
            debug(e.toString());
        }
        return b64UserCert;
    } // getB64UserCert

    public String getB64CertReq()
    {
        String b64CertReq = null;
        NZPersona personaObj = null;
        NZIdentity nzCertReqObj;

        try
        {
            personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
            nzCertReqObj = personaObj.getCertRequest(0);
            // CERTREQUEST selects the request header and trailer lengths.
            b64CertReq = formatB64String(nzCertReqObj.toB64Format(), CERTREQUEST);
        }
        catch (Exception e)
        {
            debug(e.toString());
        }
        return b64CertReq;
    } // getB64CertReq

    /* 
    * Trusted Certs
    */
    public int getTrustedCertCount()
    {
        int count;

        NZPersona personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
        // Trusted certificates are counted as UTP plus PTP. getB64TrustedCert and getTrustedCert
        // index into this combined range with the UTP entries first. ETP certificates are counted
        // separately by getEntTrustedCertCount.
        count = personaObj.getUTPCount() + personaObj.getPTPCount();

        return count;
    } // getTrustedCertCount
    
    public String getB64TrustedCert(int iCertIdx)
    {
        String b64Cert = null;
        NZCertificate nzCert = null;
        NZPersona personaObj = null;

        try
        {
            personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
           
            // Maps the combined index onto the two lists. With 2 UTP and 3 PTP certificates, index
            // 1 reads UTP 1 and index 3 reads PTP 3 - 2 = 1.
            if (iCertIdx < personaObj.getUTPCount())
                nzCert = personaObj.getUTPCertificate(iCertIdx);
            else
                nzCert = personaObj.getPTPCertificate(
                    iCertIdx - personaObj.getUTPCount());
        
            // When the wallet gives no certificate, the result stays null and no formatting is
            // tried.
            if (nzCert != null)
                b64Cert = formatB64String(nzCert.toB64Format(), CERTIFICATE);
        }
        catch (Exception e) 
        {
            debug(e.toString());
        }
        return b64Cert;
    } // getB64TrustedCert

    public OwmoCertificate getTrustedCert(int iCertIdx)
    {
        OwmoCertificate cert = null;
        NZCertificate nzCert = null;
        NZPersona personaObj = null;

        // This method has no try block, unlike getB64TrustedCert, so any runtime exception from
        // the wallet calls reaches the caller.
        personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);

        // /* User trusted points come first, then the PTP ones. */
        if (iCertIdx < personaObj.getUTPCount())
            nzCert = personaObj.getUTPCertificate(iCertIdx);
        else    
            // iCertIdx should go from 0 to n-1 where n is UTP count
            // Hence take it back to 0 for PTP case
            nzCert = personaObj.getPTPCertificate(
                iCertIdx - personaObj.getUTPCount());
        debug("Raw DN: " + nzCert.getSubName());
       
        // Subject and issuer are reversed the same way as in getUserCert, so list and table names
        // read from the CN end.
        cert = new OwmoCertificate(
            reverseToken(nzCert.getSubName()),
            reverseToken(nzCert.getIssuerName()),
            nzCert.getVersion(),
            nzCert.getSerialNumber(),
            nzCert.getExpiryDate(),
            nzCert.getKeySize(),
            nzCert.getKeyType(),
            nzCert.getMD5Digest(),
            nzCert.getSHA1Digest());

        return cert;
    } // getTrustedCert

    public String [] getTrustedCertListInfo() 
    {
        String whole = "";
        int iCertCount = getTrustedCertCount();
        // Builds one display name per trusted certificate, in the combined UTP-then-PTP order.
        // When no token starts with CN, getValueFromKey returns the text "null"; that is why this
        // string is tested and, in that case, the first pair's value from getLeftKeyValue is used
        // instead.
        String[] trustedCAs = new String[iCertCount];
        String name = "";

        for (int certIdx = 0; certIdx < iCertCount; ++certIdx) 
        {
            OwmoCertificate trustedCert = getTrustedCert(certIdx);
            whole = trustedCert.getSubjectName();
            name = getValueFromKey(whole, "CN", ",").trim();
            if (name == null || name.length() < 1 
                || name.equals("null"))
                name = getLeftKeyValue(whole);

            trustedCAs[certIdx] = name;
        }
        return (trustedCAs);
    } // getTrustedCertListInfo
        
    public Vector getTrustedCertTableInfo()
    {
        String whole = "";
        int iCertCount = getTrustedCertCount();
        String[] trustedCAs = new String[3];
        String name = "";
        Vector trustedCertTableInfo = null;
        trustedCertTableInfo = new Vector();
        for (int certIdx = 0; certIdx < iCertCount; ++certIdx) 
        {
            // A fresh row array is needed for each certificate. The Vector stores references, so
            // reusing one array would leave every row showing the last certificate.
            trustedCAs = new String[3];
            OwmoCertificate trustedCert = getTrustedCert(certIdx);
            whole = trustedCert.getSubjectName();
            name = getValueFromKey(whole, "CN", ",").trim();
            if (name == null || name.length() < 1 
                || name.equals("null"))
                name = getLeftKeyValue(whole);
            
            // Row layout is name, key size as decimal text, then the expiry date string.
            trustedCAs[0] = name;
            trustedCAs[1] = String.valueOf(trustedCert.getKeySize());
            trustedCAs[2] = trustedCert.getExpDate();
            trustedCertTableInfo.addElement(trustedCAs);
        }
        return (trustedCertTableInfo);
    }

    public int getEntTrustedCertCount()
    {
        int count;
        count = nzWalletObj.getPersonabyIndex(
            PERSONA_INDEX).getETPCount();
        return count;
    } // getEntTrustedCertCount

    public OwmoCertificate getEntTrustedCert(int iCertIdx)
    {
        // /* Return only certificate info of Enterprise Trusted CA from 
        // User trusted point. */
        NZCertificate nzCert = 
            nzWalletObj.getPersonabyIndex(PERSONA_INDEX).
                        getETPCertificate(iCertIdx);
        // Subject and issuer are stored as the wallet returns them, without reverseToken, unlike
        // getTrustedCert.
        OwmoCertificate cert = 
            new OwmoCertificate(
                nzCert.getSubName(),
                nzCert.getIssuerName(),
                nzCert.getVersion(),
                nzCert.getSerialNumber(),
                nzCert.getExpiryDate(),
                nzCert.getKeySize(),
                nzCert.getKeyType(),
                nzCert.getMD5Digest(),
                nzCert.getSHA1Digest());
        return cert;
    } // getEntTrustedCert

    public OwmoEntTrustedCertList getEntTrustedCertListInfo()
    {
        // /* Return whole enterprise trusted cert information.
        // Right now, return dummy cert information
        OwmoEntTrustedCertList list =
            new OwmoEntTrustedCertList("Name", "Issuer", 10437474, "August 12' 1998",
                            "August 19' 1999", 
                            "F0:67:E4:A3:1C:8B:67:E4:A3:1C:8B:67:E4:A3:1C:8B"); 
        for (int count = 0; count < getEntTrustedCertCount(); count++)
        {
            list.addEntTrustedCertInfo("ETC_" + count, "12th Aug 99"); 
        }
    
        return list;
    }


    /**
     * Any previous wallet is freed first, as loadWallet and closeWallet do.
     */
    public boolean createNewEmptyWallet(String passwd)
    {
        // Default
        if (nzWalletObj != null)
            nzWalletObj.freeWalletCMem();
        // The field is cleared before construction so that, if the constructor throws, no freed
        // wallet is still referenced.
        nzWalletObj = null;

        // Inititalize the NZ object
        try
        {
            // Each installB64Cert call below adds one certificate to the NZDST_CLEAR_PTP trust
            // point of persona 0 and clears m_isSaved.
            nzWalletObj = new NZWallet(passwd);
            // A new wallet gets these clear trusted points.
            // /* Class 1 */
            installB64Cert("NZDST_CLEAR_PTP", 
                "-----BEGIN CERTIFICATE-----\nMIICPDCCAaUCEDJQM89Q0VbzXIGtZVxPyCUwDQYJKoZIhvcNAQECBQAwXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MB4XDTk2MDEyOTAwMDAwMFoXDTIwMDEwNzIzNTk1OVowXzELMAkGA1UEBhMCVVMxFzAVBgNVBAoTDlZlcmlTaWduLCBJbmMuMTcwNQYDVQQLEy5DbGFzcyAxIFB1YmxpYyBQcmltYXJ5IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDlGb9to1ZhLZlIcfZn3rmN67eehoAKkQ76OCWvRoiC5XOooJskXQ0fzGVuDLDQVoQYh5oGmxChc9+0WDlrbsH2FdWoqD+qEgaNMax/sDTXjzRniAnNFBHiTkVWaR94AoDa3EeRKbs2yWNcxeDXLYd7obcysHswuiovMaruo2fa2wIDAQABMA0GCSqGSIb3DQEBAgUAA4GBAEtEZmBoZOSYG/OwcuaViXzde7OVwB0u2NgZ0C00PcZQmhCGjKo/O6gE/DdSlcPZydvN8oYGxLEb8IKIMEKOF1AcZHq4PplJdJf8rAJD+5YMVgQlDHx8h50kp9jwMim1pN9dokzFFjKoQvZFprY2ueC/ZTaTwtLXa9zeWdaiNfhF\n-----END CERTIFICATE-----\n");
            
            // /* Class 2 */
            installB64Cert("NZDST_CLEAR_PTP", 
                "-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQC6WslMBTuS1qe2307QU5INMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMiBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAtlqLow1qI4OAa885h/QhEzMGTCWi7VUSl8WngLn6g8EgoPovFQ18oWBrfnks+gYPOq72G2+x0v8vKFJfg31LxHq3+GYfgFT8t8KOWUoUV0bRmpO+QZEDuxWAk1zr58wIbD8+s0r8/0tsI9VQgiZEGY4jw3HqGSRHBJ51v8imAB8CAwEAATANBgkqhkiG9w0BAQIFAAOBgQC2AB+TV6QHp0DOZUA/VV7t7/pUSaUw1iF8YYfug5MLv7Qz8pisnwa/TqjOFIFMywROWMPPX+5815pvy0GKt3+BuP+EYcYnQ2UdDOyxAArdG6S7x3ggKLKi3TaVLuFUT79guXdoEZkj6OpS6KoATmdOu5C1RZtG644W78QzWzM91Q==\n-----END CERTIFICATE-----\n");
            
            // /* Class 3 */
            installB64Cert("NZDST_CLEAR_PTP", 
                "-----BEGIN CERTIFICATE-----\nMIICPTCCAaYCEQDknv3zOugOz6URPhmkJAIyMA0GCSqGSIb3DQEBAgUAMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw05NjAxMjkwMDAwMDBaFw0wNDAxMDcyMzU5NTlaMF8xCzAJBgNVBAYTAlVTMRcwFQYDVQQKEw5WZXJpU2lnbiwgSW5jLjE3MDUGA1UECxMuQ2xhc3MgMyBQdWJsaWMgUHJpbWFyeSBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAyVxZnvIbigEUtBDfBEDb41evakVAj4QMC9Ez2dkRz+4CWB8l9yqoRAWq7AMfeH+ek7maAKojfdashaJjRcdyJ8z0TMZ1cdI5709C8HXfCpDGjiBvmA/4rCNfcCk2pMmG57GaIMtTpYXnPb59mv4kRTPcdhXtD6JxZExlLoFoRacCAwEAATANBgkqhkiG9w0BAQIFAAOBgQBhcOwvP579K+ZoVCGwZ3kIDCCWMYoNer62Jt95LCJpSTbjl3diYaIy13pUITa6Ask05yXaRDWw0lyAXbOU+Pms7qRgdSoflUkjsUp89LNHciFbfperVKxi513srpvSybIk+4Kt6WcVS7qqpvCXoPawl1cAyAw8CaCCBLpB2veZpA==\n-----END CERTIFICATE-----\n");
                
            // This certificate comes from a constant on the wallet class, not from a literal.
            installB64Cert("NZDST_CLEAR_PTP", NZWallet.rsaSecureStvAuth);
                       
            // /* GTE CyberTrust Root */
            installB64Cert("NZDST_CLEAR_PTP", 
                "-----BEGIN CERTIFICATE-----\nMIIB+jCCAWMCAgGjMA0GCSqGSIb3DQEBBAUAMEUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xHDAaBgNVBAMTE0dURSBDeWJlclRydXN0IFJvb3QwHhcNOTYwMjIzMjMwMTAwWhcNMDYwMjIzMjM1OTAwWjBFMQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMRwwGgYDVQQDExNHVEUgQ3liZXJUcnVzdCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC45k+625h8cXyvRLfTD0bZZOWTwUKOx7pJjTUteueLveUFMVnGsS8KDPufpz+iCWaEVh43KRuH6X4MypqfpX/1FZSj1aJGgthoTNE3FQZor734sLPwKfWVWgkWYXcKIiXUT0Wqx73llt/51KiOQswkwB6RJ0q1bQaAYznEol44AwIDAQABMA0GCSqGSIb3DQEBBAUAA4GBABKzdcZfHeFhVYAA1IFLezEPI2PnPfMD+fQ2qLvZ46WXTeorKeDWanOB5sCJo9Px4KWlIjeaY8JIILTbcuPI9tl8vrGvU9oUtCG41tWW4/5ODFlitppK+ULdjG+BqXH/9ApybW1EDp3zdHSo1TRJ6V6e6bR64eVaH4QwnNOfpSXY\n-----END CERTIFICATE-----\n");
            // /* GTE CyberTrust Global Root */
            installB64Cert("NZDST_CLEAR_PTP", 
                "-----BEGIN CERTIFICATE-----\nMIICWjCCAcMCAgGlMA0GCSqGSIb3DQEBBAUAMHUxCzAJBgNVBAYTAlVTMRgwFgYDVQQKEw9HVEUgQ29ycG9yYXRpb24xJzAlBgNVBAsTHkdURSBDeWJlclRydXN0IFNvbHV0aW9ucywgSW5jLjEjMCEGA1UEAxMaR1RFIEN5YmVyVHJ1c3QgR2xvYmFsIFJvb3QwHhcNOTgwODEzMDAyOTAwWhcNMTgwODEzMjM1OTAwWjB1MQswCQYDVQQGEwJVUzEYMBYGA1UEChMPR1RFIENvcnBvcmF0aW9uMScwJQYDVQQLEx5HVEUgQ3liZXJUcnVzdCBTb2x1dGlvbnMsIEluYy4xIzAhBgNVBAMTGkdURSBDeWJlclRydXN0IEdsb2JhbCBSb290MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVD6C28FCc6HrHiM3dFw4usJTQGz0O9pTAipTHBsiQl8i4ZBp6fmw8U+E3KHNgf7KXUwefU/ltWJTSr41tiGeA5u2ylc9yMcqlHHK6XALnZELn+aks1joNrI1CqiQBOeacPwGFVw1Yh0X404Wqk2kmhXBIgD8SFcd5tB8FLztimQIDAQABMA0GCSqGSIb3DQEBBAUAA4GBAG3rGwnpXtlR22ciYaQqPEh346B8pt5zohQDhT37qw4wxYMWM4ETCJ57NE7fQMh017l93PR2VX2bY1QY6fDq81yx2YtCHrnAlU66+tXifPVoYb+O7AWXX1uw16OFNMQkpw0PlZPvy5TYnh+dXIVtx6quTx8itc2VrbqnzPmrC3p/\n-----END CERTIFICATE-----\n");
        } //try
        catch (NZException nzExcep)
        {
            debug(nzExcep.toString());
            return false;
        }
        // The wallet is marked saved after the installs, even though each install cleared the
        // flag, so a new wallet is not reported as having unsaved changes.
        m_walletExists = true;
        setCertStatus(CERTIFICATE);
        m_isSaved = true;
        return (true);    
    } // createNewEmptyWallet

    /* Creates a new cert request for the wallet's persona.
     */
    public boolean createCertificateRequest(String certName, int keySize)
    {
        String subName;
        NZPersona personaObj = null;

        // Normalize the subName with correct key names.
        subName = setTokenKeyUpperCase(certName);
        
        try
        {
            // The subject was normalized first, so "cn=Server,o=Sales" is sent as
            // "CN=Server,O=Sales". The request is added under the wallet's current password, and
            // only on success does the status become CERTREQUEST and the wallet become unsaved.
            personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
            // Add the desired certificate request to the wallet with 
            // the wallet password.
            personaObj.addCertRequest(subName, 
                keySize, 
                nzWalletObj.getPassword());

            setCertStatus(CERTREQUEST);
            m_isSaved = false;
        }
        catch (NZException nzExcep)
        {
            debug(nzExcep.toString());
            return false;
        }
        return (true);
    } // createCertificateRequest

    // * Exports the cert request to the given file.
    public boolean exportCertRequest(String filePath)
    {
        NZPersona personaObj = null;

        try
        {
            personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
            // The plain path is passed as a "file:" WRL, the same form that loadWallet and
            // storeWallet build.
            if (personaObj.exportCertReq("file:" + filePath))
                return true;
            else
                return false;
        }
        catch (NZException nzExcep)
        {
            debug(nzExcep.toString());
            return false;
        }
    } // exportCertRequest
    
    /* Installs a B64 cert in the wallet. 
       Returns 0 for success,
               -1 for cert chain error,
               -2 for any other error.
    */
    public int installB64Cert(String trustPoint, String certificate)
    {
        NZPersona personaObj = null;

        try
        {
            // m_isSaved is cleared only when the install returns normally. A chain error gives -1
            // and is kept apart from other wallet errors, which give -2.
            personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
            nzWalletObj.installB64Cert(personaObj, trustPoint, certificate);
            m_isSaved = false;
        }
        catch (NZCertChainException nzChExcep)
        {
            debug(nzChExcep.toString());
            return -1;      
        }
        catch (NZException nzExcep)
        {
            debug(nzExcep.toString());
            return -2;
        }
        return (0);
    } // installB64Cert

    /* Saves the wallet at the default WRL, then restores the current WRL.
    */
    public boolean storeSysWallet()
    {
        String oldWrl = null;
        String wrl = null;
            
        try
        {
            // The current WRL is read first so that both the success path and the catch block can
            // put it back, leaving the open wallet pointing where it did before.
            oldWrl = nzWalletObj.getWRL();
            wrl = NZWallet.getDefaultWRL();
        
            // The scheme is added only when it is missing: "/tmp/w" becomes "file:/tmp/w", and
            // "file:/tmp/w" stays as it is.
            if (!wrl.startsWith("file:"))
                wrl = "file:" + wrl;
            debug("Default WRL in storeSysWallet:" + wrl);
            nzWalletObj.setWRL(wrl);
            boolean result =nzWalletObj.storeWallet();
            if (result == true)
                m_isSaved = true;
            nzWalletObj.setWRL(oldWrl);
            return (result);
        }
        catch (NZException nzExcep)
        {
            nzWalletObj.setWRL(oldWrl);
            debug(nzExcep.toString());
            return false;
        }
    } // storeSysWallet

    /* Saves the Wallet on the file system.
     * @param path
     *        the path to the new wallet directory.
     */
    public boolean storeWallet(String path)
    {
        try
        {
        
            String wrl = "file:" + path;
            
            // Unlike storeSysWallet and storeSSOWallet, the new WRL is kept after the store, so
            // getWalletDirectory then reports this path.
            nzWalletObj.setWRL(wrl);
            boolean result = nzWalletObj.storeWallet();
            if (result == true)
                m_isSaved = true;
            
            return result;
        }
        catch (NZException nzExcep)
        {
            debug(nzExcep.toString());
            return false;
        }
    } // storeWallet

    /* Saves wallet at new location.
     * @param path
     *        the path to the new wallet directory.
     */
    public boolean storeAsWallet(String path)
    {
        try
        {
        
            String wrl = "file:" + path;
            nzWalletObj.getWRL();
            // The WRL is left at the new path, so after this call the open wallet belongs to the
            // new location, even when the store fails.
            nzWalletObj.setWRL(wrl);
            boolean result = nzWalletObj.storeWallet();
            if (result == true)
                m_isSaved = true;
            return result;
        }
        catch (NZException nzExcep)
        {
            debug(nzExcep.toString());
            return false;
        }
    } // storeAsWallet

    /* Saves autologin wallet on the file system.
     * @param path
     *        the path to the new wallet directory.
     */
    public boolean storeSSOWallet(String path)
    {
        try
        {
        
            String wrl = "file:" + path;
            // The old WRL is put back after the auto-login store, so the open wallet keeps its own
            // location.
            String oldWrl = nzWalletObj.getWRL();
            nzWalletObj.setWRL(wrl);
            boolean result = nzWalletObj.storeSSOWallet();
            // The saved state is left unchanged for the auto-login wallet.
            nzWalletObj.setWRL(oldWrl);

            return result;
        }
        catch (NZException nzExcep)
        {
            debug(nzExcep.toString());
            return false;
        }
    } // storeSSOWallet

    /* Closes the wallet. */
    public void closeWallet()
    {
        // Works with no wallet open: the free is skipped and every field returns to its
        // constructor value.
        setCertStatus(CERTIFICATE);
        if (nzWalletObj != null)
            nzWalletObj.freeWalletCMem();
        nzWalletObj = null;
        m_walletExists = false;
        m_isSaved = true;
    } // closeWallet

    /* Loads existing wallet for given path. */
    public boolean loadWallet(String path, String passwd)
    {
        debug("Inside loadwallet");
        // The same "file:" string is set as the wallet's WRL below, and getWalletDirectory later
        // strips the prefix off again.
        String fullPath = "file:" + path;
        try 
        {
            //  Free any previous wallet
            if (nzWalletObj != null)
            {
                // The previous wallet's native memory is freed before loading, so if the load then
                // fails the client is left with no wallet at all.
                nzWalletObj.freeWalletCMem();
                nzWalletObj = null;
            }
            m_walletExists = false;
            // The persona state read below becomes the cert status.
            nzWalletObj = NZWallet.loadWallet(fullPath, passwd);
            if (nzWalletObj == null)
                return false;
            else
                nzWalletObj.setWRL(fullPath);

            // The password is recorded on the wallet object so that later calls, such as
            // isValidPassword, addCertRequest and getB64PrivateKeyData, can use it.
            nzWalletObj.setPassword(passwd);
            NZPersona personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
            // The persona state string becomes the cert status; for example, a state of "1" makes
            // getCertificate return the certificate request.
            int typeState = Integer.parseInt(personaObj.getState());
            
            debug("Persona State : " + typeState);
            m_walletExists = true;
            setCertStatus(typeState);
            m_isSaved = true;
            
        } 
        catch (NZException nzExcep) 
        {
            debug("Loading exception: " + nzExcep.toString());
            return false;
        }
        return (true);
    } // loadWallet



    /* Deletes the ewallet.der file in the wallet directory. */
    public boolean deleteWallet()
    {
        String walletDir;    
        boolean deletionStatus = false;
        
        try
        {
            walletDir = getWalletDirectory();
            // Only the ewallet.der file is removed, not the directory or any other file in it.
            // File.delete returns false when the file is missing, and any exception, such as no
            // wallet being open, also gives false.
            File walletFile = new File(walletDir, "ewallet.der");
            deletionStatus = walletFile.delete();
       }
       catch (Exception e)
       {
           deletionStatus = false;
       }
       return (deletionStatus);
    } // deleteWallet

    /* Deletes the trust point from the wallet's persona.
     * @param index
     *        represents trust point.
     */
    public boolean deleteTrustPoint(int index)
    {
        NZPersona personaObj = null;
        NZCertificate nzCertObj = null;
        
        try
        {
            personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
            // The index applies to the PTP list alone, not to the combined UTP-then-PTP range used
            // by getTrustedCert.
            nzCertObj = personaObj.getPTPCertificate(index);
            boolean status = nzWalletObj.deleteCertOrTP(personaObj, nzCertObj);

            if (status == true)
                m_isSaved = false;
        
            return (status);
        }
        catch (NZException nzExcep)
        {
            debug(nzExcep.toString());
            return false;
        }
    } // deleteTrustPoint

    /* Deletes the user certificate from the wallet's persona. */
    public boolean deleteUserCert()
    {
        // User certificate is always an element 0 under personas.
        NZPersona personaObj = null;
        NZCertificate nzCertObj = null;
        
        try
        {
            personaObj = nzWalletObj.getPersonabyIndex(PERSONA_INDEX);
            nzCertObj = personaObj.getCertificate(0);
            // m_isSaved is cleared only when the wallet reports that the deletion succeeded.
            boolean status = nzWalletObj.deleteCertOrTP(personaObj, nzCertObj);

            if (status == true)
                m_isSaved = false;
        
            return (status);
        }
        catch (NZException nzExcep)
        {
            debug(nzExcep.toString());
            return false;
        }
    } // deleteUserCert

    /* Returns B64 format of certificate from files. */
    public String getB64CertFromFile(String dirPath, String fileName)
    {
        String b64Cert = null;
        File file = null;
        try
        {
            file = new File(dirPath, fileName);
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized from the file length and filled by one read call, then decoded
            // with the platform default charset. Any failure returns the four-letter text "null",
            // not a null reference, so callers must test for that string.
            byte[] bData = new byte[(int)file.length()];
            fis.read(bData);
            fis.close();
            b64Cert = new String(bData);
        }
        catch (Exception e)
        {
            b64Cert = "null";
        }
        
        return (b64Cert);
    } // getB64CertFromFile

    /* Writes B64 cert into files. */
    public int writeB64Identity
        (String b64Cert, String dirPath, String fileName)
    {
        // Returns 0 on success, -2 when a null file name causes the NullPointerException, and -1
        // for any other error, a null b64Cert included (then no file is made).
        int operationStatus = 0;
        File file = null;
        try 
        {
            file = new File(dirPath, fileName);
            // The text is encoded with the platform default charset; a null b64Cert throws here,
            // before any stream is opened.
            byte[] bData = b64Cert.getBytes();
            // try-with-resources closes the stream even when the write fails. An existing file
            // with the same name is overwritten.
            try (FileOutputStream fos = new FileOutputStream(file))
            {
                fos.write(bData);   // Writing B64 data.
                fos.flush();
            }
        }
        // A missing file name gives -2; any other null is an error.
        catch (NullPointerException nullExcep) 
        {
            if (fileName == null)
                operationStatus = -2;  // user error, no file name.
            else
                operationStatus = -1;  // no B64 data.
        }
        catch (Exception e)
        {
            debug ("Exception Caught: " + e.toString());
            operationStatus = -1;      // System error, No rights on the dir.
        }
        
        return (operationStatus);
    } // writeB64Identity

    /* Returns the value for the given key in a delimited string,
       or "null" if it is not there. */
    public static String getValueFromKey(String whole, String key, String delim) 
    {
        StringTokenizer flowTokens = null;
        String k = null;
        String val = new String();
        String ret = new String("null");
        
        if (whole != null) 
        {
            // Tokens are tested with startsWith without trimming, so with ", " separators only the
            // first token can match. The value starts one character past the key, which skips the
            // "=". For "CN=Server, O=Sales" with key "CN" and delim ",", the result is "Server";
            // the first match wins.
            flowTokens = new StringTokenizer(whole, delim);
            while (flowTokens.hasMoreTokens()) 
            {
                k = flowTokens.nextToken();
                if (k.startsWith(key))
                {
                    val = k.substring(key.length() + 1).trim();
                    ret = val;
                    break;
                }
            }
        }
        return ret;
    } // getValueFromKey

    /* Format's B64 data with proper \n */
    public static String formatB64String (String data, int dataFor)
    {
        int begHead = 0;
        int endTrail = 0;
        // The selector fixes how many characters of header and trailer are kept unchanged; an
        // unknown selector returns the data untouched.
        switch (dataFor)
        {
            case CERTREQUEST :
                begHead = 40;
                endTrail = 38;
                break;
            case CERTIFICATE :
                begHead = 28;
                endTrail = 26;
                break;
            case PRIVATEKEY :
                begHead = 38;
                endTrail = 36;
                break;
            default :
                return data;
        }
        // 28 and 26 equal the lengths of a "-----BEGIN CERTIFICATE-----" line and a "-----END
        // CERTIFICATE-----" line, each with its newline. 40 and 38 equal the same for the NEW
        // CERTIFICATE REQUEST lines. The data must be at least begHead + endTrail characters long,
        // or substring throws.
        int dLen = data.length();
        String header = data.substring(0, begHead);
        String body = data.substring(begHead, dLen - endTrail);
        int bLen = body.length();
        String trail = data.substring(dLen - endTrail, dLen);
        int noOfNewLines = bLen / 76;
        String dataAfterSplit = new String();
        String formattedB64Data = new String();
        int beg = 0;
        int end = 0;
        // Cuts the body into 76-character lines: a 200-character body gives lines of 76, 76 and
        // 48. A 152-character body ends with an empty last piece, and the trim below drops the
        // newline before it, so exactly one newline comes before the trailer.
        for (int i = 0; true; i++)
        {
            beg = i * 76;
            end = beg + 76;
            if (end > bLen)
            {
                String segB64Data = body.substring(beg, bLen);
                formattedB64Data += segB64Data;
                break;
            }
            else
            {
                String segB64Data = body.substring(beg, end) + "\n";
                formattedB64Data += segB64Data;
            }
        }
        dataAfterSplit = header + formattedB64Data.trim() + "\n" + trail;
        return (dataAfterSplit);
    } // formatB64String

    /* 
     * Returns value corresponding value 
     * to very first key available to the left
     * of the DN; Helper for getTrustedCertListInfo.
     */
    public static String getLeftKeyValue (String whole)
    {
        String val = null;

        if (whole != null)
        {
            try
            {
                // Takes the text between the first "=" and the second, then cuts it at its last
                // comma: "CN=Server CA, O=Sales" gives "Server CA". Quotes are removed by dropping
                // the first and last characters. With fewer than two "=" signs, or no comma before
                // the second one, substring throws and the whole string is returned.
                int firstEq = whole.indexOf("=");
                int start = firstEq + 1;
                int lastEq = whole.indexOf("=", start);
                val = whole.substring(start, lastEq);
                int lastIndOf = val.lastIndexOf(",");
                val = val.substring(0, lastIndOf);
                
                // /* to remove quotes */
                if (val.startsWith("\""))
                    val = val.substring(1, val.length() - 1);
            }
            catch (Exception e)
            {
                val = whole;
            }
        }
        else
            val = whole;
        return val;
    }

    /**
     * Reverses the characters, so "abc" gives "cba"; a null argument throws.
     */
    public static String reverseString(String origStr)
    {
        int len = origStr.length();
        char revCharArray [] = new char[len];
        char origCharArray [] = origStr.toCharArray();

        for (int i = 0; i < len; i++)
            revCharArray[i] = origCharArray[len - i - 1];

        return (new String(revCharArray));
    }

    public static String reverseToken (String origStr)
    {
        String revToken = new String();
        String temp = new String();
        int k = 0;
        Vector val = new Vector();
        Vector key = new Vector();
        try
        {
        
            // Create a String Tokenizer
            StringTokenizer strTok = new StringTokenizer(origStr, "=");
            // Splitting on "=" leaves the first key alone and the last value alone, with "value,
            // key" pieces in between that are each split at their last comma, so values may
            // themselves contain commas. "C=US, O=Sales, CN=Server" gives keys C, O, CN and values
            // US, Sales, Server. A middle piece with no comma, or a null input, makes the method
            // return the input unchanged.
            int count = strTok.countTokens();
            for (int i = 0; i < count; i++)
            {
                temp = strTok.nextToken();
                int lastCommaIndex = temp.lastIndexOf(",");
                if (i == 0)
                    key.addElement(temp);
                else if (i == count - 1)
                    val.addElement(temp);
                else
                {
                    // get the first set among the commas
                    // trim and store it
                    val.addElement(temp.substring(0, lastCommaIndex).trim());
                    // get the rest
                    key.addElement(temp.substring(lastCommaIndex + 1).trim());
                }
            }
            // Return the reversed token of DN.
            for (int i = val.size() - 1; i >= 0; i--)
            {
                // key and val each end with count - 1 entries, so index i pairs them. An input
                // without "=" gives one key and no value, and the result is then empty.
                revToken += (String)key.elementAt(i) + "=" + 
                     (String)val.elementAt(i);
                if (i > 0)
                    revToken += ", ";
            }
        }
        catch (Exception e)
        {
            return origStr;
        }
        
        return revToken;
    }

    public static String setTokenKeyUpperCase (String origStr)
    {
        String conToken = null;
        String trimmed = null;
        String temp = null;
        int eqInd = 0;
        int commaInd = 0;
        
        try
        {
            trimmed = origStr.trim();
            
            conToken = new String();
            Vector commaInds = new Vector();
            Vector eqInds = new Vector();
            
            // /* Check for correct subject name */
            if (trimmed == null || trimmed.length() <= 0)
                return origStr;

            // /* Record each '=' and the ',' before it */
            while (true)
            {
                // The search starts one past the last "=" found, beginning at index 1, so an "="
                // at index 0 is never recorded. For each "=", the comma before it is kept, or 0
                // for the first pair, marking where that key begins.
                eqInd = trimmed.indexOf("=", eqInd + 1);
                if (eqInd < 0)
                    break;
                commaInd = (trimmed.lastIndexOf(",", eqInd));
                if (commaInd < 0)
                    commaInd = 0;
                commaInds.addElement(new Integer(commaInd));
                eqInds.addElement(new Integer(eqInd));
            }
            commaInds.addElement(new Integer(trimmed.length()));
            int beg = 0;
            int end = 0;
            // Each pass upper-cases from a pair's comma, or from the start, up to its "=", then
            // copies the value unchanged up to the next recorded comma: "cn=Server,o=Sales"
            // becomes "CN=Server,O=Sales". The loop stops once the rebuilt text is as long as the
            // trimmed input. With no "=" at all, eqInds is empty, elementAt throws, and origStr is
            // returned untrimmed.
            for (int i = 0; conToken.length() != trimmed.length(); i++)
            {
                beg = ((Integer)(commaInds.elementAt(i))).intValue();
                end = ((Integer)(eqInds.elementAt(i))).intValue();
                temp = trimmed.substring(beg, end).toUpperCase();
                conToken += temp + trimmed.substring(end, ((Integer)(commaInds.elementAt(i + 1))).intValue());
            }
        }
        catch (Exception e)
        {
            debug(e.toString());
            return origStr;
        }
        return conToken;
    }

    /**
     * Both overloads send their text to AdminTRACE.out; the exception form sends the exception's
     * toString.
     */
    private static void debug(String message)
    {
        AdminTRACE.out(message);
    }

    private static void debug(Exception e)
    {
        AdminTRACE.out(e.toString());
    }
};

/*
 * Supplies the SSL cipher suite names this package offers, choosing between an export-only set and
 * a fuller set depending on whether OracleSSLSocketImpl reports a domestic native library.
 */
package oracle.security.ssl;

class OracleSSLCipher
{

    /**
     * Export-grade suites, including two NULL-cipher entries; the two DH_anon names here reappear
     * in m_export_DH_ciphers.
     */
    private static String[] m_export_ciphers = {
	"SSL_RSA_EXPORT_WITH_RC4_40_MD5",
	"SSL_RSA_EXPORT_WITH_DES40_CBC_SHA",
	"SSL_DH_anon_EXPORT_WITH_RC4_40_MD5",
	"SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA", 
	"SSL_RSA_WITH_NULL_SHA",                               
	"SSL_RSA_WITH_NULL_MD5"    };

    private static String[] m_export_DH_ciphers = {
	"SSL_DH_anon_EXPORT_WITH_RC4_40_MD5",
	"SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA"
    };

    /**
     * Offered only with the domestic library; the last three names reappear in
     * m_non_export_DH_ciphers.
     */
    private static String[] m_non_export_ciphers = {
	"SSL_RSA_WITH_3DES_EDE_CBC_SHA",
	"SSL_RSA_WITH_RC4_128_SHA",   
	"SSL_RSA_WITH_RC4_128_MD5",  
	"SSL_RSA_WITH_DES_CBC_SHA", 
	"SSL_DH_anon_WITH_3DES_EDE_CBC_SHA",
	"SSL_DH_anon_WITH_RC4_128_MD5", 
	"SSL_DH_anon_WITH_DES_CBC_SHA"
    };

    private static String[] m_non_export_DH_ciphers = {
	"SSL_DH_anon_WITH_3DES_EDE_CBC_SHA",
	"SSL_DH_anon_WITH_RC4_128_MD5", 
	"SSL_DH_anon_WITH_DES_CBC_SHA"
    };



    /**
     * When domestic, builds a new array with non-export names first, then export names (7 + 6 =
     * 13). Otherwise it returns the static export array itself, so callers must not modify it.
     */
    public String[] getSupportedCipherSuites() {
	if ( OracleSSLSocketImpl.isSSLLibDomestic() ) {
      String[] suites = 
        new String[ m_non_export_ciphers.length + m_export_ciphers.length ];

      for (int i=0; i<m_non_export_ciphers.length; i++) 
        suites[i] = m_non_export_ciphers[i];

      for (int i=0; i<m_export_ciphers.length; i++) 
        suites[i + m_non_export_ciphers.length ] = m_export_ciphers[i];

      return suites;
	} else    // otherwise only the export approved suites are returned.
      return m_export_ciphers;
    }


    /**
     * Follows the same ordering for the anonymous Diffie-Hellman subsets: 3 + 2 = 5 names when
     * domestic, else the shared two-element export array.
     */
    public String[] getSupportedDHCipherSuites() {

	// the domestic library also offers the non-export suites
	if ( OracleSSLSocketImpl.isSSLLibDomestic() ){
	     String[] suites = 
           new String[m_non_export_DH_ciphers.length 
                                + m_export_DH_ciphers.length];
        for (int i=0; i<m_non_export_DH_ciphers.length; i++) 
        	suites[i] = m_non_export_DH_ciphers[i];
        for (int i=0; i<m_export_DH_ciphers.length; i++) 
        	suites[i + m_non_export_DH_ciphers.length ] = 
                                            m_export_DH_ciphers[i];
        return suites;
	} else   // otherwise only the export approved ciphersuites are returned.
      return m_export_DH_ciphers;
    }
    
    /**
     * Delegates to OracleSSLSocketImpl, the same check both getters above use.
     */
    public static boolean isSSLLibDomestic()
    {
        return OracleSSLSocketImpl.isSSLLibDomestic();
    }

}

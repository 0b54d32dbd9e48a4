/*
 * Integer command codes for the wallet manager's popup menu items; OwmbPopupMenuFactory passes
 * them as the first argument of each PopupMenuCommandItem. Codes are grouped in ranges of ten:
 * 950x and 951x for wallet actions, 952x for the wallet certificate, 953x for the trusted
 * certificate folder, 954x for trusted certificates, and 955x and 956x for enterprise trusted
 * certificates.
 */
package oracle.security.admin.wltmgr.owmb;

public class OwmbPopupMenuID
{
    // RootTree upside PopupMenuID
    public static final int OWM_WALLET_CLOSE            = 9501;
    public static final int OWM_WALLET_REFRESH          = 9502;

    /**
     * Wallet management actions take 9511 to 9514, apart from close and refresh at 9501 and 9502.
     */
    public static final int OWM_WALLET_DELETE           = 9511;
	public static final int OWM_WALLET_UPLOAD           = 9512;
	public static final int OWM_WALLET_DOWNLOAD         = 9513;

    public static final int OWM_WALLET_CHNG_PASS        = 9514;

    // MainTree downside PopupMenuID
    // Certificate
    public static final int OWM_CERT_EXPORT             = 9521;
    public static final int OWM_CERT_EXPORT_REQ         = 9522;
    public static final int OWM_CERT_IMPORT             = 9523;
    public static final int OWM_CERT_CREATE_REQ         = 9524;
	public static final int OWM_CERT_DELETE             = 9525;

    // Folder
    public static final int OWM_TCF_IMPORT              = 9531;

    // Trusted Certificate
	public static final int OWM_TC_IMPORT               = 9541;
    public static final int OWM_TC_EXPORT               = 9542;
	public static final int OWM_TC_REMOVE               = 9543;
    
    // ETC folder and certificate
    public static final int OWM_ETCF_REMOVE             = 9551;
    /**
     * The ETC folder action and the ETC certificate action sit in separate tens, 9551 and 9561.
     */
    public static final int OWM_ETC_EXPORT              = 9561;


}

/*
 * Property page for the client's own certificate rather than a listed one. initializePage asks the
 * client for getCertificate and fills the page through the base class only when an OwmoCertificate
 * comes back. The index is fixed at 0 because the lookup goes through getCertificate, not a list
 * position.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Image;

import oracle.security.admin.wltmgr.owmo.OwmoCertificate;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.resources.OwmImgID;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtUserCertPropertyPage extends OwmtBaseCertPropertyPage 
{
    protected String m_nslString;
    protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
    
    public OwmtUserCertPropertyPage(OwmoClient clientObj, String tabTitle)
    {
        super(clientObj, tabTitle, 0);
        owmMsgBundle.setPackage("oracle.security.resources");
    }
    
    protected void initializePage()
    {
        OwmoCertificate cert = null;
        
        Object obj = super.m_clientObj.getCertificate();
        
        // A null result, or an object of another type, leaves the page without certificate
        // details.
        if (obj != null && obj instanceof OwmoCertificate)
        {
            cert = (OwmoCertificate)obj;
            initCertPage(cert);
        }
    }
    
    protected Image getImage()
    {
        return super.getImage(OwmImgID.PP_IMG_READY);
    }
    
}

/*
 * Property page for one trusted certificate. initializePage fetches the certificate at the stored
 * index from the client and hands it to the base class's initCertPage. getImage supplies the
 * trusted-certificate page icon.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Image;

import oracle.security.admin.wltmgr.owmo.OwmoCertificate;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.resources.OwmImgID;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtTrustedCertPropertyPage extends OwmtBaseCertPropertyPage 
{
    protected String m_nslString;
    protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
    
    public OwmtTrustedCertPropertyPage(OwmoClient clientObj, String tabTitle, int index)
    {
        super(clientObj, tabTitle, index);
        owmMsgBundle.setPackage("oracle.security.resources");
    }
    
    protected void initializePage()
    {
        OwmoCertificate cert = null;
        
        // The index is the tree position passed down from OwmtTcProxy through the gui object.
        cert =  super.m_clientObj.getTrustedCert(super.m_index);
        
        initCertPage(cert);
    }
    
    protected Image getImage()
    {
        return super.getImage(OwmImgID.PP_IMG_TC);
    }
    
}

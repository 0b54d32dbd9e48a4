/*
 * Wraps one trusted certificate, identified by its position in the client's list, as a one-page
 * property object for the detail view. That single page is an OwmtTrustedCertPropertyPage titled
 * with a localized string. The display name is the tree label passed in.
 */
package oracle.security.admin.wltmgr.owmt;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtTrustedCertGuiObject extends GuiObject 
{
    private int m_index;
    private OwmoClient m_clientObj;
    private String m_strDisplayName = "";
    
    protected String m_nslString;
    protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
    
    public OwmtTrustedCertGuiObject(OwmoClient clientObj, String dName, int index)
    {
        super(clientObj);
        m_index = index;
        m_clientObj = clientObj;
        m_strDisplayName = dName;
        
        owmMsgBundle.setPackage("oracle.security.resources");
    }
    
    public String getDisplayName()
    {
        return m_strDisplayName;
    }
    
    public int getNumPages()
    {
        return 1;
    }
    
    /**
     * pageNumber is not checked, and every call builds a new page for the same certificate.
     */
    public PropertyPage createPageAt(int pageNumber)
    {
        m_nslString = owmMsgBundle.getMessage(OwmMsgID.PAGE_TITLE_CERT, false);
        return new OwmtTrustedCertPropertyPage(m_clientObj, m_nslString, m_index);
    }
}

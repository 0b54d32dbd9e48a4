/*
 * Wraps an OwmoClient as a one-page GUI object for a single enterprise trusted certificate, named
 * by the display name it is given. Its only page is an OwmtEntTrustedCertPropertyPage, titled from
 * the message bundle and carrying the certificate index given at construction.
 */
package oracle.security.admin.wltmgr.owmt;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtEntTrustedCertGuiObject extends GuiObject
{
    private int m_index = 0;
    private OwmoClient m_clientObj;
    private String m_strDisplayName = "";

	protected String m_nslString ;
	/**
	 * Static, so one bundle is shared by every instance, and each constructor call sets its
	 * package again.
	 */
	protected static MessageBundle owmMsgBundle = new MessageBundle( "Owm");

    public OwmtEntTrustedCertGuiObject(OwmoClient clientObject, String displayName, int index)
    {
        super ( clientObject);
        m_index = index;
        m_clientObj = clientObject;
        m_strDisplayName = displayName;
        
        owmMsgBundle.setPackage("oracle.security.resources");
    }

    public String getDisplayName()
    {
        return m_strDisplayName;
    }

    /**
     * Define the number of pages.
     *
     * @return 1 page
     */
    public int getNumPages()
    {
        return 1;
    }

    /**
     * Define a page at the index specified.
     *
     * @param index -- page index
     *
     * @return property page
     */
    public PropertyPage createPageAt( int index)
    {
        // Every call builds a new page for the stored certificate index m_index, not for the page
        // index passed in.
        m_nslString = owmMsgBundle.getMessage( OwmMsgID.PAGE_TITLE_CERT, false );
        return new OwmtEntTrustedCertPropertyPage( m_clientObj, m_nslString, m_index);
    }

}

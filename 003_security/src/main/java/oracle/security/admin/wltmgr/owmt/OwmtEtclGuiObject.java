/*
 * Wraps an OwmoClient as a one-page, resizable GUI object for the enterprise trusted certificate
 * folder. Its single page is an OwmtEtclPropertyPage built from the client and the display name,
 * and its preferred page size is 350 by 400.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Dimension;

import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;

public class OwmtEtclGuiObject extends GuiObject
{
    private int m_index = 0;
    private OwmoClient m_clientObj;
    private String m_strDisplayName = "";

    public OwmtEtclGuiObject (OwmoClient clientObject,
                                       String displayName, int index)
    {
        super ( clientObject);
        m_index = index;
        m_clientObj = clientObject;
        m_strDisplayName = displayName;

    }

    public String getDisplayName()
    {
        return m_strDisplayName;
    }


    public int getNumPages()
    {
        return 1;
    }

    public PropertyPage createPageAt(int index)
    {   
        // The page is built from the client and display name alone, and a new one is made on every
        // call whatever index is asked for.
        return new OwmtEtclPropertyPage(m_clientObj,
                                                m_strDisplayName);
    }

    protected boolean arePagesResizable()
    {
        return true;    
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(350,400) ;
    }

}

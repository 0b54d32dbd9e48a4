/*
 * Application component for the wallet tree that keeps its web container and exposes the client
 * object and popup menu factory that tree nodes look up. This class assigns neither m_clientObj
 * nor m_popupMenuFactory, so the getters return null unless a subclass sets them.
 */
package oracle.security.admin.wltmgr.owmb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class OwmbDetailComponent extends TreeDetailAppComponent
{
    protected WebApplication    m_container;
    protected ClientObject     m_clientObj;
    protected OwmbPopupMenuFactory  m_popupMenuFactory;


    // Constructor
    public OwmbDetailComponent(WebApplication webApp)
    {
        super(webApp);
        m_container = webApp;
    }


    protected void initClient()
    {
        super.initClient();
    }

    public OwmbPopupMenuFactory getPopupMenuFactory()
    {
        return m_popupMenuFactory;
    }

    public ClientObject getClientObject()
    {
        return m_clientObj;
    }
}

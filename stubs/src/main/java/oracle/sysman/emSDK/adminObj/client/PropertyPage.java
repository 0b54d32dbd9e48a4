/* Stand-in for PropertyPage of the application container that is not available: one titled page of a GuiObject;
 * onCreatePage() then initializePage() run before it is shown. */
package oracle.sysman.emSDK.adminObj.client;

import oracle.ewt.EwtContainer;

public abstract class PropertyPage extends EwtContainer
{
    private String m_title;

    public PropertyPage(String title)
    {
        m_title = title;
    }

    public String getTitle()
    {
        return m_title;
    }

    protected void onCreatePage()
    {
    }

    protected void initializePage()
    {
    }
}

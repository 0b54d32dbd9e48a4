/* Stand-in for GuiObject of the application container that is not available: an object shown in the detail pane as a
 * set of property pages. */
package oracle.sysman.emSDK.adminObj.client;

import java.awt.Dimension;

public abstract class GuiObject
{
    public GuiObject(ClientObject client)
    {
    }

    public abstract String getDisplayName();

    public abstract int getNumPages();

    /** May return null: that page is left out. */
    public abstract PropertyPage createPageAt(int index);

    /** Resizable pages fill the pane; others keep the preferred page size. */
    protected boolean arePagesResizable()
    {
        return false;
    }

    /** null: each page's own preferred size. */
    public Dimension getPreferredPageSize()
    {
        return null;
    }
}

/* Stand-in for PopupMenuCommandItem of the application container that is not available: an AWT popup-menu item with a
 * command id and a type string; the label's "&" mnemonic mark and "\t" accelerator text are not shown. */
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.MenuItem;

public class PopupMenuCommandItem extends MenuItem
{
    private int m_id;
    private String m_type;

    public PopupMenuCommandItem(int id, String label, String type, int style)
    {
        super(label.replaceFirst("&", "").replaceFirst("\t.*", ""));
        m_id = id;
        m_type = type;
    }

    public int getCommandId()
    {
        return m_id;
    }

    public String getType()
    {
        return m_type;
    }
}

/* Stand-in for TreeItemData of the application container that is not available: label and icon of a tree node, as a
 * TreeDataSource reports them. */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

public class TreeItemData
{
    String m_label;
    Image m_icon;

    public TreeItemData(String label, Image icon)
    {
        m_label = label;
        m_icon = icon;
    }
}

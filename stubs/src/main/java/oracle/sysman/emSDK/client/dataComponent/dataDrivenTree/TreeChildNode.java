/* Stand-in for TreeChildNode of the application container that is not available: a leaf node with its proxy and type
 * string; selected, it is the Selection of that type. */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class TreeChildNode implements TreeItem, Selection
{
    private TreeProxy m_proxy;
    private String m_type;
    private String m_label = "";
    private Image m_icon;
    TreeParentNode m_parent;

    public TreeChildNode(TreeProxy proxy, String type)
    {
        m_proxy = proxy;
        m_type = type;
    }

    void setData(TreeItemData data)
    {
        if (data != null)
        {
            m_label = data.m_label;
            m_icon = data.m_icon;
        }
    }

    TreeProxy getProxy()
    {
        return m_proxy;
    }

    public String getType()
    {
        return m_type;
    }

    public String getLabel()
    {
        return m_label;
    }

    public Image getIcon()
    {
        return m_icon;
    }

    public int getItemCount()
    {
        return 0;
    }

    public DTreeItem getItem(int i)
    {
        throw new ArrayIndexOutOfBoundsException(i);
    }

    public boolean isExpandable()
    {
        return false;
    }

    public boolean isExpanded()
    {
        return false;
    }

    public void setExpanded(boolean expanded)
    {
    }
}

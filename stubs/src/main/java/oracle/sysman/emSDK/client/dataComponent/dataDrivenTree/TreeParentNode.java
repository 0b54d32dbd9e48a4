/* Stand-in for TreeParentNode of the application container that is not available: a node whose children come from its
 * TreeDataSource, refreshed when the node is first expanded and kept in step with the source's events. */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;

public class TreeParentNode extends TreeChildNode implements DTreeDeferringParent
{
    private TreeDataSource m_source;
    private Vector m_items = new Vector();
    private boolean m_loaded;
    private boolean m_expanded;

    public TreeParentNode(TreeDataSource source, TreeProxy proxy, String type)
    {
        super(proxy, type);
        m_source = source;
        source.m_node = this;
    }

    public int getItemCount()
    {
        return m_items.size();
    }

    public DTreeItem getItem(int i)
    {
        return (DTreeItem)m_items.elementAt(i);
    }

    public boolean isExpandable()
    {
        return !m_loaded || !m_items.isEmpty();
    }

    public boolean isExpanded()
    {
        return m_expanded;
    }

    /** The first expansion asks the data source to refresh; its events create the children. */
    public void setExpanded(boolean expanded)
    {
        m_expanded = expanded;
        if (expanded && !m_loaded)
        {
            m_loaded = true;
            m_source.internal_refreshData();
        }
        m_source.getTree().treeChanged();
    }

    void dataChanged(OneDDataSourceEvent e)
    {
        if (!m_loaded)
            return;
        DataDrivenTree tree = m_source.getTree();
        int start = e.getStart();
        if (e.getID() == 2002)
        {
            for (int i = Math.min(start + e.getCount(), m_items.size()) - 1; i >= start; i--)
            {
                TreeChildNode item = (TreeChildNode)m_items.elementAt(i);
                m_items.removeElementAt(i);
                for (Object sel = tree.getSelectedItem(); sel instanceof TreeChildNode; sel = ((TreeChildNode)sel).m_parent)
                    if (sel == item)
                    {
                        tree.setSelectedItem(null);
                        break;
                    }
            }
        }
        else if (e.getID() == 2001)
        {
            for (int i = start; i < Math.min(start + e.getCount(), m_source.internal_getItemCount()); i++)
            {
                Object data = m_source.internal_getData(i);
                DTreeItem item = m_source.internal_createItem(this, i);
                if (item instanceof TreeChildNode)
                {
                    ((TreeChildNode)item).setData(data instanceof TreeItemData ? (TreeItemData)data : null);
                    ((TreeChildNode)item).m_parent = this;
                }
                if (item != null)
                    m_items.insertElementAt(item, Math.min(i, m_items.size()));
            }
        }
        tree.treeChanged();
    }
}

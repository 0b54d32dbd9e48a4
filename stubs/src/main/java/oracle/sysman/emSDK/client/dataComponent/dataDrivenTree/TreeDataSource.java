/* Stand-in for TreeDataSource of the application container that is not available: supplies the children of one tree
 * node through the internal_* callbacks; processEvent() tells the node of removed (2002) and inserted (2001) items. */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;

public abstract class TreeDataSource
{
    private DataDrivenTree m_tree;
    private Image[] m_images;
    /** The node whose children this source supplies. */
    TreeParentNode m_node;

    public TreeDataSource(DataDrivenTree tree)
    {
        m_tree = tree;
    }

    public DataDrivenTree getTree()
    {
        return m_tree;
    }

    public void setImageList(Image[] images)
    {
        m_images = images;
    }

    public Image[] getImageList()
    {
        return m_images;
    }

    protected void processEvent(OneDDataSourceEvent event)
    {
        if (m_node != null)
            m_node.dataChanged(event);
    }

    protected abstract int internal_getItemCount();

    /** A TreeItemData, or null. */
    protected abstract Object internal_getData(int index);

    protected abstract DTreeItem internal_createItem(DTreeDeferringParent parent, int index);

    protected abstract void internal_refreshData();
}

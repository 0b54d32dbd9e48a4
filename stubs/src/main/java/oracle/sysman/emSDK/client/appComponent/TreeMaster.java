/* Stand-in for the tree pane of the application container that is not available: shows the data-driven tree,
 * scrolled, and sets its root data source. */
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.ScrollPane;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;

public class TreeMaster extends Container
{
    private DataDrivenTree m_tree;

    public TreeMaster(DataDrivenTree tree)
    {
        m_tree = tree;
        setLayout(new BorderLayout());
        ScrollPane scroll = new ScrollPane();
        scroll.add(tree);
        add(scroll, BorderLayout.CENTER);
    }

    public DataDrivenTree getTree()
    {
        return m_tree;
    }

    /** The root (not shown) takes its children from the data source, which is refreshed at once. */
    public void setTreeRoot(TreeDataSource dataSource)
    {
        TreeParentNode root = new TreeParentNode(dataSource, null, null);
        m_tree.setRoot(root);
        root.setExpanded(true);
    }
}

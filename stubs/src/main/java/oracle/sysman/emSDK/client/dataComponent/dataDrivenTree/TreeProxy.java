/* Stand-in for TreeProxy of the application container that is not available: the application's object behind a tree
 * node (selection and popup-menu callbacks, through the interfaces it implements). */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public class TreeProxy
{
    private DataDrivenTree m_tree;

    public TreeProxy()
    {
    }

    public TreeProxy(DataDrivenTree tree)
    {
        m_tree = tree;
    }

    public DataDrivenTree getTree()
    {
        return m_tree;
    }
}

/* Stand-in for TreeDetailAppComponent of the application container that is not available: a data-driven tree on the
 * left, a detail pane on the right, and the listeners of the tree's popup-menu commands by command id. */
package oracle.sysman.emSDK.client.appComponent;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;

public class TreeDetailAppComponent extends SplitAppComponent
{
    private TreeMaster m_master;
    private TreeDetail m_detail;
    private Hashtable m_listeners = new Hashtable();

    public TreeDetailAppComponent(WebApplication container)
    {
        super(container);
    }

    protected void initClient()
    {
        super.initClient();
        m_master = new TreeMaster(new DataDrivenTree(this));
        m_detail = new TreeDetail();
        setSplitComponents(m_master, m_detail);
    }

    public TreeMaster getTreeMaster()
    {
        return m_master;
    }

    public TreeDetail getTreeDetail()
    {
        return m_detail;
    }

    public DataDrivenTree getTree()
    {
        return m_master.getTree();
    }

    public void addCommandListener(CommandAdapter listener, int commandId)
    {
        Vector v = (Vector)m_listeners.get(commandId);
        if (v == null)
            m_listeners.put(commandId, v = new Vector());
        v.addElement(listener);
    }

    /** Hands a popup-menu command to the listeners registered for its id. */
    public void fireCommand(CommandEvent e)
    {
        Vector v = (Vector)m_listeners.get(e.getCommandId());
        for (int i = 0; v != null && i < v.size(); i++)
            ((CommandAdapter)v.elementAt(i)).commandIssued(e);
    }
}

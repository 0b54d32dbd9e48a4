/* Stand-in for DataDrivenTree of the application container that is not available: the tree of an application
 * component; it passes selection changes to the node's proxy (TreeNodeSelectionListener), makes the tree the
 * component's current selection, and shows the proxy's popup items (PopupMenuSource) on a right-click, handing the chosen
 * command to the component's listeners. */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.PopupMenu;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

public class DataDrivenTree extends DTree
{
    private Object m_appComponent;
    private PopupMenu m_popup;

    public DataDrivenTree(Object appComponent)
    {
        m_appComponent = appComponent;
    }

    public Object getAppComponent()
    {
        return m_appComponent;
    }

    private static TreeProxy proxyOf(DTreeItem item)
    {
        return item instanceof TreeChildNode ? ((TreeChildNode)item).getProxy() : null;
    }

    protected void selectionChanging(DTreeSelectionEvent e)
    {
        if (proxyOf(e.getItem()) instanceof TreeNodeSelectionListener)
            ((TreeNodeSelectionListener)proxyOf(e.getItem())).treeSelectionChanging(e, (TreeItem)e.getItem());
    }

    protected void selectionChanged(DTreeSelectionEvent e)
    {
        if (m_appComponent instanceof BaseAppComponent)
            ((BaseAppComponent)m_appComponent).setCurrentSelectionComponent(this);
        if (proxyOf(e.getItem()) instanceof TreeNodeSelectionListener)
            ((TreeNodeSelectionListener)proxyOf(e.getItem())).treeSelectionChanged(e, (TreeItem)e.getItem());
    }

    protected void popupRequested(DTreeItem item, int x, int y)
    {
        if (!(proxyOf(item) instanceof PopupMenuSource))
            return;
        Vector items = ((PopupMenuSource)proxyOf(item)).getRMenuCommandItems((TreeItem)item);
        if (items.isEmpty())
            return;
        if (m_popup != null)
            remove(m_popup);
        m_popup = new PopupMenu();
        for (int i = 0; i < items.size(); i++)
        {
            PopupMenuCommandItem mi = (PopupMenuCommandItem)items.elementAt(i);
            mi.addActionListener(ev -> {
                if (m_appComponent instanceof TreeDetailAppComponent)
                    ((TreeDetailAppComponent)m_appComponent).fireCommand(
                        new CommandEvent(mi, mi.getCommandId(), mi.getType()));
            });
            m_popup.add(mi);
        }
        add(m_popup);
        m_popup.show(this, x, y);
    }
}

/* Stand-in for the selection manager of the application container that is not available: reports the selection of
 * the application component's current selection component (its tree). */
package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.dTree.DTree;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class SelectionManager
{
    private Object m_current;

    /** Clearing the selection (null) also deselects the node of the tree that held it. */
    void setCurrent(Object component)
    {
        if (component == null && m_current instanceof DTree)
            ((DTree)m_current).setSelectedItem(null);
        m_current = component;
    }

    public Selection[] getAllSelections()
    {
        Object item = m_current instanceof DTree ? ((DTree)m_current).getSelectedItem() : null;
        return item instanceof Selection ? new Selection[] {(Selection)item} : new Selection[0];
    }
}

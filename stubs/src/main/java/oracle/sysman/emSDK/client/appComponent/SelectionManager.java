/* Stand-in for the selection manager of the application container that is not available: reports the selection of
 * the application component's current selection component (its tree). */
package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.dTree.DTree;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

public class SelectionManager
{
    private Object m_current;

    void setCurrent(Object component)
    {
        m_current = component;
    }

    public Selection[] getAllSelections()
    {
        Object item = m_current instanceof DTree ? ((DTree)m_current).getSelectedItem() : null;
        return item instanceof Selection ? new Selection[] {(Selection)item} : new Selection[0];
    }
}

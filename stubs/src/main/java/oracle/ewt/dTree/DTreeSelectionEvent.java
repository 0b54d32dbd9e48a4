// Stand-in for oracle.ewt.dTree.DTreeSelectionEvent of the widget toolkit that is not available: the selection of
// a DTree changes to getItem() (null = none).
package oracle.ewt.dTree;

import java.util.EventObject;

public class DTreeSelectionEvent extends EventObject
{
    private final DTreeItem m_item;

    public DTreeSelectionEvent(DTree source, DTreeItem item)
    {
        super(source);
        m_item = item;
    }

    public DTreeItem getItem()
    {
        return m_item;
    }
}

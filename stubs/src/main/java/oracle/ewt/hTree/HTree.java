// Stand-in for oracle.ewt.hTree.HTree of the widget toolkit that is not available: a tree of HTreeExtendedItems
// (several top-level items allowed), painted and operated like a DTree; selection changes go to
// HTreeSelectionListeners.
package oracle.ewt.hTree;

import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;

public class HTree extends DTree
{
    private final HTreeExtendedItem m_top = new HTreeExtendedItem(null, null, null, 0);
    private final Vector<HTreeSelectionListener> m_listeners = new Vector<HTreeSelectionListener>();

    public HTree()
    {
        setRoot(m_top);
    }

    /** Adds item as the last child of parent, or as a new top-level item when parent is null. */
    public void addItem(HTreeItem parent, HTreeItem item)
    {
        HTreeExtendedItem p = parent == null ? m_top : (HTreeExtendedItem) parent, it = (HTreeExtendedItem) item;
        it.m_parent = (HTreeExtendedItem) parent;
        it.m_tree = this;
        p.m_children.addElement(it);
        treeChanged();
    }

    public void removeItem(HTreeItem item)
    {
        HTreeExtendedItem it = (HTreeExtendedItem) item;
        (it.m_parent == null ? m_top : it.m_parent).m_children.removeElement(it);
        for (DTreeItem s = getSelectedItem(); s != null; s = ((HTreeExtendedItem) s).m_parent)
            if (s == it)
                setSelectedItem(null);
        treeChanged();
    }

    public HTreeItem[] getSelectedItems()
    {
        DTreeItem s = getSelectedItem();
        return s == null ? new HTreeItem[0] : new HTreeItem[] {(HTreeItem) s};
    }

    public void addSelectionListener(HTreeSelectionListener l)
    {
        m_listeners.addElement(l);
    }

    /** 0 = no connecting lines, otherwise lines are drawn. */
    public void setLineStyle(int style)
    {
        m_drawLines = style != 0;
        repaint();
    }

    /** 0 = no +/- buttons (double click expands), otherwise buttons are drawn. */
    public void setButtonStyle(int style)
    {
        m_drawButtons = style != 0;
        repaint();
    }

    protected void selectionChanging(DTreeSelectionEvent e)
    {
        for (int i = 0; i < m_listeners.size(); i++)
            m_listeners.elementAt(i).hTreeSelectionChanging(new HTreeEvent(this));
    }

    protected void selectionChanged(DTreeSelectionEvent e)
    {
        for (int i = 0; i < m_listeners.size(); i++)
            m_listeners.elementAt(i).hTreeSelectionChanged(new HTreeEvent(this));
    }

    protected boolean itemPressed(DTreeItem item, MouseEvent e, int x, int y)
    {
        return ((HTreeExtendedItem) item).mousePressed(e, x, y);
    }
}

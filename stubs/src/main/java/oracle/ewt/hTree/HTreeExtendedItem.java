// Stand-in for oracle.ewt.hTree.HTreeExtendedItem of the widget toolkit that is not available: an HTree item with a
// label and an image that holds its children; subclasses create children lazily in setExpanded(b, redraw, init).
package oracle.ewt.hTree;

import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;

public class HTreeExtendedItem implements HTreeItem, DTreeItem
{
    private final String m_label;
    private final Image m_image;
    private boolean m_expanded;
    HTreeExtendedItem m_parent;
    HTree m_tree;
    final Vector<HTreeExtendedItem> m_children = new Vector<HTreeExtendedItem>();

    /** data and style are not used by this stand-in (callers pass null and 1). */
    public HTreeExtendedItem(String label, Image image, Object data, int style)
    {
        m_label = label;
        m_image = image;
    }

    public String getLabel()
    {
        return m_label;
    }

    public Image getIcon()
    {
        return m_image;
    }

    public HTreeItem[] getChildren()
    {
        return m_children.toArray(new HTreeItem[m_children.size()]);
    }

    public int getItemCount()
    {
        return m_children.size();
    }

    public DTreeItem getItem(int index)
    {
        return m_children.elementAt(index);
    }

    public HTreeItem getParent()
    {
        return m_parent;
    }

    public HTree getTree()
    {
        return m_tree;
    }

    public boolean isExpandable()
    {
        return !m_children.isEmpty();
    }

    public boolean isExpanded()
    {
        return m_expanded;
    }

    public void setExpanded(boolean expanded)
    {
        setExpanded(expanded, true, false);
    }

    public void setExpanded(boolean expanded, boolean redraw, boolean init)
    {
        m_expanded = expanded;
        if (redraw && m_tree != null)
            m_tree.treeChanged();
    }

    /** A press on the item (x, y relative to it); true = handled, the tree then does nothing more. */
    public boolean mousePressed(MouseEvent e, int x, int y)
    {
        return false;
    }
}

// Stand-in for oracle.ewt.dTree.DTree of the widget toolkit that is not available: a lightweight tree view on AWT.
// It paints the visible items below an invisible root (indented, +/- button, icon, label), expands and collapses
// them on a click on the button or a double click, keeps the selected item and reports selection changes and
// popup requests to hooks that subclasses override.
package oracle.ewt.dTree;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import oracle.ewt.lwAWT.LWComponent;

public class DTree extends LWComponent
{
    private static final int ROW = 18, INDENT = 18;

    /** Whether connecting lines and +/- buttons are drawn. */
    protected boolean m_drawLines, m_drawButtons = true;

    private DTreeItem m_root, m_selected;
    private volatile Row[] m_rows = new Row[0];

    private static final class Row
    {
        final DTreeItem item;
        final int depth;

        Row(DTreeItem item, int depth)
        {
            this.item = item;
            this.depth = depth;
        }
    }

    public DTree()
    {
        setBackground(SystemColor.window);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    /** The invisible root: its children are the top rows. */
    public Object getRoot()
    {
        return m_root;
    }

    public void setRoot(DTreeItem root)
    {
        m_root = root;
        treeChanged();
    }

    /** Items were added, removed, expanded or collapsed: rebuild the visible rows, re-layout and repaint. */
    public void treeChanged()
    {
        ArrayList<Row> rows = new ArrayList<Row>();
        if (m_root != null)
            addRows(rows, m_root, 0);
        m_rows = rows.toArray(new Row[rows.size()]);
        revalidate();
        repaint();
    }

    private void addRows(ArrayList<Row> rows, DTreeItem parent, int depth)
    {
        for (int i = 0; i < parent.getItemCount(); i++)
        {
            DTreeItem item = parent.getItem(i);
            if (item == null)
                continue;
            rows.add(new Row(item, depth));
            if (item.isExpanded())
                addRows(rows, item, depth + 1);
        }
    }

    public DTreeItem getSelectedItem()
    {
        return m_selected;
    }

    /** Selects item (null clears); the hooks run only when the selection really changes. */
    public void setSelectedItem(DTreeItem item)
    {
        if (item == m_selected)
            return;
        DTreeSelectionEvent e = new DTreeSelectionEvent(this, item);
        selectionChanging(e);
        m_selected = item;
        repaint();
        selectionChanged(e);
    }

    protected void selectionChanging(DTreeSelectionEvent e)
    {
    }

    protected void selectionChanged(DTreeSelectionEvent e)
    {
    }

    /** Right click on the row of item (already selected); x, y in tree coordinates. */
    protected void popupRequested(DTreeItem item, int x, int y)
    {
    }

    /** A press on the row of item, offered to the item first (x, y relative to the item); true = handled. */
    protected boolean itemPressed(DTreeItem item, MouseEvent e, int x, int y)
    {
        return false;
    }

    protected void processMouseEvent(MouseEvent e)
    {
        Row[] rows = m_rows;
        int i = e.getY() / ROW, id = e.getID();
        if (e.getY() >= 0 && i < rows.length
            && (id == MouseEvent.MOUSE_PRESSED || id == MouseEvent.MOUSE_RELEASED && e.isPopupTrigger()))
        {
            DTreeItem item = rows[i].item;
            int x = e.getX() - rows[i].depth * INDENT;
            if (e.isPopupTrigger())
            {
                setSelectedItem(item);
                popupRequested(item, e.getX(), e.getY());
            }
            else if (!itemPressed(item, e, x, e.getY() - i * ROW))
            {
                if (item.isExpandable() && (m_drawButtons && x >= 0 && x < INDENT || e.getClickCount() == 2))
                {
                    item.setExpanded(!item.isExpanded());
                    treeChanged();
                }
                else
                    setSelectedItem(item);
            }
        }
        super.processMouseEvent(e);
    }

    private static String label(DTreeItem item)
    {
        String s = item.getLabel();
        return s == null ? "" : s;
    }

    public Dimension getPreferredSize()
    {
        Row[] rows = m_rows;
        FontMetrics fm = metrics(this);
        int w = 0;
        for (int i = 0; i < rows.length; i++)
            w = Math.max(w, (rows[i].depth + 1) * INDENT + 24 + fm.stringWidth(label(rows[i].item)));
        return new Dimension(w, rows.length * ROW);
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        Row[] rows = m_rows;
        FontMetrics fm = g.getFontMetrics();
        for (int i = 0; i < rows.length; i++)
        {
            DTreeItem item = rows[i].item;
            int y = i * ROW, x = rows[i].depth * INDENT, mid = y + ROW / 2, c = x + INDENT / 2;
            g.setColor(Color.gray);
            if (m_drawLines)
            {
                int j = i - 1;
                while (j >= 0 && rows[j].depth > rows[i].depth)
                    j--;
                g.drawLine(c, j < 0 ? mid : rows[j].depth == rows[i].depth ? j * ROW + ROW / 2 : j * ROW + ROW, c, mid);
                g.drawLine(c, mid, x + INDENT, mid);
            }
            if (m_drawButtons && item.isExpandable())
            {
                g.setColor(getBackground());
                g.fillRect(c - 4, mid - 4, 8, 8);
                g.setColor(Color.gray);
                g.drawRect(c - 4, mid - 4, 8, 8);
                g.setColor(getForeground());
                g.drawLine(c - 2, mid, c + 2, mid);
                if (!item.isExpanded())
                    g.drawLine(c, mid - 2, c, mid + 2);
            }
            x += INDENT;
            Image icon = item.getIcon();
            if (icon != null)
            {
                g.drawImage(icon, x, y + 1, 16, 16, this);
                x += 18;
            }
            String s = label(item);
            if (item == m_selected)
            {
                g.setColor(SystemColor.textHighlight);
                g.fillRect(x, y, fm.stringWidth(s) + 4, ROW);
                g.setColor(SystemColor.textHighlightText);
            }
            else
                g.setColor(getForeground());
            g.drawString(s, x + 2, y + (ROW + fm.getAscent() - fm.getDescent()) / 2);
        }
    }
}

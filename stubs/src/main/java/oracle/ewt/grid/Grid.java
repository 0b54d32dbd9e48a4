// Stand-in for oracle.ewt.grid.Grid of the widget toolkit that is not available: a lightweight table view on AWT.
// It paints the cells of its TwoDDataSource (column, row order; Images drawn as images, other values as text,
// a column painter where set), selects the row of a pressed cell through
// its GridSelection, reports cell and row (de)selection to its listeners (source = the grid) and hands clicks,
// drags and releases on a cell to the column's CellInputHandler.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ScrollPane;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

public class Grid extends LWComponent
{
    private static final int DEFAULT_WIDTH = 100;

    private final TwoDDataSource m_ds;
    private GridSelection m_sel;
    private AppearanceManager m_appearance;
    private final Vector<GridCellSelectListener> m_cellListeners = new Vector<GridCellSelectListener>();
    private final Vector<GridRowSelectListener> m_rowListeners = new Vector<GridRowSelectListener>();
    private final HashMap<Integer, CellInputHandler> m_handlers = new HashMap<Integer, CellInputHandler>();
    private final HashMap<Integer, Painter> m_painters = new HashMap<Integer, Painter>();
    private int[] m_widths = new int[0];
    private int m_rowHeight = 20, m_col = -1, m_row = -1;
    private boolean m_focusHighlite = true, m_hSeparators = true, m_vSeparators = true;

    public Grid(TwoDDataSource ds)
    {
        m_ds = ds;
        setGridSelection(new SingleRowSelection());
        setBackground(SystemColor.window);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    public TwoDDataSource getDataSource()
    {
        return m_ds;
    }

    public int getColumnCount()
    {
        return m_ds.getColumnCount();
    }

    public GridSelection getGridSelection()
    {
        return m_sel;
    }

    public void setGridSelection(GridSelection selection)
    {
        m_sel = selection;
        selection.m_grid = this;
        repaint();
    }

    public void addCellSelectListener(GridCellSelectListener l)
    {
        m_cellListeners.addElement(l);
    }

    public void addRowSelectListener(GridRowSelectListener l)
    {
        m_rowListeners.addElement(l);
    }

    public void setAppearanceManager(AppearanceManager manager)
    {
        m_appearance = manager;
        repaint();
    }

    public void setColumnCellInputHandler(int column, CellInputHandler handler)
    {
        m_handlers.put(column, handler);
    }

    public void setColumnPainter(int column, Painter painter)
    {
        m_painters.put(column, painter);
        repaint();
    }

    public void setColumnWidth(int column, int width)
    {
        m_widths = Arrays.copyOf(m_widths, Math.max(m_widths.length, column + 1));
        m_widths[column] = width;
        revalidate();
        repaint();
    }

    private int getColumnWidth(int column)
    {
        return column < m_widths.length && m_widths[column] > 0 ? m_widths[column] : DEFAULT_WIDTH;
    }

    public void setDefaultRowHeight(int height)
    {
        m_rowHeight = height;
        revalidate();
        repaint();
    }

    public void setDrawFocusCellHighlite(boolean draw)
    {
        m_focusHighlite = draw;
        repaint();
    }

    public void setHorizontalSeparatorsVisible(boolean visible)
    {
        m_hSeparators = visible;
        repaint();
    }

    public void setVerticalSeparatorsVisible(boolean visible)
    {
        m_vSeparators = visible;
        repaint();
    }

    /** The visible size: inside a scroll pane (ScrollBox) no more than its viewport, as callers size columns by it. */
    public Dimension getInnerSize()
    {
        Dimension d = super.getInnerSize();
        for (Container p = getParent(); p != null; p = p.getParent())
            if (p instanceof ScrollPane)
            {
                Dimension v = ((ScrollPane) p).getViewportSize();
                return new Dimension(Math.min(d.width, v.width), Math.min(d.height, v.height));
            }
        return d;
    }

    public Dimension getPreferredSize()
    {
        int w = 0;
        for (int c = m_ds.getColumnCount() - 1; c >= 0; c--)
            w += getColumnWidth(c);
        return new Dimension(w, m_ds.getRowCount() * m_rowHeight);
    }

    private int columnAt(int x)
    {
        for (int c = 0, n = m_ds.getColumnCount(); c < n && x >= 0; x -= getColumnWidth(c++))
            if (x < getColumnWidth(c))
                return c;
        return -1;
    }

    private int rowAt(int y)
    {
        return y >= 0 && y / m_rowHeight < m_ds.getRowCount() ? y / m_rowHeight : -1;
    }

    protected void processMouseEvent(MouseEvent e)
    {
        int c = columnAt(e.getX()), r = rowAt(e.getY());
        if (c >= 0 && r >= 0)
        {
            CellInputHandler h = m_handlers.get(c);
            if (e.getID() == MouseEvent.MOUSE_PRESSED)
                select(c, r);
            else if (h != null && e.getID() == MouseEvent.MOUSE_CLICKED)
                h.mouseClicked(e, this, c, r);
            else if (h != null && e.getID() == MouseEvent.MOUSE_RELEASED)
                h.mouseReleased(e, this, c, r);
        }
        super.processMouseEvent(e);
    }

    protected void processMouseMotionEvent(MouseEvent e)
    {
        int c = columnAt(e.getX()), r = rowAt(e.getY());
        if (e.getID() == MouseEvent.MOUSE_DRAGGED && c >= 0 && r >= 0 && m_handlers.get(c) != null)
            m_handlers.get(c).mouseDragged(e, this, c, r);
        super.processMouseMotionEvent(e);
    }

    /** A press on cell (c, r): the old cell/row is deselected, the new one selected; listeners may then veto. */
    private void select(int c, int r)
    {
        int oc = m_col, or = m_row;
        boolean cell = c != oc || r != or, row = r != or || !m_sel.isRowSelected(r), old = or >= 0;
        if (!cell && !row)
            return;
        if (old && cell)
            fire(2, oc, or);
        if (old && row)
            fire(6, oc, or);
        if (cell)
            fire(0, c, r);
        if (row)
            fire(4, c, r);
        m_sel.deselectAll();
        m_sel.setRowSelected(r, true);
        m_col = c;
        m_row = r;
        if (old && cell)
            fire(3, oc, or);
        if (old && row)
            fire(7, oc, or);
        if (cell)
            fire(1, c, r);
        if (row)
            fire(5, c, r);
    }

    /** kind 0-3: cellSelecting, cellSelected, cellDeselecting, cellDeselected; 4-7 the same for rows. */
    private void fire(int kind, int c, int r)
    {
        GridEvent e = new GridEvent(this, c, r);
        for (int i = 0; kind < 4 && i < m_cellListeners.size(); i++)
        {
            GridCellSelectListener l = m_cellListeners.elementAt(i);
            if (kind == 0)
                l.cellSelecting(e);
            else if (kind == 1)
                l.cellSelected(e);
            else if (kind == 2)
                l.cellDeselecting(e);
            else
                l.cellDeselected(e);
        }
        for (int i = 0; kind >= 4 && i < m_rowListeners.size(); i++)
        {
            GridRowSelectListener l = m_rowListeners.elementAt(i);
            if (kind == 4)
                l.rowSelecting(e);
            else if (kind == 5)
                l.rowSelected(e);
            else if (kind == 6)
                l.rowDeselecting(e);
            else
                l.rowDeselected(e);
        }
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        FontMetrics fm = g.getFontMetrics();
        int cols = m_ds.getColumnCount(), rows = m_ds.getRowCount(), h = m_rowHeight, width = getPreferredSize().width;
        for (int r = 0; r < rows; r++)
        {
            int y = r * h, x = 0;
            boolean selected = m_sel.isRowSelected(r);
            if (selected)
            {
                g.setColor(SystemColor.textHighlight);
                g.fillRect(0, y, width, h);
            }
            for (int c = 0; c < cols; c++)
            {
                int w = getColumnWidth(c);
                Object value = m_ds.getData(c, r);
                Painter p = m_painters.get(c);
                Graphics cg = g.create(x, y, w, h);
                cg.setColor(selected ? SystemColor.textHighlightText : getForeground());
                boolean centre = m_appearance != null && m_appearance.getColumnAppearance(c).getHorizontalJustify() == 3;
                if (p != null)
                    p.paint(this, cg, value, 0, 0, w, h);
                else if (value instanceof Image)
                {
                    int iw = ((Image) value).getWidth(this), ih = ((Image) value).getHeight(this);
                    cg.drawImage((Image) value, centre ? (w - iw) / 2 : 2, (h - ih) / 2, this);
                }
                else if (value != null)
                {
                    String s = value.toString();
                    cg.drawString(s, centre ? (w - fm.stringWidth(s)) / 2 : 2, (h + fm.getAscent() - fm.getDescent()) / 2);
                }
                cg.dispose();
                x += w;
                g.setColor(Color.lightGray);
                if (m_vSeparators)
                    g.drawLine(x - 1, y, x - 1, y + h - 1);
            }
            if (m_hSeparators)
                g.drawLine(0, y + h - 1, width - 1, y + h - 1);
        }
        if (m_focusHighlite && m_row >= 0 && m_row < rows && m_col < cols)
        {
            int x = 0;
            for (int c = 0; c < m_col; c++)
                x += getColumnWidth(c);
            g.setColor(Color.darkGray);
            g.drawRect(x, m_row * h, getColumnWidth(m_col) - 1, h - 1);
        }
    }
}

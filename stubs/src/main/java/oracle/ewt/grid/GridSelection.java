// Stand-in for oracle.ewt.grid.GridSelection of the widget toolkit that is not available: the set of selected rows
// of a Grid (a cell selection selects its row); changes repaint the grid.
package oracle.ewt.grid;

import java.util.BitSet;

public abstract class GridSelection
{
    Grid m_grid;
    private final BitSet m_rows = new BitSet();

    public void deselectAll()
    {
        m_rows.clear();
        changed();
    }

    /** The selected rows in ascending order, null when none. */
    public int[] getSelectedRows()
    {
        int[] rows = m_rows.stream().toArray();
        return rows.length == 0 ? null : rows;
    }

    public boolean isRowSelected(int row)
    {
        return m_rows.get(row);
    }

    public void setCellSelected(int column, int row, boolean selected)
    {
        setRowSelected(row, selected);
    }

    public void setRowSelected(int row, boolean selected)
    {
        m_rows.set(row, selected);
        changed();
    }

    private void changed()
    {
        if (m_grid != null)
            m_grid.repaint();
    }
}

// Stand-in for oracle.ewt.grid.GridEvent of the widget toolkit that is not available: a cell or row of a Grid (the
// source) is being or has been (de)selected.
package oracle.ewt.grid;

import java.util.EventObject;

public class GridEvent extends EventObject
{
    private final int m_column, m_row;

    public GridEvent(Grid source, int column, int row)
    {
        super(source);
        m_column = column;
        m_row = row;
    }

    public int getColumn()
    {
        return m_column;
    }

    public int getRow()
    {
        return m_row;
    }
}

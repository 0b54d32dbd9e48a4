// Stand-in for oracle.ewt.table.SpreadTable of the widget toolkit that is not available: a Grid on the cell source
// under a Header on the column-title source, whose column widths are kept equal.
package oracle.ewt.table;

import java.awt.BorderLayout;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;

public class SpreadTable extends LWComponent
{
    private final Grid m_grid;
    private final Header m_header;

    /** Row titles are not shown by this stand-in (callers pass null). */
    public SpreadTable(TwoDDataSource cells, OneDDataSource columnTitles, OneDDataSource rowTitles)
    {
        m_grid = new Grid(cells);
        m_header = columnTitles == null ? null : new Header(columnTitles, true);
        setLayout(new BorderLayout());
        if (m_header != null)
            add(m_header, BorderLayout.NORTH);
        add(m_grid, BorderLayout.CENTER);
    }

    public Grid getGrid()
    {
        return m_grid;
    }

    public void setColumnWidth(int column, int width)
    {
        m_grid.setColumnWidth(column, width);
        if (m_header != null)
            m_header.setItemSize(column, width);
    }
}

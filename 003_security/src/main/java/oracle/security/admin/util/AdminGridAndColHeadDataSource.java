package oracle.security.admin.util;

import oracle.ewt.dataSource.DataSourceListener;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;

/**
 * One data source for both the cells of a grid (TwoDDataSource) and its column headings
 * (OneDDataSource, one item per column). Subclasses supply the data.
 */
public abstract class AdminGridAndColHeadDataSource
    implements TwoDDataSource, OneDDataSource
{
    /**
     * The column headings, or null while the subclass supplies them.
     */
    protected Object[] m_header;

    /**
     * A null header makes the subclass build the headings.
     */
    public AdminGridAndColHeadDataSource(Object[] header)
    {
        m_header = header;
        // Called from the constructor, before any subclass field initialisers run, so
        // createHeaderArray must not rely on them.
        if (m_header == null)
            createHeaderArray();
    }

    /**
     * Builds the column headings when none were given.
     */
    public abstract void createHeaderArray();

    /**
     * The grid reads the data at every paint; this base sends no change events.
     */
    public void addDataSourceListener(DataSourceListener l)
    {
    }
}

// Stand-in for oracle.ewt.dataSource.TwoDDataSource of the widget toolkit that is not available: a table of cells
// read in (column, row) order.
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
    int getColumnCount();

    int getRowCount();

    Object getData(int column, int row);
}

// Stand-in for oracle.ewt.dataSource.OneDDataSource of the widget toolkit that is not available: a list of items
// (e.g. column titles) read by index, with change events for its viewers.
package oracle.ewt.dataSource;

public interface OneDDataSource
{
    int getItemCount();

    Object getData(int index);

    void addDataSourceListener(DataSourceListener l);
}

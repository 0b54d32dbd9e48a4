// Stand-in for oracle.ewt.dataSource.OneDDataSource of the widget toolkit that is not available: a list of items
// (e.g. column titles) read by index.
package oracle.ewt.dataSource;

public interface OneDDataSource
{
    int getItemCount();

    Object getData(int index);
}

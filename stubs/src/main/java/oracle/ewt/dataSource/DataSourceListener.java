// Stand-in for the change listener of the data sources of the widget toolkit that is not available: told of
// OneDDataSourceEvents (items or rows inserted/removed).
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface DataSourceListener extends EventListener
{
    void dataChanged(OneDDataSourceEvent e);
}

// Stand-in for the change listener type of the data sources of the widget toolkit that is not available: only
// named by the project's data sources (no source here sends change events).
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface DataSourceListener extends EventListener
{
}

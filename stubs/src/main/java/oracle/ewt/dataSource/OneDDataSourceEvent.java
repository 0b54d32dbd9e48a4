// Stand-in for oracle.ewt.dataSource.OneDDataSourceEvent of the widget toolkit that is not available: a change of
// a data source, id 2001 = items [start, start+count) inserted, 2002 = removed.
package oracle.ewt.dataSource;

import java.util.EventObject;

public class OneDDataSourceEvent extends EventObject
{
    private final int m_id, m_start, m_count;

    public OneDDataSourceEvent(Object source, int id, int start, int count)
    {
        super(source);
        m_id = id;
        m_start = start;
        m_count = count;
    }

    public int getID()
    {
        return m_id;
    }

    public int getStart()
    {
        return m_start;
    }

    public int getCount()
    {
        return m_count;
    }
}

// Stand-in for oracle.ewt.table.TableScrollBox of the widget toolkit that is not available: a ScrollBox showing a
// SpreadTable (titles and cells scroll together).
package oracle.ewt.table;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class TableScrollBox extends ScrollBox
{
    public TableScrollBox(SpreadTable table, int hPolicy, int vPolicy)
    {
        super(table, hPolicy, vPolicy);
    }
}

// Stand-in for oracle.ewt.grid.GridRowSelectListener of the widget toolkit that is not available: told before and
// after a row of a Grid is selected or deselected.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridRowSelectListener extends EventListener
{
    void rowSelecting(GridEvent e);

    void rowSelected(GridEvent e);

    void rowDeselecting(GridEvent e);

    void rowDeselected(GridEvent e);
}

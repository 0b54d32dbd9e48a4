// Stand-in for oracle.ewt.grid.GridCellSelectListener of the widget toolkit that is not available: told before and
// after a cell of a Grid is selected or deselected.
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridCellSelectListener extends EventListener
{
    void cellSelecting(GridEvent e);

    void cellSelected(GridEvent e);

    void cellDeselecting(GridEvent e);

    void cellDeselected(GridEvent e);
}

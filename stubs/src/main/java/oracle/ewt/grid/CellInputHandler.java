// Stand-in for oracle.ewt.grid.CellInputHandler of the widget toolkit that is not available: handles the mouse on
// the cells of a grid column; this base handler does nothing (read-only cells).
package oracle.ewt.grid;

import java.awt.event.MouseEvent;

public class CellInputHandler
{
    public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
    {
    }

    public void mouseDragged(MouseEvent e, Grid grid, int column, int row)
    {
    }

    public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
    {
    }
}

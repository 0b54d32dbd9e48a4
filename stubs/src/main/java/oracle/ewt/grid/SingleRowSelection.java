// Stand-in for oracle.ewt.grid.SingleRowSelection of the widget toolkit that is not available: at most one selected
// row; selecting a row deselects the others.
package oracle.ewt.grid;

public class SingleRowSelection extends GridSelection
{
    public void setRowSelected(int row, boolean selected)
    {
        if (selected)
            deselectAll();
        super.setRowSelected(row, selected);
    }
}

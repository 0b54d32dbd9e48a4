package oracle.security.admin.util;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;

/**
   This can handle clicking on selected and unselected rows.
*/
public class AdminRowSelectCellInputHandler extends CellInputHandler
{
   /**
    * indexStart is shared by shift-click and drag handling. Each of them overwrites it.
    */
   private boolean bMouseDragged = false;
   private int indexStart;
   private int indexEnd;

   private void updateRowSelectionState(MouseEvent e, 
			      Grid gridObject,
			      int row)
   {
      if (gridObject == null)
      {
         return;
      }

      // Get the GridSelection object from the grid
      GridSelection gs = gridObject.getGridSelection();

      // Ctrl toggles only the clicked row and leaves the others unchanged.
      if (e.isControlDown())
      {
         // Selects or deselects multiple non-adjacent rows depending on
         // previous state
         if (gs.isRowSelected(row))
         {
            gs.setRowSelected(row, false);
         }
	 else
         {
            gs.setRowSelected(row, true);
         }
      }
      else if (e.isShiftDown())
      {
	// Shift selects from the first entry of getSelectedRows(), or from row 0 if nothing is
	// selected, to the clicked row. Rows already selected outside that range stay selected. Other
	// selection types ignore shift.
	if (gs instanceof MultipleRowSelection)
	{
          indexStart = 0;
          indexEnd = row;
          int[] selectedRows = gs.getSelectedRows();  
   	  if (selectedRows == null || selectedRows.length == 0)
	  {
            indexStart = 0;
          }
	  else     
	  {
            indexStart =selectedRows[0];
          }

          // The bounds are swapped so the loop always runs upward.
          if (indexStart > row)
          {
	    indexEnd = indexStart;
            indexStart = row;
          }
         for (int i = indexStart; i <= indexEnd; i++)
         {
            gs.setRowSelected(i, true);
         }
	}

      }
      else
      {
         // A plain click on the only selected row keeps it. Otherwise everything is cleared first.
         if (gs instanceof MultipleRowSelection)
         {
            int[] selectedRows = gs.getSelectedRows();
            
            if (selectedRows != null)
            {
               // we have a selection
               if ((selectedRows.length == 1) && (gs.isRowSelected(row)))
               {
                  // dont deselect row if only one row was selected and user
                  // single clicks on it
                  return;
               }
               else
               {
                  // Deselect all rows and make current row the only
                  // selection
                  gs.deselectAll();
               }
            }
         }

         if (!gs.isRowSelected(row))
         {
            gs.setRowSelected(row, true);
         }
      }
   }

   /**
      Handle a mouse click on a cell.
   */
   @Override
   public void mouseClicked(MouseEvent e, Grid gridObject,
			    int column, int row)
   {
	updateRowSelectionState(e, gridObject, row);
   }

  /**
    Handle the case when the mouse is pressed and dragged over a cell.

    @param column   -1 if the mouse is over a row header
    @param row      -1 if the mouse is over a column header
  */
  @Override
  public void mouseDragged(MouseEvent e, Grid gridObject,
		            int column, int row)
  {
    // Only the first drag event of a drag sets indexStart, so it holds the row where the drag began.
    if (bMouseDragged == false)
    {
        indexStart = row;
    }
    bMouseDragged = true;
  }

  @Override
  public void mouseReleased(MouseEvent e, Grid gridObject,
			    int column, int row)
  {
      // A release without a preceding drag does nothing. Clicks are handled by mouseClicked.
      if (bMouseDragged == false || gridObject == null)
      {
          return;
      }

      // Get the GridSelection object from the grid
      GridSelection gs = gridObject.getGridSelection();
	
      if (gs instanceof MultipleRowSelection)
      {
          indexEnd = row;
          if (indexStart > row)
          {
             indexEnd = indexStart;
             indexStart = row;
          }
          for (int i = indexStart; i <= indexEnd; i++)
          {
            gs.setRowSelected(i, true);
          }

       }
       else
       {
          updateRowSelectionState(e, gridObject, row);
       } 
                     
       // This is reset so the next plain release is ignored.
       bMouseDragged = false;
   }
}

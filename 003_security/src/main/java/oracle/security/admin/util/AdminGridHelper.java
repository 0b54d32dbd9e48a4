/*
 * Builds and configures EWT grids in four layouts, wraps a grid with a fixed header in a scrolling
 * group-box panel, and relays user edits in the grid back to an AdminGridGUIComponent client. A
 * caller first creates a grid through createCustomGrid, which records it and its type in
 * m_thisGrid and m_gridType, then passes it to getImageGridPanel; header and column widths are
 * sized from the recorded grid there and again on each resize. The helper registers itself as the
 * grid's cell-select and component listener and as text listener of the shared cell editor.
 * Selections are filtered per grid type and remembered, and later text changes or check-box clicks
 * are reported to the client at the remembered cell, while list grids store the chosen entry for
 * getSelection.
 */
package oracle.security.admin.util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

// A helper class to build grids, structured as a "2-column edit" grid control,
// a "3-column edit" grid control or a "1-column read-only" list grid control..

public class AdminGridHelper
  implements ComponentListener, GridCellSelectListener, TextListener {

  /**
   * Cell editor shared by every edit column of the latest edit grid; each edit-grid factory
   * replaces it and the text field below.
   */
  private TextFieldInputHandler m_columnInputHandler = null;
  private BooleanInputHandler m_checkBoxInputHandler = null;
  /**
   * Text field of that editor; textValueChanged compares event sources against it, so only edits
   * in the current editor reach the client.
   */
  private LWTextField m_columnInputField = null;
  /**
   * Last cell selection seen in an edit grid; it supplies the column and row reported with text
   * changes and check-box toggles, and stays null until the first selection, in which case changes
   * are only traced.
   */
  private GridEvent m_lastGridSelectionEvent = null;
  /**
   * Single-entry result of the last list-grid selection, or null if none yet; kept unchanged when
   * the selected cell holds null.
   */
  private String[] m_selection = null;
  /**
   * Grid from the last createCustomGrid call; events from other sources are ignored and column
   * widths are computed from it.
   */
  private Grid m_thisGrid = null;
  /**
   * One of the CUSTOM_GRID_* codes; left unchanged when createCustomGrid gets an unknown type.
   */
  private int m_gridType;
  /**
   * Pixel width of image column 0, also added to the first header item so that item spans the
   * image and name columns.
   */
  private int IMAGE_COL_WIDTH = 22;
  /**
   * Header item count, which setColumnsWidth uses to choose among its 1-, 2- and 3-item layouts.
   */
  private int m_gridHeaderLength = 0;
  /**
   * Client that builds the header data and receives edits; when null, edits are not forwarded.
   */
  private AdminGridGUIComponent m_guiComponent = null;

  private Header gridHeader = null;

  public AdminGridHelper(AdminGridGUIComponent in_guiComponent) {
    m_guiComponent = in_guiComponent;
  }

  // Build an inner "shell" panel containing the supplied grid and it's column header..
  public EwtContainer getImageGridPanel(GridBagLayout in_layout, Grid in_grid,
          String in_grouping, String[] in_cols) {

    // The header spans a full row and stretches only horizontally, while the scroll box below it
    // takes all spare space in both directions.
    EwtContainer thisPanel = new EwtContainer();
    thisPanel.setLayout(in_layout);
    thisPanel.setBorderPainter(UIManager.createGroupBoxPainter(in_grouping));
    // setColumnsWidth reads m_thisGrid, so createCustomGrid must have run before this method; the
    // header is built first so its item count is known for sizing.
    gridHeader = getGridHeader(in_cols);
    setColumnsWidth();

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(0, 0, 0, 0);

    ((GridBagLayout) thisPanel.getLayout()).setConstraints(gridHeader, gbc);
    thisPanel.add(gridHeader);

    // Only the grid goes into the scroll box; the header is added to the panel itself, so it stays
    // in view when rows scroll.
    ScrollBox sbGrid = new ScrollBox(in_grid, 0, 0);
    sbGrid.setBorder(new FrameBorder(2,
              LoweredFramePainter.getFramePainter()));

    // The same constraints object is reused, so gridwidth is still REMAINDER and the scroll box
    // takes its own row below the header.
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(1, 1, 1, 1);

    ((GridBagLayout)
    thisPanel.getLayout()).setConstraints(sbGrid, gbc);
    thisPanel.add(sbGrid);

    return thisPanel;
  }

  private Header getGridHeader(String[] in_cols) {

    // Header labels come from the client; items are made neither movable nor resizable, so their
    // widths come only from setColumnsWidth.
    OneDDataSource dataSource = m_guiComponent.buildHeaderOneDDataSource(in_cols);
    Header thisHeader = new Header(dataSource, true);
    int len = dataSource.getItemCount();
    m_gridHeaderLength = len;

    for (int i = 0; i < len; i++) {
      thisHeader.setItemMovable(i, false);
      thisHeader.setItemResizable(i, false);
    }

    return thisHeader;
  }


  // Create, configure, and return a 2-column attribute grid control.
  // col 0 image, col 1 = name, col 2 value...
  private Grid createTwoColumnEditGrid(TwoDDataSource aDataSource) throws Exception {

    Grid thisGrid = new Grid(aDataSource);
    // Rows are 20 pixels high in all four layouts.
    thisGrid.setDefaultRowHeight(20);

    if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
      System.out.println("AdminGridHelper: createAttributeGrid: new grid set..");

    // Grid-specific config..
    thisGrid.addComponentListener(this);
    thisGrid.addCellSelectListener(this);
    thisGrid.setDrawFocusCellHighlite(false);
    thisGrid.setHorizontalSeparatorsVisible(true);
    thisGrid.setVerticalSeparatorsVisible(true);

    // Only column 2, the value, gets an editor; the text listener on the editor's field forwards
    // each change to the client at the last selected cell.
    m_columnInputHandler = (TextFieldInputHandler) TextFieldInputHandler.getCellInputHandler();
    m_columnInputField = m_columnInputHandler.getLWTextField();
    m_columnInputField.addTextListener(this);
    thisGrid.setColumnCellInputHandler(2, m_columnInputHandler);
    thisGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // column justification..
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    thisGrid.setAppearanceManager(manager);
    manager.getColumnAppearance(0).setHorizontalJustify(3);
    manager.getColumnAppearance(2).setHorizontalJustify(1);

    return thisGrid;
  }


  // Create, configure, and return a 2-column attribute grid control with two edit columns.
  // col 0 image, col 1 = name, col 2 value...
  private Grid createTwoColumnTwoEditGrid(TwoDDataSource aDataSource) throws Exception {

    Grid thisGrid = new Grid(aDataSource);
    thisGrid.setDefaultRowHeight(20);

    if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
      System.out.println("AdminGridHelper: createAttributeGrid: new grid set..");

    // Grid-specific config..
    thisGrid.addComponentListener(this);
    thisGrid.addCellSelectListener(this);
    thisGrid.setDrawFocusCellHighlite(false);
    thisGrid.setHorizontalSeparatorsVisible(true);
    thisGrid.setVerticalSeparatorsVisible(true);

    m_columnInputHandler = (TextFieldInputHandler) TextFieldInputHandler.getCellInputHandler();

    m_columnInputField = m_columnInputHandler.getLWTextField();
    m_columnInputField.addTextListener(this);

    // Name and value columns share one editor, so a text change is reported with whichever of the
    // two columns was selected last.
    thisGrid.setColumnCellInputHandler(1, m_columnInputHandler);
    thisGrid.setColumnCellInputHandler(2, m_columnInputHandler);
    thisGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // column justification..
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    thisGrid.setAppearanceManager(manager);
    manager.getColumnAppearance(0).setHorizontalJustify(3);
    manager.getColumnAppearance(2).setHorizontalJustify(1);

    return thisGrid;
  }


  // Create, configure, and return a 3-column multi attribute grid control.
  // col 0 image, col 1 name, col 2 = single value, col 3 = check box...
  private Grid createThreeColumnTwoEditGrid(TwoDDataSource aDataSource) throws Exception {

    Grid thisGrid = new Grid(aDataSource);
    thisGrid.setDefaultRowHeight(20);

    if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
      System.out.println("AdminGridHelper: createAttributeGrid: new grid set..");

    // Grid-specific config..
    thisGrid.addComponentListener(this);
    thisGrid.addCellSelectListener(this);
    thisGrid.setDrawFocusCellHighlite(false);
    thisGrid.setHorizontalSeparatorsVisible(true);
    thisGrid.setVerticalSeparatorsVisible(true);

    // input handlers for first two edit columns..
    m_columnInputHandler = (TextFieldInputHandler) TextFieldInputHandler.getCellInputHandler();

    m_columnInputField = m_columnInputHandler.getLWTextField();

    // handler for check box column..
    m_checkBoxInputHandler = (BooleanInputHandler) BooleanInputHandler.getCellInputHandler();

    m_columnInputField.addTextListener(this);

    thisGrid.setColumnCellInputHandler(1, m_columnInputHandler);
    thisGrid.setColumnCellInputHandler(2, m_columnInputHandler);
    thisGrid.setColumnCellInputHandler(3, m_checkBoxInputHandler);

    // image in 1st column..
    thisGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // the "check box painter" is used in conjunction with the boolean column..
    CheckPainter m_checkPainter = (CheckPainter) CheckPainter.getPainter();
    thisGrid.setColumnPainter(3, new FixedAlignmentPainter(m_checkPainter));

    // column justification..
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    thisGrid.setAppearanceManager(manager);

    manager.getColumnAppearance(0).setHorizontalJustify(3);

    manager.getColumnAppearance(2).setHorizontalJustify(1);

    return thisGrid;
  }


  // Create, configure, and return a list-grid control..
  // col 0 image, col 1 = selectable list entry..
  private Grid createOneColumnListGrid(TwoDDataSource aDataSource) throws Exception {

    Grid thisGrid = new Grid(aDataSource);
    thisGrid.setDefaultRowHeight(20);

    if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
      System.out.println("AdminGridHelper: createListGrid: new grid set..");

    // Grid-specific config..
    thisGrid.addComponentListener(this);
    thisGrid.addCellSelectListener(this);
    thisGrid.setDrawFocusCellHighlite(false);
    // No separators and no input handlers: cells are only selectable, and
    // onOneColListGridCellSelected keeps only column 1 selected.
    thisGrid.setHorizontalSeparatorsVisible(false);
    thisGrid.setVerticalSeparatorsVisible(false);

    // image in 1st column..
    thisGrid.setColumnPainter(0, new FixedAlignmentPainter(new
              ImagePainter(null, 0)));

    // column justification..
    ComplexAppearanceManager manager = new ComplexAppearanceManager();
    thisGrid.setAppearanceManager(manager);
    manager.getColumnAppearance(0).setHorizontalJustify(3);

    return thisGrid;
  }


  // Create, configure, and return a custom grid control of the given type:
  // a 2-column edit grid (one or two edit columns), a 3-column grid (two edit
  // columns plus a check box column) or a 1-column selection list.
  // Unknown types yield null..
  public Grid createCustomGrid(TwoDDataSource aDataSource, int in_gridType) throws Exception {

    // Each branch records both the grid and its type, which cellSelected uses to pick the
    // selection filter.
    if (in_gridType == CUSTOM_GRID_TWO_COLUMN_EDIT) {
      m_thisGrid = createTwoColumnEditGrid(aDataSource);
      m_gridType = CUSTOM_GRID_TWO_COLUMN_EDIT;
    } else if (in_gridType == CUSTOM_GRID_TWO_COLUMN_TWO_EDIT) {
      m_thisGrid = createTwoColumnTwoEditGrid(aDataSource);
      m_gridType = CUSTOM_GRID_TWO_COLUMN_TWO_EDIT;
    } else if (in_gridType == CUSTOM_GRID_THREE_COLUMN_TWO_EDIT) {
      m_thisGrid = createThreeColumnTwoEditGrid(aDataSource);
      m_gridType = CUSTOM_GRID_THREE_COLUMN_TWO_EDIT;
    } else if (in_gridType == CUSTOM_GRID_ONE_COLUMN_LIST) {
      m_thisGrid = createOneColumnListGrid(aDataSource);
      m_gridType = CUSTOM_GRID_ONE_COLUMN_LIST;
    } else {
      // Unknown type: the previous grid is dropped and null returned, while m_gridType keeps its
      // old value.
      m_thisGrid = null;
    }

    return m_thisGrid;
  }


  // Grid types..
  public static int CUSTOM_GRID_TWO_COLUMN_EDIT = 0;
  public static int CUSTOM_GRID_TWO_COLUMN_TWO_EDIT = 1;
  public static int CUSTOM_GRID_ONE_COLUMN_LIST = 2;
  public static int CUSTOM_GRID_THREE_COLUMN_TWO_EDIT = 3;

  // Get the two-column entries (name-value pairs) of an attribute grid in an
  // array structure; rows without a value are skipped, null if there are none..
  public String[][] getTwoColumnEditGridValues(Grid aGrid) {

    String nextAttr = null;
    String nextVal = null;

    String[][] attrSet = null;

    // Reads the grid's current data source, column 1 as name and column 2 as value; both must hold
    // Strings or the cast fails.
    TwoDDataSource aDataSource = aGrid.getDataSource();
    int len = aDataSource.getRowCount();

    // items added in loop..
    Vector<String[]> vList = new Vector<String[]>();

    for (int i = 0; i < len; i++) {
      nextAttr = (String) aDataSource.getData(1, i);
      nextVal = (String) aDataSource.getData(2, i);

      // Rows with a null or empty value are skipped; e.g. rows (a,x), (b,empty), (c,y) give
      // {{a,x},{c,y}}.
      if ((nextVal != null) && (nextVal.length() != 0)) {

        String next_strArray[] = new String[2];
        next_strArray[0] = nextAttr;
        next_strArray[1] = nextVal;

        vList.addElement(next_strArray);
      }
    }

    int size = vList.size();

    // With no qualifying rows the result is null, not an empty array.
    if (size > 0) {
      attrSet = new String[size][2];
      vList.copyInto(attrSet);
    }

    return attrSet;
  }

  private void setColumnsWidth() {

    // Splits the grid's inner width, less the image column plus 5 pixels, into thirds; e.g. inner
    // width 317 gives (317 - 22 + 5) / 3 = 100. m_thisGrid must already be set when this runs.
    int colWidth = (m_thisGrid.getInnerSize().width - IMAGE_COL_WIDTH + 5) / 3;

    // Header items mirror the grid columns with image and name merged into the first item; with
    // colWidth 100, three items get 122, 150 and 50, two get 122 and 200, one gets 300.
    if (gridHeader == null) {
    if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
      System.out.println("AdminGridHelper: setColumnsWidth: bad gridHeader!");
      }
    else if (m_gridHeaderLength == 1) gridHeader.setItemSize(0, 3 * colWidth);
    else if (m_gridHeaderLength == 2) {
      gridHeader.setItemSize(0, colWidth + IMAGE_COL_WIDTH);
      gridHeader.setItemSize(1, 2 * colWidth);
    } else if (m_gridHeaderLength == 3) {
      gridHeader.setItemSize(0, colWidth + IMAGE_COL_WIDTH);
      int halfWidth = colWidth / 2;
      gridHeader.setItemSize(1, colWidth + halfWidth);
      gridHeader.setItemSize(2, halfWidth);
    }

    // DEBUG..
    int gridColCount = m_thisGrid.getColumnCount();
    debug("setColumnsWidth: grid has [" + gridColCount + "] columns");

    if (m_thisGrid == null) {
      if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
        System.out.println("AdminGridHelper: setColumnsWidth: no grid!");
    } else {

      // grid column widths..
      if (gridColCount == 4) {
        m_thisGrid.setColumnWidth(0, IMAGE_COL_WIDTH);
        int halfWidth = colWidth / 2;
        m_thisGrid.setColumnWidth(1, colWidth - 5);

        m_thisGrid.setColumnWidth(2, colWidth + halfWidth);
        m_thisGrid.setColumnWidth(3, halfWidth);
      } else if (gridColCount == 3) {
        // Three columns get 22, 95 and 200 for the same width.
        m_thisGrid.setColumnWidth(0, IMAGE_COL_WIDTH);
        m_thisGrid.setColumnWidth(1, colWidth - 5);
        m_thisGrid.setColumnWidth(2, 2 * colWidth);
      } else if (gridColCount == 2) {
        // Two columns, as in the list grid, get 22 and 300.
        m_thisGrid.setColumnWidth(0, IMAGE_COL_WIDTH);
        m_thisGrid.setColumnWidth(1, colWidth + colWidth + colWidth);
      } else
        if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
          System.out.println("AdminGridHelper: setColumnsWidth: bad column count!");
    }
  }

  public void componentResized(ComponentEvent e) {
    // Runs each time the grid changes size; the user cannot resize header items, so this is the
    // only resizing.
    setColumnsWidth();
  }

  public void componentMoved(ComponentEvent e) {
  }

  public void componentShown(ComponentEvent e) {
  }

  public void componentHidden(ComponentEvent e) {
  }

  public void cellSelecting(GridEvent e) {
  }

  /**
   * Clears the deselected cell in the grid's selection model, ignoring events from other sources.
   */
  public void cellDeselected(GridEvent e) {

    if (e.getSource() == m_thisGrid) {
      GridSelection gridSelection = m_thisGrid.getGridSelection();
      gridSelection.setCellSelected(e.getColumn(), e.getRow(), false);
    }
  }

  public void cellDeselecting(GridEvent e) {
  }

  public void cellSelected(GridEvent e) {

    if (e.getSource() == m_thisGrid) {

      debug("cellSelected! [" + e.getColumn() + "]..");

      // Dispatches by the recorded grid type; both two-edit layouts share one filter.
      if (m_gridType == CUSTOM_GRID_TWO_COLUMN_EDIT)
        onTwoColEditGridCellSelected(e);
      else if (m_gridType == CUSTOM_GRID_TWO_COLUMN_TWO_EDIT)
        onMultiEditGridCellSelected(e);
      else if (m_gridType == CUSTOM_GRID_THREE_COLUMN_TWO_EDIT)
        onMultiEditGridCellSelected(e);
      else if (m_gridType == CUSTOM_GRID_ONE_COLUMN_LIST)
        onOneColListGridCellSelected(e);
    }
  }

  /**
   * Keeps the selection only on column 2 and deselects other columns, but stores the event
   * whatever the column.
   */
  private void onTwoColEditGridCellSelected(GridEvent e) {

    GridSelection gridSelection = m_thisGrid.getGridSelection();
    int col = e.getColumn();
    int row = e.getRow();

    m_lastGridSelectionEvent = e;
    debug("onTwoColEditGridCellSelected: row [" + row + "] col [" + col + "]..");

    if ((col == 2)) {
      if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
        System.out.println("AdminGridHelper: onAttributeGridColSelected: select cell @ column 2..");
      gridSelection.setCellSelected(col, row, true);

    } else gridSelection.setCellSelected(col, row, false);
  }

  /**
   * Columns 1 and 2 stay selected; a click on column 3 is deselected and at once asks the client
   * to toggle that cell, using the event stored just below.
   */
  private void onMultiEditGridCellSelected(GridEvent e) {

    GridSelection gridSelection = m_thisGrid.getGridSelection();
    int col = e.getColumn();
    int row = e.getRow();

    m_lastGridSelectionEvent = e;
    debug("onMultiColEditGridCellSelected: row [" + row + "] col [" + col + "]..");

    if ((col == 1) || (col == 2)) {

      // ok, select cell..
      gridSelection.setCellSelected(col, row, true);

    } else if (col == 3) {
      gridSelection.setCellSelected(col, row, false);
      if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
        System.out.println("AdminGridHelper: onMultiEditGridCellSelected: toggle boolean column!");
      onChangedBooleanColumn();

    } else gridSelection.setCellSelected(col, row, false);
  }

  /**
   * Keeps the selection only on column 1 and records its text as the current selection; this path
   * never updates m_lastGridSelectionEvent.
   */
  private void onOneColListGridCellSelected(GridEvent e) {

    GridSelection gridSelection = m_thisGrid.getGridSelection();
    TwoDDataSource twoDimDataSource = m_thisGrid.getDataSource();

    int col = e.getColumn();
    int row = e.getRow();

    if (col == 1) {
      gridSelection.setCellSelected(col, row, true);

      // set the member selection string array...
      Object objSelection = twoDimDataSource.getData(col, row);

      if (objSelection != null) {
        // Non-null cell data is cast to String, so the list column must hold Strings.
        String strSelection = (String) objSelection;
        debug("onOneColListGridCellSelected: [" + strSelection + "]");

        String[] selection = new String[1];
        selection[0] = strSelection;
        m_selection = selection;

      } else
        if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
          System.out.println("AdminGridHelper: onSelectionGridCellSelected: null data!");
    } else gridSelection.setCellSelected(col, row, false);
  }

  // Returns the user's last list grid selection..
  public String[] getSelection() {

    if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
      System.out.println("AdminGridHelper: getSelection: enter..");

    // Returns the stored array itself, not a copy; null until a list entry with data is selected.
    return m_selection;
  }

  // handle text field events. These are used to tell us when the
  // column input field has changed.
  public void textValueChanged(TextEvent e) {

    // Events from any other text field are ignored.
    if (e.getSource() == m_columnInputField) onChangedColumnInputField();
  }

  // propagates a change in the column input field, at the last selected cell,
  // to our client...
  private void onChangedColumnInputField() {

    // Called on every text change, so the client receives each intermediate value, wrapped in a
    // one-element array with the column and row of the last selection.
    String newStrVal = m_columnInputField.getText();

    debug("onChangedColumnInputField [" + newStrVal + "]..");

    if (m_lastGridSelectionEvent == null) {
    if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
      System.out.println("AdminGridHelper: onChangedColumnInputField: last grid select lost!");
      }
    else {

      int rowNumb = m_lastGridSelectionEvent.getRow();
      int colNumb = m_lastGridSelectionEvent.getColumn();

      debug("value [" + newStrVal + "] @ " + "[" + colNumb + "][" + rowNumb + "]");

      if (m_guiComponent != null) {

        String[] newRowInput = new String[1];
        newRowInput[0] = newStrVal;

        m_guiComponent.handleGridRowInputChange(colNumb, rowNumb, newRowInput);
      }
    }
  }

  // asks our client to toggle the boolean cell of the last selection..
  private void onChangedBooleanColumn() {

    // The event was stored by onMultiEditGridCellSelected just before this call, so the reported
    // column is 3.
    if (m_lastGridSelectionEvent == null) {
    if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
      System.out.println("AdminGridHelper: onChangedColumnInputField: last grid select lost!");
      }
    else {

      int rowNumb = m_lastGridSelectionEvent.getRow();
      int colNumb = m_lastGridSelectionEvent.getColumn();

      if (m_guiComponent != null) {

        m_guiComponent.toggleBooleanColumn(colNumb, rowNumb);
      }
    }
  }

  // Util..
  private void debug(String msg) {
    // The message is built even when tracing is off; it is printed only at DEV level or below.
    String logMsg = "AdminGridHelper: " + msg;
    if (AdminTRACE.m_CurrentTraceLevel <= AdminTRACE.DEV)
      System.out.println(logMsg);
  }

}

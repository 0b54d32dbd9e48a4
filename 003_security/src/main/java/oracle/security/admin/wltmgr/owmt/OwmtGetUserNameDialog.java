/*
 * Builds a dialog for choosing a user name: a read-only field at the top shows the current choice,
 * and a splitter below it holds a user tree and a filterable single-selection list grid. A tree
 * selection writes the item's label and data into the field, and a grid row selection writes that
 * row's list text. getUserName returns the trimmed field text. Grid resize events recompute the
 * column widths so column 0 keeps a fixed image width and column 1 takes the rest.
 * createControlPanel creates the field, tree, grid and data source that the listener methods and
 * getUserName read, so those methods assume it has run.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.resources.OwmMsgID;

public class OwmtGetUserNameDialog extends OwmtBaseDialog implements ActionListener, ComponentListener, GridRowSelectListener, HTreeSelectionListener
{

	/**
	 * Pixel width of grid column 0; setColumnsWidth subtracts it from the grid's inner width to
	 * size column 1.
	 */
	private static int IMAGE_COL_WIDTH = 15;

	private LWLabel rtlLabel;
    private LWTextField rtlField;

    private LWLabel filterLabel;
    private LWTextField filterField;

    private PushButton filterButton;
	/**
	 * List grid whose row selections fill rtlField; rowSelected also compares event sources
	 * against it.
	 */
	private Grid m_listGrid;
	/**
	 * Data source shown by m_listGrid; rowSelected looks up the selected row's text here by row
	 * index, so it must be the same object the grid was built from.
	 */
	private OwmtListDataSource m_ds;

	/**
	 * User tree on the browse side of the splitter; this dialog listens to its selection changes.
	 */
	private OwmtUserHTree objectTree;

    /**
     * Constructor
     * @param frame
     * @param title
     */
    public OwmtGetUserNameDialog(BufferedFrame frame, String title)
    {
        super(frame, title);
    }

    /**
     * This creates the control panel and returns it.
     * @return EwtContainer
     */
    protected EwtContainer createControlPanel()
    {

        setSize(450, 300);

        EwtContainer controlPanel = new EwtContainer();
        controlPanel.setLayout(new GridBagLayout());

        // <create> create RTL string label
        String s = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.REL_TREE_LOC, false);
        LWLabel rtlLabel = new LWLabel(s, 1);

        // set the RTL label on the control panel
        GridBagConstraints gbcL = new GridBagConstraints();
        gbcL.anchor = GridBagConstraints.NORTHWEST;
        // REMAINDER ends the grid-bag row, so the read-only field is placed on the next row
        // beneath the label.
        gbcL.gridwidth = GridBagConstraints.REMAINDER;
        gbcL.fill = GridBagConstraints.NONE;
        gbcL.insets = new Insets(5 /*top*/, 10 /*left*/, 5 /*bottom*/, 5 /*right*/);
        ((GridBagLayout) controlPanel.getLayout()).setConstraints(rtlLabel, gbcL);
        controlPanel.add(rtlLabel);
        // </create>

        // <create> create RTL field
        rtlField = new LWTextField();
        // restrict editing in this component!
        rtlField.setEditable(false);

        // set the RTL field on the control panel
        GridBagConstraints gbcF = new GridBagConstraints();
        gbcF.weightx = 1.0;  //stretch along horizontal
        gbcF.gridwidth = GridBagConstraints.REMAINDER;
        gbcF.fill = GridBagConstraints.HORIZONTAL;
        gbcF.insets = new Insets(0 /*top*/, 10 /*left*/, 5 /*bottom*/, 10 /*right*/);
        ((GridBagLayout) controlPanel.getLayout()).setConstraints(rtlField, gbcF);
        controlPanel.add(rtlField);
        // </create>

        // <create> UI to select user by partial name string or list browse
        ScrollBox browseTreePanel = createBrowseTreePanel();
        EwtContainer listPanel = createUserListPanel();

        // Pairs the browse tree panel with the list panel; the weights of 1.0 in both directions
        // below give the splitter all the space left over after the label and field rows.
        Splitter splitter = new Splitter(browseTreePanel, listPanel, false);
        GridBagConstraints gbcS = new GridBagConstraints();
        gbcS.weightx = 1.0;  //stretch along horizontal
        gbcS.weighty = 1.0;  //stretch along vertical
        gbcS.anchor = GridBagConstraints.NORTHWEST;
        gbcS.fill = GridBagConstraints.BOTH;
        gbcS.insets = new Insets(10, 10, 10, 10);
        ((GridBagLayout) controlPanel.getLayout()).setConstraints(splitter, gbcS);
        controlPanel.add(splitter);

        // The confirm button inherited from the base dialog is relabelled with the apply message.
        confirmButton.setLabel(OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.LABEL_BUTTON_APPLY, false));

        return controlPanel;
    }


    private ScrollBox createBrowseTreePanel()
    {
        // Any exception from building or populating the tree is only printed, so the dialog still
        // opens; the ScrollBox below then wraps whatever objectTree holds at that point.
        try
        {
            objectTree = new OwmtUserHTree(this);
            objectTree.setBackground(Color.white);
            objectTree.addSelectionListener(this);

            objectTree.populateTree("Root");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        ScrollBox sb = new ScrollBox(objectTree, 0, 0);
        FrameBorder fb = new FrameBorder(2, LoweredFramePainter.getFramePainter());
        sb.setBorder(fb);

        return sb;
    }

    public void hTreeSelectionChanging(HTreeEvent hTreeEvent)
    {
    }

    /**
     * Only the first selected item is used; its label and data are joined with a colon, so label A
     * with data B puts "A:B" into the field.
     */
    public void hTreeSelectionChanged(HTreeEvent hTreeEvent)
    {
        HTreeItem[] selItems = objectTree.getSelectedItems();
        if (selItems.length > 0)
        {
            // The cast expects every item in this tree to be an OwmtUserHTreeItem; any other item
            // type would throw ClassCastException here.
            OwmtUserHTreeItem selItem = (OwmtUserHTreeItem) selItems[0];
            String displayName = selItem.getLabel();
            String userName = selItem.getData();

            rtlField.setText(displayName + ":" + userName);
        }
    }
    /**
     * This creates a panel for list view of user List.
     */
    private EwtContainer createUserListPanel()
    {

        EwtContainer listPanel = new EwtContainer();
        listPanel.setLayout(new GridBagLayout());

        String s = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.FILTER_LABEL, false);
        LWLabel fltLabel = new LWLabel(s, 1);
        GridBagConstraints gbcL = new GridBagConstraints();
        gbcL.anchor = GridBagConstraints.NORTHWEST;
        gbcL.fill = GridBagConstraints.NONE;
        gbcL.insets = new Insets(5 /*top*/, 2 /*left*/, 0 /*bottom*/, 5 /*right*/);
        ((GridBagLayout) listPanel.getLayout()).setConstraints(fltLabel, gbcL);
        listPanel.add(fltLabel);

        // Filter field takes the rest of the label's row through REMAINDER and stretches
        // horizontally with weightx.
        filterField = new LWTextField();
        GridBagConstraints gbcF = new GridBagConstraints();
        gbcF.weightx = 1.0;  //stretch along horizontal
        gbcF.anchor = GridBagConstraints.NORTHWEST;
        gbcF.gridwidth = GridBagConstraints.REMAINDER;
        gbcF.fill = GridBagConstraints.HORIZONTAL;
        gbcF.insets = new Insets(5 /*top*/, 0 /*left*/, 0 /*bottom*/, 2 /*right*/);
        ((GridBagLayout) listPanel.getLayout()).setConstraints(filterField, gbcF);
        listPanel.add(filterField);

        // The grid is built from the data source that getListDataSource also stores in m_ds, which
        // keeps the lookups in rowSelected in step with what is shown.
        m_listGrid = createGrid(getListDataSource());

        EwtComponent listPan = new ScrollBox(m_listGrid, 0, 0);
        FrameBorder fb = new FrameBorder(2, LoweredFramePainter.getFramePainter());
        listPan.setBorder(fb);
        GridBagConstraints gbcP = new GridBagConstraints();
        gbcP.weightx = 1.0;  //stretch along horizontal
        gbcP.weighty = 1.0;  //stretch along vertical
        gbcP.anchor = GridBagConstraints.NORTHWEST;
        gbcP.gridwidth = GridBagConstraints.REMAINDER;
        gbcP.fill = GridBagConstraints.BOTH;
        gbcP.insets = new Insets(5 /*top*/, 2 /*left*/, 1 /*bottom*/, 2 /*right*/);
        ((GridBagLayout) listPanel.getLayout()).setConstraints(listPan, gbcP);
        listPanel.add(listPan);

        return listPanel;
    }

    private OwmtListDataSource getListDataSource()
    {
		// Each call replaces m_ds with a fresh source, filled with "User_0" through "User_4" at
		// indexes 0 to 4.
		m_ds = new OwmtListDataSource();

		for (int i = 0; i < 5; i++)
		{
			String value = "User_" + i;
			m_ds.setListItem(i, value);

		}
		return m_ds;
    }

    /**
     * The chosen user name, as the read-only field shows it.
     */
    public String getUserName()
    {
        // Returns whatever the last selection wrote, trimmed, e.g. "A:B" after a tree selection or
        // "User_2" after selecting grid row 2.
        return rtlField.getText().trim();
    }

    public void updateUserDataSource()
    {
    }

    protected Grid createGrid(OwmtListDataSource ds)
    {

		Grid grid = new Grid(ds);

		grid.setDefaultRowHeight(20);
		// Registering this dialog as a component listener makes every grid resize call
		// setColumnsWidth.
		grid.addComponentListener(this);
		grid.addRowSelectListener(this);
		// rowSelected reads only rows[0] from this selection.
		grid.setGridSelection(new SingleRowSelection());
		grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
		grid.setDrawFocusCellHighlite(false);
		grid.setHorizontalSeparatorsVisible(false);
		grid.setVerticalSeparatorsVisible(false);

		// Column 0 is painted by an image painter given a null image; setColumnsWidth holds that
		// column at IMAGE_COL_WIDTH.
		grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

		ComplexAppearanceManager cm = new ComplexAppearanceManager();
		grid.setAppearanceManager(cm);
		cm.getColumnAppearance(0).setHorizontalJustify(3);
		return grid;
    }

	public void componentResized(ComponentEvent e)
	{
		setColumnsWidth();
	}
	public void componentMoved(ComponentEvent e)
	{
	}
	public void componentShown(ComponentEvent e)
	{
	}
	public void componentHidden(ComponentEvent e)
	{
	}
	public void rowDeselected(GridEvent e)
	{
	}
	public void rowDeselecting(GridEvent e)
	{
	}
	public void rowSelected(GridEvent e)
	{
		// For events from the list grid, the row is marked selected explicitly before the
		// selection is read back below.
		if (e.getSource() == m_listGrid)
		{
			m_listGrid.getGridSelection().setRowSelected(e.getRow(), true);
		}
		
		GridSelection selection = null;
		selection = m_listGrid.getGridSelection();
		if (selection != null)
		{
			int[] rows = selection.getSelectedRows();
			if( rows != null )
			{
				// Only the first selected row's text is copied, e.g. selecting row 3 puts "User_3"
				// into the field.
				String str = m_ds.getListItem(rows[0]);
				rtlField.setText(str);
			}
		}
	}
	public void rowSelecting(GridEvent e)
	{
	}

	protected void setColumnsWidth()
	{
	    // The resize listener is registered inside createGrid before its result is stored in
	    // m_listGrid, so this guard covers a resize that arrives before that assignment.
	    if (m_listGrid != null)
	    {
			m_listGrid.setColumnWidth(0, IMAGE_COL_WIDTH);
		    
			// With an inner width of 200, column 0 gets 15 and column 1 gets 185; at 15 or less,
			// column 1 keeps its previous width.
			int w = m_listGrid.getInnerSize().width - IMAGE_COL_WIDTH;
			if (w > 0)
			    m_listGrid.setColumnWidth(1,w);
	    }
	}

   public void debug(String msg)
   {
        // Prefixes the class name so this dialog's trace lines can be told apart.
        AdminTRACE.out("OwmtGetUserNameDialog:" + msg);
  }

}

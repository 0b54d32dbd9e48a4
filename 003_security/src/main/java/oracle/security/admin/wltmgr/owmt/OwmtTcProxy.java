/*
 * Controls one trusted-certificate tree node: it builds the node's right-click menu and, on
 * selection, shows either a property panel for one certificate or, for the folder node, a table of
 * all trusted certificates. Nodes are told apart by comparing their label to the localized folder
 * label loaded in the constructor. The table comes from getCertListDataSource and
 * createCertListTable. This proxy registers as a component listener on the table's grid, so
 * columnResize re-spreads the four columns whenever the grid is shown or resized. The message
 * bundle is static and shared by all instances, and each constructor sets its package again.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Cursor;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmb.OwmbPopupMenuFactory;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtTcProxy extends TreeProxy
implements PopupMenuSource, TreeNodeSelectionListener, ComponentListener
{
    /**
     * Tree position of this node, passed on to the property panel so it can fetch that
     * certificate.
     */
    private int m_index;

    protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
    /**
     * Localized folder label; a node whose label equals it is treated as the trusted-certificate
     * folder.
     */
    private String TRUSTED_CERT_NODE_LABEL;

    /**
     * Table most recently shown for the folder node; null until then, which makes columnResize do
     * nothing.
     */
    private SpreadTable m_listTable;

    public OwmtTcProxy(DataDrivenTree tree, int index)
    {
        super(tree);
        m_index = index;

        owmMsgBundle.setPackage("oracle.security.resources");
        TRUSTED_CERT_NODE_LABEL = owmMsgBundle.getMessage(OwmMsgID.TRUSTED_CERT, false);
    }

    /**
     * Leaves the label null, so the equals checks below are false for every node and each one is
     * handled as a single certificate.
     */
    public OwmtTcProxy()
    {
    }
    //  Methods Used By Oracle DataDrivenTree Framework
    //  -----------------------------------------------
    public Vector getRMenuCommandItems(TreeItem item)
    {
        // Only an OwmbDetailComponent supplies menus; any other component gets an empty vector.
        Object appComponent =  getTree().getAppComponent();
        if (appComponent instanceof OwmbDetailComponent)
        {
            OwmbDetailComponent detail = 
                (OwmbDetailComponent)appComponent;
            OwmbPopupMenuFactory factory = detail.getPopupMenuFactory();

	    // The folder node gets the folder menu, and any other node gets the per-certificate menu.
	    if (item.getLabel().equals(TRUSTED_CERT_NODE_LABEL))
                return factory.getTCFolderMenu();
            else
                return factory.getTCMenu();
            
        }
        return new Vector();
      
    }

    public void treeSelectionChanging(DTreeSelectionEvent selEvent, TreeItem item)
    {
    }
    
    public void treeSelectionChanged(DTreeSelectionEvent selEvent, TreeItem item)
    {
        Object appComponent =  getTree().getAppComponent();
        
        // The wait cursor covers building the panel or table and is reset at the end.
        AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
        
        if (appComponent instanceof TreeDetailAppComponent)
        {
      	    OwmbDetailComponent detail = 
                (OwmbDetailComponent)appComponent;

	    if (detail.getClientObject() instanceof OwmoClient)
	    {

                // A certificate node opens a one-page property object for the certificate at
                // m_index.
                if (!item.getLabel().equals(TRUSTED_CERT_NODE_LABEL))
                {

                    OwmtTrustedCertGuiObject tcGuiObject = 
                        new OwmtTrustedCertGuiObject((OwmoClient)detail.getClientObject(), item.getLabel(), m_index);
                    
                    detail.getTreeDetail().showPropertyPanel(tcGuiObject);
                }
                else
                {
		    // The folder node rebuilds the table from fresh client data on every selection,
		    // replacing m_listTable.
		    m_listTable = 
                        createCertListTable(
                            getCertListDataSource(detail.getClientObject()));
                    
		    TableScrollBox box = 
                        new TableScrollBox(m_listTable, 
                                           0, 
                                           0);
		    detail.getTreeDetail().showComponent(
                        box);
                }
	    }
        }

        AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
    }

    /**
     * Builds the list model. It first sets header texts for the four columns, with column 0 blank
     * because it holds an image. It then adds one String array row per entry from
     * getTrustedCertTableInfo, in the vector's order.
     */
    private OwmtListDataSource getCertListDataSource(ClientObject obj)
    {
    	OwmtListDataSource ods = new OwmtListDataSource();
    	
    	Vector trustedCertTableInfo = ((OwmoClient)obj).getTrustedCertTableInfo();
    	
    	int rows = trustedCertTableInfo.size();
    	//add headers
    	ods.setListItem(0, new String());
    	ods.setListItem(1, owmMsgBundle.getMessage(OwmMsgID.CERTIFICATES, false));
    	ods.setListItem(2, owmMsgBundle.getMessage(OwmMsgID.KEY_SIZE_HDR, false));
    	ods.setListItem(3, owmMsgBundle.getMessage(OwmMsgID.CERT_EXP_DATE, false));
    	
    	
    	// Each vector element is cast to String[]; an element of another type throws
    	// ClassCastException.
    	for(int i = 0; i < rows; i++){
	    ods.setListItem(i, (String[])
                            trustedCertTableInfo.elementAt(i));
    	}
    	
    	return ods;
    }

    private SpreadTable createCertListTable(OwmtListDataSource dataSource)
    {
        // The same data source is passed for both arguments, so it supplies the cells and the
        // headers.
        SpreadTable table = 
            new SpreadTable(dataSource, dataSource, null);
        
        Grid grid = table.getGrid();
        grid.setDefaultRowHeight(20);		
        // This listener registration is what drives columnResize on show and resize events.
        grid.addComponentListener(this);
        grid.setGridSelection(new SingleRowSelection());
        // Column 0 gets a null input handler, so its cells take no editing input.
        grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
        grid.setDrawFocusCellHighlite(false);
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);
        
        // Column 0 is drawn by an image painter wrapped for fixed alignment.
        ImagePainter tmpPainter = new ImagePainter(null, 0);
        FixedAlignmentPainter rowHeaderPainter = new FixedAlignmentPainter(tmpPainter);
        
        grid.setColumnPainter(0, rowHeaderPainter);
        
        ComplexAppearanceManager cap = new ComplexAppearanceManager();
        grid.setAppearanceManager(cap);
        cap.getColumnAppearance(0).setHorizontalJustify(3);
        
        return table;
    }


    /**
     * Reserves 20 pixels for column 0 and splits the rest of the grid's inner width into 7 units;
     * columns 1, 2 and 3 get four, one and two units. E.g. a width of 720 gives (720-20)/7 = 100
     * and widths 20, 400, 100, 200. A width of 300 gives 40, which is raised to 50, giving 20,
     * 200, 50, 100.
     */
    private void columnResize(){

    	if(m_listTable == null)
            return;
        int dChar = (((LWComponent)m_listTable.getGrid()).
                     getInnerSize().width - 20)/7;
        
        // Keeps each unit at least 50 pixels even when the grid is narrow.
        if(dChar < 50)
            dChar = 50;

        if(dChar > 0){

            m_listTable.setColumnWidth(0, 20);
            m_listTable.setColumnWidth(1, 4*dChar);
            m_listTable.setColumnWidth(2, dChar);
            m_listTable.setColumnWidth(3, 2*dChar);
	}
    }
    
    
    public void componentHidden(ComponentEvent e)
    {
    	
    }
    
    
    public void componentMoved(ComponentEvent e)
    {
    	
    }
    
    
    public void componentResized(ComponentEvent e)
    {
        columnResize();
    }
    
    
    /**
     * Showing the grid triggers the first layout of column widths.
     */
    public void componentShown(ComponentEvent e)
    {
        columnResize();
    }   


    private void debug(String str)
    {
        AdminTRACE.out("TC PROXY:" + str);
    }
}

/*
 * Supplies the three children of the wallet root in a data-driven tree: a leaf for the wallet's
 * own certificate, then parent nodes for trusted and enterprise trusted certificates. The
 * constructor loads the labels and takes the OwmoClient from the tree's OwmbDetailComponent.
 * _populate then turns the client's certificate status into the leaf label. The tree calls
 * internal_getItemCount for the count, internal_getData for each label and icon, and
 * internal_createItem for each node, whose proxy and child data source share that same client.
 * internal_refreshData fires a clear event and then a second event over DATA_ITEM_LENGTH slots.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmt.OwmtCertProxy;
import oracle.security.admin.wltmgr.owmt.OwmtEtcDataSource;
import oracle.security.admin.wltmgr.owmt.OwmtEtcProxy;
import oracle.security.admin.wltmgr.owmt.OwmtTcDataSource;
import oracle.security.admin.wltmgr.owmt.OwmtTcProxy;
import oracle.security.resources.OwmImgID;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmaRootDataSource extends TreeDataSource
{
    /**
     * Slot count used as the range of the clear and refresh events; it covers indices 0 to 2,
     * which internal_getData and internal_createItem handle.
     */
    private int DATA_ITEM_LENGTH = 3;
    /**
     * Count returned by internal_getItemCount while a wallet exists.
     */
    private int VALID_DATA_ITEM_LENGTH = 2;

    protected String m_nslString;

    protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
    private AdminImage m_imgBundle;

    private String SUBTYPE1;
    private String SUBTYPE2;
    private String SUBTYPE3;
    /**
     * Certificate label with its status suffix, rebuilt by _populate; it is an empty string until
     * then.
     */
    private String SUBTYPE_CERT = new String();

	
    /**
     * Client shared by every node built here and passed on to the TC and ETC data sources; it
     * stays null if the app component is not an OwmbDetailComponent or holds no OwmoClient.
     */
    private OwmoClient m_clientObj;

   /*
    * For the root node(wallet) create a datasource with
    * the sub nodes certificate, TC and ETC
    */
    public OwmaRootDataSource(DataDrivenTree tree)
    {
		super( tree );

        owmMsgBundle.setPackage("oracle.security.resources");
		m_imgBundle = new AdminImage("Owm");

		// Root
	    SUBTYPE1 = owmMsgBundle.getMessage(OwmMsgID.ROOT_ITEM_CERT, false);
		SUBTYPE2 = owmMsgBundle.getMessage(OwmMsgID.ROOT_ITEM_TRUSTED_CERT, false);
		SUBTYPE3 = owmMsgBundle.getMessage(OwmMsgID.ROOT_ITEM_ENT_TRSTD_CERT, false);

		
		// The client lookup must come before _populate, which reads the certificate status from
		// it.
		Object appComponent = getTree().getAppComponent();
		if(appComponent instanceof OwmbDetailComponent)
		{
			OwmbDetailComponent owmDetails = (OwmbDetailComponent) appComponent;
			if(owmDetails.getClientObject() instanceof OwmoClient)
				m_clientObj = (OwmoClient) owmDetails.getClientObject();
		}

		_populate();
	}


	private void _populate()
	{
	    String tmpStr = new String();
        // Add Cert item to wallet node!
        int certStatus = m_clientObj.getCertStatus();

        // Status 3 has no case and gets the unknown message, as does any value other than 0, 1, 2
        // and 4.
        switch (certStatus)
        {
            case 0:
                tmpStr = owmMsgBundle.getMessage(OwmMsgID.CERT_STAT_EMPTY, false);
                break;

            case 1:
                tmpStr = owmMsgBundle.getMessage(OwmMsgID.CERT_STAT_REQ, false);
                break;

            case 2:
                tmpStr = owmMsgBundle.getMessage(OwmMsgID.CERT_STAT_READY, false);
                break;

            case 4:
                tmpStr = owmMsgBundle.getMessage(OwmMsgID.CERT_STAT_RENREQ, false);
                break;

            default :
                tmpStr = owmMsgBundle.getMessage(OwmMsgID.CERT_STAT_UNKNOWN, false);
                break;
        }

        // For example, status 2 gives the certificate label, then ":[", the ready message and "]".
        SUBTYPE_CERT = SUBTYPE1 + ":[" + tmpStr + "]";
    }


    private Image[] _loadIcons()
    {
		    // Slots 0 to 3 follow the certificate statuses in _populate's order, so status 4 uses
		    // slot 3; slots 4 and 5 are the two folder icons. A fresh array is loaded on every
		    // internal_getData call.
		    Image[] icons = new Image[6];

			// certificate icons, one per cert status
			icons[0] = m_imgBundle.getImage(OwmImgID.TREE_ICON_CERT_EMPTY);
			icons[1] = m_imgBundle.getImage(OwmImgID.TREE_ICON_CERT_REQUESTED);
			icons[2] = m_imgBundle.getImage(OwmImgID.TREE_ICON_CERT_READY);
			icons[3] = m_imgBundle.getImage(OwmImgID.TREE_ICON_CERT_REN_REQ);

		 	icons[4] = m_imgBundle.getImage(OwmImgID.TREE_ICON_TC_NODE);		// tc folder

			icons[5] = m_imgBundle.getImage(OwmImgID.TREE_ICON_ETC_NODE);		// etc folder

            return icons;
    }


    protected int internal_getItemCount()
    {
		// Returns 0 when no wallet exists, so the root shows no children.
		if(m_clientObj.isWalletExists())
			return VALID_DATA_ITEM_LENGTH;
		else
			return 0;
    }


    protected Object internal_getData(int index)
    {
		TreeItemData itemData = null;

		Image[] icons = _loadIcons();

		if(index == 0) { // Certificate
			int certStatus = m_clientObj.getCertStatus();


			// Only statuses 0, 1, 2 and 4 produce item data; any other status, or an index outside
			// 0 to 2, returns null.
			if(certStatus == 0) {
				itemData = new TreeItemData(SUBTYPE_CERT, icons[0]);
			} else if(certStatus == 1) {
				itemData = new TreeItemData(SUBTYPE_CERT, icons[1]);
			} else if(certStatus == 2) {
				itemData = new TreeItemData(SUBTYPE_CERT, icons[2]);
			} else if(certStatus == 4) {
				itemData = new TreeItemData(SUBTYPE_CERT, icons[3]);
			}

		} else if(index == 1) {
			itemData = new TreeItemData(SUBTYPE2, icons[4]);
		} else if(index == 2) {
			itemData = new TreeItemData(SUBTYPE3, icons[5]);
		}

		return itemData;
    }


    protected void internal_setData(int index, Object object)
    {

    }


    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
		TreeProxy proxy = null;
		TreeDataSource dataSource = null;
		TreeItem item = null;

        // The wait cursor is shown while the proxy and data source are built, and each matching
        // branch restores the default cursor before returning its node.
        AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());

		if(index == 0)
		{
		    // Cert, treeItem is a leaf node
		    proxy = new OwmtCertProxy(getTree(),index);
	        AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());

			item = new TreeChildNode(proxy, "CERT");
            return item;
		}
        else if (index == 1)
        {
            // TC folder, treeItem is a parent node
            proxy = new OwmtTcProxy(getTree(), index);
            // The child data source gets the shared client so it reads trusted certificates from
            // the same wallet.
            dataSource = new OwmtTcDataSource(m_clientObj, getTree(), "TC");
          
            AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
            item = new TreeParentNode(dataSource,proxy, "TC");

            return item;
        }
        else if (index == 2)
        {
            // ETC folder, treeItem is a parent node
            proxy = new OwmtEtcProxy(getTree(),index);
            dataSource = new OwmtEtcDataSource(m_clientObj, getTree(), "ETC");

            AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
            item = new TreeParentNode(dataSource, proxy,"ETC");

            return item;
        }

		// Indices outside 0 to 2 get no node.
		return null;
    }


    protected void internal_clearData()
    {
		// Fires event code 2002 with start 0 and DATA_ITEM_LENGTH, covering every slot this source
		// can supply.
		processEvent(new OneDDataSourceEvent(this,
											 2002,
											 0,
											 DATA_ITEM_LENGTH));
    }


    protected void internal_refreshData()
    {
		// The clear event goes out first, so listeners get code 2002 before code 2001 for the same
		// range.
		internal_clearData();

		processEvent(new OneDDataSourceEvent(this,
											 2001,
											 0,
											 DATA_ITEM_LENGTH));
    }

	private void debug(String msg)
	{
		// Prefixes the class name so trace lines show where they came from.
		AdminTRACE.out("OwmaRootDataSource: " + msg);
	}
}

/*
 * Handles the wallet root node of the tree by supplying its right-click menu and reacting when it
 * is selected. The menu comes from the popup factory held by an OwmbDetailComponent. Selection
 * shows a banner with the splash image and the application title in the tree's detail area.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmb.OwmbPopupMenuFactory;
import oracle.security.resources.OwmImgID;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmaRootProxy extends TreeProxy
 	implements TreeNodeSelectionListener, PopupMenuSource
{

	/**
	 * Shared by all instances; each tree constructor sets its resource package again.
	 */
	protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
	private AdminImage m_imgBundle;

	public OwmaRootProxy(DataDrivenTree tree) 
	{
		super(tree);

		owmMsgBundle.setPackage("oracle.security.resources");
		m_imgBundle = new AdminImage("Owm");
	}

	/**
	 * Leaves m_imgBundle unset and skips the resource package setup that the tree constructor
	 * does.
	 */
	public OwmaRootProxy()
	{
		super();
	}


	public Vector getRMenuCommandItems(TreeItem item)
	{
		// Only an OwmbDetailComponent supplies a menu factory; any other app component gets an
		// empty Vector.
		Object appComponent = getTree().getAppComponent();
		OwmbPopupMenuFactory pMf = null;
        Vector mVector = null;

		if(appComponent instanceof OwmbDetailComponent)
		{
			OwmbDetailComponent owmDetails = (OwmbDetailComponent) appComponent;
			pMf = owmDetails.getPopupMenuFactory();
            // The factory rebuilds and returns its own wallet vector, with entries disabled
            // according to its current wallet list.
            mVector = pMf.getRootWalletMenu();
            return mVector;
		}
		else {
			mVector = new Vector();
		}

		return mVector;
	}

	
	public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem treeItem)
	{
		// Nothing	
	}

	
	public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem treeItem)
	{
		// The banner is shown only when the app component is a TreeDetailAppComponent; otherwise
		// selection does nothing.
		Object appComponent = getTree().getAppComponent();

		if(appComponent instanceof TreeDetailAppComponent)
		{
			TreeDetailAppComponent detailAppComponent = (TreeDetailAppComponent) appComponent;

			Image imgOwm = m_imgBundle.getImage(OwmImgID.SPLASH_IMAGE);

			detailAppComponent.getTreeDetail().showBannerPanel(imgOwm, owmMsgBundle.getMessage(OwmMsgID.APP_TITLE_VER, false));
		}
	}


}

/*
 * Tree-node proxy for enterprise trusted certificate entries that supplies the right-click menu
 * and reacts to selection. Both paths compare the item's label with the localized folder label
 * read in the constructor. The folder node gets the folder menu and an OwmtEtclGuiObject panel,
 * while any other label gets the certificate menu and an OwmtEntTrustedCertGuiObject panel for the
 * stored index. The menu needs the tree's app component to be an OwmbDetailComponent, otherwise it
 * is empty, and selection also needs that component's client object to be an OwmoClient.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmb.OwmbPopupMenuFactory;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtEtcProxy extends TreeProxy implements PopupMenuSource,
                                                                       TreeNodeSelectionListener
{
    private int m_index;
    /**
     * Localized folder label, compared with item labels to tell the folder node from a single
     * certificate node.
     */
    private String ENT_TRUSTED_CERT_NODE_LABEL;
    
    protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

    public OwmtEtcProxy(DataDrivenTree dataTree,
                                                       int index)
    {
        super(dataTree);
        m_index = index;
        // The bundle is static and shared, so its package is set again on every construction
        // before the label is read.
        owmMsgBundle.setPackage("oracle.security.resources");
        ENT_TRUSTED_CERT_NODE_LABEL = owmMsgBundle.getMessage(OwmMsgID.ENT_TRUSTED_CERT,false);
    }

    /**
     * Leaves m_index at 0 and the folder label null, so no item label ever matches the folder
     * label.
     */
    public OwmtEtcProxy()
    {
    	
    }

    public Vector getRMenuCommandItems(TreeItem item)
    {
        DataDrivenTree tree = getTree();
        Object appComp = tree.getAppComponent();
        if ( appComp instanceof OwmbDetailComponent)
        {
            OwmbDetailComponent owmbAppComp = (OwmbDetailComponent)appComp;
            OwmbPopupMenuFactory menuFactory = owmbAppComp.getPopupMenuFactory();
            
            // Label text, not node type, picks the menu: the folder node gets the folder menu and
            // every other node the per-certificate menu.
            if(item.getLabel().equals(ENT_TRUSTED_CERT_NODE_LABEL))
            	 return menuFactory.getETCFolderMenu();
            else
            	return menuFactory.getETCMenu( ) ;
           
        }
        // Returns an empty vector rather than null, so callers get no menu entries when the app
        // component is of another type.
        return new Vector();
    }


    public void treeSelectionChanging(DTreeSelectionEvent event,
                TreeItem item)
    {
    }

    public void treeSelectionChanged(DTreeSelectionEvent event,
                       TreeItem item)
    {
		Object appComp = getTree().getAppComponent() ;
		// The wait cursor is set before the checks and reset at the end, so it is restored on
		// every normal path, including when no panel is shown.
		AdminWindowsUtil.setCursor( Cursor.WAIT_CURSOR, getTree()) ;
		if( appComp instanceof TreeDetailAppComponent)
		{
			OwmbDetailComponent owmbDetailComponent =
				( OwmbDetailComponent) appComp;

			if( owmbDetailComponent.getClientObject() instanceof OwmoClient)
			{
				if(!(item.getLabel().equals(ENT_TRUSTED_CERT_NODE_LABEL)))
				{
					// Certificate node: the item's own label becomes the display name, and the
					// index is the one this proxy was created with.
					OwmtEntTrustedCertGuiObject guiObj =
							new OwmtEntTrustedCertGuiObject((OwmoClient)
								owmbDetailComponent.getClientObject(),
								item.getLabel(), m_index);
                    
				
                    owmbDetailComponent.
						getTreeDetail().showPropertyPanel( guiObj);
				}
				else
				{
					// Folder node: the localized folder label is used as the display name of the
					// folder panel.
					OwmtEtclGuiObject guiObj = 
							new OwmtEtclGuiObject((OwmoClient)
								owmbDetailComponent.getClientObject(),
								ENT_TRUSTED_CERT_NODE_LABEL, m_index);
					owmbDetailComponent.
								getTreeDetail().showPropertyPanel( guiObj);
				}
			}

		}
		AdminWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, getTree());
    }
}

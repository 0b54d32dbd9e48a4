/*
 * Tree proxy for a certificate node. It supplies the node's right-click menu and, when the node is
 * selected, shows the certificate property page in the tree's detail panel. Both methods fetch the
 * application component from the owning tree: the menu comes from it only when it is an
 * OwmbDetailComponent, and the page is shown only when it is a TreeDetailAppComponent whose client
 * object is an OwmoClient. The stored index is passed on to each property object it builds.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;

public class OwmtCertProxy extends TreeProxy
  implements PopupMenuSource, TreeNodeSelectionListener
{

  private int m_index;

  // construct method
  public OwmtCertProxy(DataDrivenTree tree,int index)
  {
    super (tree);
    m_index = index;
  }

  /**
   * Leaves m_index at its default of 0.
   */
  public OwmtCertProxy()
  {
    super();
  }
  
  public Vector getRMenuCommandItems(TreeItem item)
  {
    Object appComp = getTree().getAppComponent();

    if (appComp instanceof OwmbDetailComponent)
    {
      OwmbDetailComponent usrdac = (OwmbDetailComponent)appComp;
      return usrdac.getPopupMenuFactory().getCertificateMenu();
    }
     
    // An empty vector rather than null, so a component of another type yields no menu items.
    return new Vector();
  }

  /**
   * Nothing is done before the selection changes; only the completed change is handled.
   */
  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
  {
    
  }

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
  {
  
    Object appComp = getTree().getAppComponent();
    // The wait cursor stays up while the property object and its page are built, and the default
    // cursor is set again at the end.
    AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR,getTree());

    if (appComp instanceof   TreeDetailAppComponent)
    {

      OwmbDetailComponent usrdac     = (OwmbDetailComponent)appComp;
      ClientObject clientObject = usrdac.getClientObject();

      if (clientObject instanceof OwmoClient)
      {

        // A new property object is built on every selection, so the page shown follows the
        // client's current certificate status. The node's label becomes the display name.
        OwmtCertGuiObject guiobj = new OwmtCertGuiObject((OwmoClient) clientObject, 
                                                          item.getLabel(),
                                                          m_index);

        usrdac.getTreeDetail().showPropertyPanel(guiobj);
      }
    }  
    AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,getTree());
  }
}

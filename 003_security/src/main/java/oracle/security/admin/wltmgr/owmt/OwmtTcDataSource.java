/*
 * Feeds a data-driven tree with one child node per trusted certificate label that the OwmoClient
 * reports. internal_refreshData pulls the current list and announces it with an items-added event,
 * and internal_clearData drops it with an items-removed event. Between those, the framework reads
 * the count and per-index data. internal_createItem wraps each position in an OwmtTcProxy that
 * handles menus and selection for that node. Every node is drawn with the single tree icon loaded
 * in the constructor.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.resources.OwmImgID;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class OwmtTcDataSource extends TreeDataSource
{
   /**
    * Prefix for each child node's key; see internal_createItem.
    */
   private String			m_type;
   /**
    * Labels of the trusted certificates; null before the first refresh and after a clear.
    */
   private String[]                     m_items;
   private AdminImage                   m_imgBundle;
   private OwmoClient                   m_clientObj;

   public OwmtTcDataSource(OwmoClient clientObj, DataDrivenTree tree, String type)
   {
      super(tree);
      m_clientObj = clientObj;
      m_type = type;
      m_imgBundle = new AdminImage("Owm");
      // The image list holds exactly one icon, and internal_getData reads it at index 0.
      setImageList(_loadIcons());
   }

   /**
    * Populates the data
   */
   private void _populate()
   {
       m_items = m_clientObj.getTrustedCertListInfo();
   }

   private Image[] _loadIcons()
   {
       Image[] imgList = new Image[1];
       imgList[0] = m_imgBundle.getImage(OwmImgID.TREE_ICON_TC);
       return imgList;
   }

   protected int internal_getItemCount()
   {
       // A null list reports zero children, so the tree asks for no data before a refresh.
       if (m_items == null)
         return 0;
       else
         return m_items.length;
   }

   protected Object internal_getData(int index)
   {
       Image[] imgList = getImageList();
       // The index is a position below internal_getItemCount; the label comes from the certificate
       // list.
       return new TreeItemData(m_items[index], imgList[0]);
   }

   protected void internal_setData(int i, Object object)
   {
   }

   protected DTreeItem internal_createItem(DTreeDeferringParent parent, int position)
   {
      DTreeItem treeItem = null;
      AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
      OwmtTcProxy proxy = new OwmtTcProxy(getTree(), position);
      AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
      // The key joins type and position, e.g. type "tc" at position 3 gives "tc:3"; the proxy
      // keeps the same position so it can look up that certificate later.
      return(new TreeChildNode(proxy, m_type + ":" + position));
   }

   protected void internal_clearData()
   {
      OneDDataSourceEvent dataSourceEvent;
      if (m_items != null)
      {
          // 2002: items removed
          dataSourceEvent = new OneDDataSourceEvent(this,
                                     2002,
                                     0, m_items.length);
          // The list is nulled before the event is dispatched, so listeners that query the count
          // already see zero.
          m_items = null;
          processEvent(dataSourceEvent);
      }
   }

   protected void internal_refreshData()
   {
      // Clearing first lets the tree drop its old nodes before the new list is announced; no added
      // event is sent for a null or empty list.
      internal_clearData();
      m_items = m_clientObj.getTrustedCertListInfo();
      if (m_items != null && m_items.length > 0)
      {
          // 2001: items added
          OneDDataSourceEvent dataSourceEvent = new OneDDataSourceEvent(this,
                          2001, 0, m_items.length);
          processEvent(dataSourceEvent);
      }
   }

}

/*
 * Supplies the top level of the wallet tree: a data source with at most one entry, a localized
 * wallet label shown with a wallet icon. When the tree creates that entry, it shows a splash
 * banner on the owning detail component, if that component is an OwmaDetailComponent. It then
 * returns a parent node whose children come from an OwmaRootDataSource and an OwmaRootProxy. A
 * refresh clears the entry and fires a removal event, then rebuilds it and fires an insertion
 * event. A null item array means the source is empty.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.security.admin.util.AdminImage;
import oracle.security.resources.OwmImgID;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

// Manages the Root Data Source
public class OwmaInvisibleRootDataSource extends TreeDataSource
{
    private static String TYPE = "oracle_security_wallet";

    /**
     * Null until the first refresh and right after a clear; holds one label otherwise.
     */
    private String []  m_items;

    protected static MessageBundle owmMsgBundle =
       new MessageBundle("Owm");

    private AdminImage m_imgBundle;

    public OwmaInvisibleRootDataSource(DataDrivenTree tree)
    {
        super(tree);
        owmMsgBundle.setPackage("oracle.security.resources");

        m_imgBundle = new AdminImage("Owm");

        // The icon list has one image, which internal_getData reads at position 0.
        setImageList(_loadIcons());
    }

    private void _populate()
    {
       // Builds the same one-label array that internal_refreshData builds, without firing an
       // event.
       m_items  = new String[1];
       m_items[0] = owmMsgBundle.getMessage(OwmMsgID.NODE_WALLET, false);
    }

    private Image []  _loadIcons()
    {
       Image iconList [] = new Image[1];
       iconList[0]= m_imgBundle.getImage(OwmImgID.TREE_ICON_WALLET);
       return iconList;
    }


    // Returns number of items
    protected int internal_getItemCount()
    {
        if (m_items == null)
           return 0;
        return m_items.length;
    }

    // Create tree data for the item
    protected Object internal_getData(int index)
    {
       Image iconList [] =  getImageList();
       // There is only ever one item, so the label and icon at position 0 serve for it.
       return new TreeItemData(m_items[0], iconList[0]);
    }


    // Items are not modifiable; nothing to do
    protected void internal_setData(int index, Object obj)
    {
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
        Image image = null;

        // Display the default tree banner.
        final Object appComp = getTree().getAppComponent();
        // The banner is shown only when the tree belongs to an OwmaDetailComponent; otherwise only
        // the node is built.
        if (appComp instanceof OwmaDetailComponent)
        {
            final TreeDetailAppComponent admDetailComponent = (OwmaDetailComponent)appComp;
            image = m_imgBundle.getImage(OwmImgID.SPLASH_IMAGE);
            admDetailComponent.getTreeDetail().showBannerPanel(image,
                      owmMsgBundle.getMessage(OwmMsgID.APP_TITLE_VER, false));
        }

        OwmaRootProxy proxyTreeItem = new OwmaRootProxy(getTree());
        // Each call builds a new child data source and proxy, so recreating the item starts its
        // subtree afresh.
        return new TreeParentNode(new OwmaRootDataSource(getTree()),
                      proxyTreeItem,TYPE);
    }

    // Removes the data and set it to null. This method
    // will be called on clearing the tree (refreshing the tree)
    protected void internal_clearData()
    {
        if (m_items != null)
        {
            // The event is built before m_items is cleared because its range, from 0 over the old
            // item count, needs the old length.
            OneDDataSourceEvent ev = new OneDDataSourceEvent(this,
                2002, 0, m_items.length);
            m_items = null;
            processEvent(ev);
        }
    }

    // Refreshes the data
    protected void internal_refreshData()
    {
        // Clearing first fires the removal event for the old entry before the new one is
        // announced.
        this.internal_clearData();

        m_items  = new String[1];
        m_items[0] = owmMsgBundle.getMessage(OwmMsgID.NODE_WALLET, false);

        if (m_items != null && m_items.length > 0)
        {
            // Announces the rebuilt entry over the range 0 to its length, which is 1.
            OneDDataSourceEvent ev = new OneDDataSourceEvent(this,
                2001, 0, m_items.length);
            processEvent(ev);
        }
    }

    // Refresh the whole tree
    // Clears the tree and repopulate them.
    public void refreshTree()
    {
        internal_refreshData();
        // Only requests a garbage collection after the old tree items are dropped; the JVM may
        // ignore it.
        System.gc();
    }
}

/*
 * Supplies the tree rows for enterprise trusted certificates. A refresh drops the old rows and
 * fires a removed event, then builds one label per certificate the client reports and fires an
 * added event so the tree updates. Every row uses the single icon loaded at construction. Creating
 * a row builds an OwmtEtcProxy for that index, wrapped in a TreeChildNode of the configured type.
 * Until the first refresh m_items is null, so the count reads zero.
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

public class OwmtEtcDataSource extends TreeDataSource
{
    private OwmoClient m_clientObj;
    private String[] m_items;
    private String m_type;
    private AdminImage m_imgBundle;

    public OwmtEtcDataSource( OwmoClient clientObject, DataDrivenTree tree, String type)
    {
        super( tree) ;
        m_clientObj = clientObject;
        m_type = type;
        m_imgBundle = new AdminImage( "Owm");
        setImageList( _loadIcons() );
    }

    private void _populate()
    {
        int n = m_clientObj.getEntTrustedCertCount();
        m_items = new String[n];
        for( int i = 0; i < n; i++)
        {
            // Each label joins the type and the index. For example, type "etc" with 3 certificates
            // gives etc__0, etc__1 and etc__2.
            m_items[i] = m_type + "__" + i;
        }
    }

    private Image[] _loadIcons()
    {
        // There is only one icon, which is why internal_getData always takes icons[0].
        Image icons[] = new Image[1];
        icons[0] = m_imgBundle.getImage( OwmImgID.TREE_ICON_ETC);
        return icons;
    }

    protected int internal_getItemCount()
    {
        if( m_items == null)
        {
            return 0;
        }
        return m_items.length;
    }

    protected Object internal_getData(int index)
    {
        Image icons[] = getImageList();
        // index must be in 0..count-1. m_items is null before the first refresh, so this must only
        // be asked for rows that internal_getItemCount has reported.
        TreeItemData data = new TreeItemData( m_items[index], icons[0]);
        return data;
    }

    protected void internal_setData(int index, Object data)
    {
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
        // The wait cursor covers the proxy construction, which reads a localized label from the
        // message bundle.
        AdminWindowsUtil.setCursor( Cursor.WAIT_CURSOR, getTree());
        OwmtEtcProxy proxy = new OwmtEtcProxy( getTree(), index);
        AdminWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, getTree());
        // m_type, the same prefix used in the row labels, is passed as the node type.
        TreeChildNode childNode = new TreeChildNode( proxy, m_type);
        return childNode;
    }

    protected void internal_clearData()
    {
        if( m_items != null)
        {
            // 2002: items removed
            OneDDataSourceEvent eventRemove = new OneDDataSourceEvent(
                this, 2002, 0, m_items.length);
            // The event is built with the old range 0..length before m_items is dropped. Listeners
            // therefore get the removed span while the count already reads zero.
            m_items = null;
            processEvent(eventRemove);
        }
    }

    protected void internal_refreshData()
    {
        // Clearing first puts any removal event before the new add event. With zero certificates,
        // no add event is fired at all.
        internal_clearData();
        _populate();

        if( ( m_items != null) && ( m_items.length > 0))
        {
            // 2001: items added
            OneDDataSourceEvent eventAdd = new OneDDataSourceEvent( this,
                2001, 0, m_items.length);
            processEvent( eventAdd);
        }
    }
}

/*
 * Node of OwmtUserHTree, either the root or a leaf of type TREE_ITEM. Children are built lazily in
 * initializeChildren, which runs when a node is expanded or during the tree's full build. That
 * method removes old children; leaves then just mark themselves initialized, while the root adds
 * TREE_ITEM children with the tree's treeImage, but only once a source has been set. A double
 * click on any item asks the owning dialog to update its user data.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.security.admin.util.AdminWindowsUtil;

public class OwmtUserHTreeItem extends HTreeExtendedItem
{
    public static final int ROOT_ITEM = 0;
    public static final int TREE_ITEM = 1;

    /**
     * Set only for TREE_ITEM items, so the root rebuilds its children on every call.
     */
    public boolean    isChildrenInitialized = false;

    private int itemType;
    /**
     * Data string carried by the item; it stays empty unless the second constructor supplies it.
     */
    private String    m_data = "";
    /**
     * Null until setSource is called, and initializeChildren adds no children while it is null.
     */
    private String    m_source;
    private OwmtGetUserNameDialog m_parent;

    public OwmtUserHTreeItem(OwmtGetUserNameDialog parent, int type, String label, Image labelImage)
    {
        super(label, labelImage, null, 1);

        itemType = type;
        m_parent = parent;
    }

    public OwmtUserHTreeItem(OwmtGetUserNameDialog parent, int type, String label, String data, Image labelImage)
    {
        super(label, labelImage, null, 1);

        itemType = type;
        m_data   = data;
        m_parent = parent;
    }

    public int getItemType()
    {
        return itemType;
    }


    // Items are never leaf objects, so every item is expandable.
    public boolean isObject()
    {
        return false;
    }

    /**
     * isObject always returns false, so every item, leaves included, reports itself expandable.
     */
    public boolean isExpandable()
    {
        if(isObject())
            return false;
        return true;
    }

    //show tree drawer open default is closed
    public void setExpanded(boolean isExpanded, boolean redraw, boolean init)
    {
        // The wait cursor covers child creation and is reset after the base call.
        AdminWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
        
        if (isExpanded && isExpandable())
            initializeChildren();

        super.setExpanded(isExpanded, redraw, init);

        AdminWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
    }

    public void setSource(String source)
    {
        m_source = source;
    }

    //Code to populate the tree
    public void initializeChildren()
    {
        String usersCollectionName;

        if(isChildrenInitialized)
            return;

        Image labelImage = null;

        int childType = -1;

        // The cast assumes the item lives in an OwmtUserHTree, whose treeImage is read below.
        OwmtUserHTree tree = (OwmtUserHTree)getTree();

        //init tree
        HTreeItem[] children = getChildren();

        int i;
        // Existing children are removed first, so a repeated call on the root does not duplicate
        // them.
        for(i=0; i<children.length; i++)
        {
          tree.removeItem(children[i]);
        }

        if (itemType == TREE_ITEM)
        {
          isChildrenInitialized = true;
          return;
        }

        usersCollectionName = "";

        if (itemType != ROOT_ITEM)
        {
            usersCollectionName = getParent().getLabel().toUpperCase();
        }

        // Only the root sets a child type and image; any other type would keep -1 and null.
        switch(itemType)
        {
        case ROOT_ITEM:
                 childType = TREE_ITEM;
                 labelImage = tree.treeImage;
                 break;
        }

        //Code to load childs
        if (m_source != null)
        {
          // @todo - implement source for finding children

          String[] childItems = {"Test 1", "Test 2", "Test 3", "Test 4"}; 

          for(i=0; i<childItems.length; i++)
          {
            // Each child gets its own label plus " Data" as its data, e.g. "Test 1" gives "Test 1
            // Data".
            tree.addItem(this, new OwmtUserHTreeItem(m_parent, childType,
                  childItems[i], childItems[i] + " Data", labelImage));
          }

          return;
        }
    }

    public String getData()
    {
        return m_data;
    }

    public boolean mousePressed(MouseEvent e, int x, int y)
    {
        // Call for operation only on event type CLICK_TWO
	    if(e.getClickCount() > 1)
        {
            m_parent.updateUserDataSource();
        }

        return super.mousePressed(e, x, y);
    }

    private String getAttr(String line, String delimiter, String model)
    {
        String ret = new String("null");
        if(line != null)
        {
            StringTokenizer st = new StringTokenizer(line, delimiter);
            while(st.hasMoreTokens())
            {
                String token = st.nextToken();
                if(token.startsWith(model))
                {
                    token = token.substring(model.length()+1);
                    ret = token;
                    break;
                }
            }
        }
        return ret;
    }

    private void debug(String str){}
}

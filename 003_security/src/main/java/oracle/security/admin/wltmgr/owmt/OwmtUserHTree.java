/*
 * Hierarchical tree for picking a user in OwmtGetUserNameDialog, holding a root item and its
 * children. populateTree creates and adds the root, attaches the source, builds the whole subtree
 * eagerly and then expands the root. setSource can later swap the source and rebuild. Items read
 * the two public images when they create children.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.resources.OwmImgID;

public class OwmtUserHTree extends HTree
{
    public Image treeImage;
    public Image folderImage;
    private OwmtUserHTreeItem m_root;
    private OwmtGetUserNameDialog m_parent;
    private AdminImage       m_imgBundle;

    /**
     * OwmtUserHTree construction
    */
    public OwmtUserHTree(OwmtGetUserNameDialog parent)
    {
        super();
        
        setLineStyle(3);
        setButtonStyle(3);
        m_parent = parent;
        m_imgBundle = new AdminImage("Owm");
        treeImage =   m_imgBundle.getImage(OwmImgID.TREE_ICON_DOMAIN);
        folderImage = m_imgBundle.getImage(OwmImgID.TREE_ICON_FOLDER);
    }


    /**
     * Must run before setSource, which does nothing and returns false while there is no root.
     */
    public void populateTree(String source)
    {
        m_root = new OwmtUserHTreeItem(m_parent, OwmtUserHTreeItem.ROOT_ITEM,
                                     "Domain Root", folderImage);

        addItem(null, m_root);

        // setSource already builds the subtree, and the next call builds it again. Root children
        // are removed and re-added each time, because only leaf items mark themselves initialized.
        setSource(source);

        buildFullSubTree(m_root);

        m_root.setExpanded(true);
    }

    public boolean setSource(String source)
    {
        if (m_root == null)
            return false;

        m_root.setSource(source);
        buildFullSubTree(m_root);
        
        return true;
    }

    /**
     * Set/Show the HTree/Items properly
    */
    private void buildFullSubTree(OwmtUserHTreeItem item)
    {
        //show tree drawer open and init children
        item.initializeChildren();
        HTreeItem[] children = item.getChildren();

        // TREE_ITEM items are leaves here, so the recursion stops at them once they are
        // initialized.
        if (item.getItemType() == OwmtUserHTreeItem.TREE_ITEM)
            return;

        for(int i=0; i<children.length; i++)
        {
            buildFullSubTree((OwmtUserHTreeItem)children[i]);
        }
    }

    private void debug(String str)
    {
        AdminTRACE.out("OwmtUserHTree: "+str);
    }
}

// Stand-in for oracle.ewt.dTree.DTreeItem of the widget toolkit that is not available: a node shown by a DTree;
// the node builds its children itself when expanded.
package oracle.ewt.dTree;

import java.awt.Image;

public interface DTreeItem
{
    int getItemCount();

    DTreeItem getItem(int index);

    boolean isExpandable();

    boolean isExpanded();

    void setExpanded(boolean expanded);

    String getLabel();

    Image getIcon();
}

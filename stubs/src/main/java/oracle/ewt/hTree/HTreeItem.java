// Stand-in for oracle.ewt.hTree.HTreeItem of the widget toolkit that is not available: an item of an HTree.
package oracle.ewt.hTree;

public interface HTreeItem
{
    String getLabel();
}

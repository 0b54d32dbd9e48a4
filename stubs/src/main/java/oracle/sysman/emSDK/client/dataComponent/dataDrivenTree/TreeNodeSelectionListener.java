/* Stand-in for TreeNodeSelectionListener of the application container that is not available: a node's proxy that
 * implements it is told when its node is being selected and when it has been. */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeSelectionEvent;

public interface TreeNodeSelectionListener
{
    void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item);

    void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item);
}

/* Stand-in for TreeItem of the application container that is not available: a node of a DataDrivenTree. */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeItem;

public interface TreeItem extends DTreeItem
{
    String getLabel();
}

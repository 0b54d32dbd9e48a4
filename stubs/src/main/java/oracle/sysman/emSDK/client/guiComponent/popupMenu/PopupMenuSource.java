/* Stand-in for PopupMenuSource of the application container that is not available: a node's proxy that implements it
 * gives the node's popup-menu items (PopupMenuCommandItems). */
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public interface PopupMenuSource
{
    Vector getRMenuCommandItems(TreeItem item);
}

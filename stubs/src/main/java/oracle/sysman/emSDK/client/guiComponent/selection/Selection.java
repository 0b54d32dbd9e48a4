/* Stand-in for Selection of the application container that is not available: one selected object, known by its type
 * string (for a tree node, the type given to its TreeChildNode/TreeParentNode). */
package oracle.sysman.emSDK.client.guiComponent.selection;

public interface Selection
{
    String getType();
}

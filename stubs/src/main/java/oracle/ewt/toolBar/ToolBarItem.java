/* Stand-in for the ToolBarItem type of the lightweight toolkit that is not available: an entry of a ToolBar. */
package oracle.ewt.toolBar;

public interface ToolBarItem
{
  void setEnabled(boolean b);
}

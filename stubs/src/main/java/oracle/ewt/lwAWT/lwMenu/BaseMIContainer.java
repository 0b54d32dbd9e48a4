/* Stand-in for the menu-entry container base of the lightweight toolkit that is not available: a lightweight
   container whose children are the menu entries (menus of a menu bar, items of a popup menu). */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;

import oracle.ewt.lwAWT.LWComponent;

public class BaseMIContainer extends LWComponent
{
  /** The container holding the entries: this container itself. */
  public Container getContent()
  {
    return this;
  }
}

/* Stand-in for the LWMenu class of the lightweight toolkit that is not available: a menu title (in a menu bar or a
   popup menu) that opens its LWPopupMenu of entries when pressed. */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;

public class LWMenu extends LWMenuItem
{
  private final LWPopupMenu _subMenu;

  public LWMenu(String label, LWPopupMenu subMenu)
  {
    super(label);
    _subMenu = subMenu;
    subMenu._owner = this;
  }

  public BaseMIContainer getSubMenu()
  {
    return _subMenu;
  }

  protected void processMouseEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled())
      activate();
    if (e.getID() != MouseEvent.MOUSE_RELEASED)
      super.processMouseEvent(e);
  }

  /** Opens the sub-menu (below a menu-bar title, else to the right), or closes it if open. */
  protected void activate()
  {
    boolean open = _subMenu.isOpen();
    if (inBar())
      LWPopupMenu.closeAll();
    if (!open)
    {
      Point p = getLocationOnScreen();
      _subMenu.open(this, inBar() ? p.x : p.x + getWidth(), inBar() ? p.y + getHeight() : p.y);
    }
  }

  public void paint(Graphics g)
  {
    _armed |= _subMenu.isOpen();
    super.paint(g);
    if (!inBar())
    {
      int x = getWidth() - 10, y = getHeight() / 2;
      g.fillPolygon(new int[] {x, x + 4, x}, new int[] {y - 4, y, y + 4}, 3);
    }
  }
}

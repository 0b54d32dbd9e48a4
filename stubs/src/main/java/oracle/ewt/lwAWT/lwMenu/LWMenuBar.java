/* Stand-in for the LWMenuBar class of the lightweight toolkit that is not available: a row of LWMenu titles; an
   unconsumed key press in its window that matches an enabled entry's accelerator text opens or fires that entry. */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

public class LWMenuBar extends BaseMIContainer
{
  private final KeyEventPostProcessor _keys = e -> {
    if (e.getID() != KeyEvent.KEY_PRESSED || e.isConsumed() || !isShowing()
        || windowOf(e.getComponent()) != windowOf(this))
      return false;
    LWMenuItem m = find(this, e);
    if (m == null)
      return false;
    e.consume();
    m.activate();
    return true;
  };

  private static LWMenuItem find(Container c, KeyEvent e)
  {
    for (Component x : c.getComponents())
      if (x instanceof LWMenuItem && x.isEnabled())
      {
        LWMenuItem m = (LWMenuItem) x;
        if (m.accelerates(e))
          return m;
        if (m instanceof LWMenu && (m = find(((LWMenu) m).getSubMenu(), e)) != null)
          return m;
      }
    return null;
  }

  public void addNotify()
  {
    super.addNotify();
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(_keys);
  }

  public void removeNotify()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventPostProcessor(_keys);
    super.removeNotify();
  }

  public LWMenuBar()
  {
    super.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 1));
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    g.setColor(java.awt.Color.gray);
    g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
  }
}

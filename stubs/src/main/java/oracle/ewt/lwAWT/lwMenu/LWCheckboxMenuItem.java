/* Stand-in for the LWCheckboxMenuItem class of the lightweight toolkit that is not available: a menu entry with a
   check mark that toggles its state before it fires. */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Graphics;

public class LWCheckboxMenuItem extends LWMenuItem
{
  private boolean _state;

  public LWCheckboxMenuItem(String label)
  {
    super(label);
  }

  public boolean getState()
  {
    return _state;
  }

  public void setState(boolean state)
  {
    _state = state;
    repaint();
  }

  protected void activate()
  {
    setState(!_state);
    super.activate();
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    if (_state)
    {
      int y = getHeight() / 2;
      g.drawPolyline(new int[] {5, 8, 13}, new int[] {y, y + 3, y - 3}, 3);
      g.drawPolyline(new int[] {5, 8, 13}, new int[] {y + 1, y + 4, y - 2}, 3);
    }
  }
}

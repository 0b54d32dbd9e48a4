/* Stand-in for the EwtComponent class of the lightweight toolkit that is not available: a lightweight container that
   draws a Border inside its border painter and lays its children out inside both. */
package oracle.ewt;

import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.border.Border;
import oracle.ewt.lwAWT.LWComponent;

public class EwtComponent extends LWComponent
{
  private Border _border;

  public void setBorder(Border border)
  {
    _border = border;
    invalidate();
    repaint();
  }

  public Insets getInsets()
  {
    Insets i = super.getInsets();
    if (_border != null)
    {
      Insets b = _border.getInsets(this);
      i.set(i.top + b.top, i.left + b.left, i.bottom + b.bottom, i.right + b.right);
    }
    return i;
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    if (_border != null)
    {
      Insets o = super.getInsets();
      _border.paint(this, g, o.left, o.top, getWidth() - o.left - o.right, getHeight() - o.top - o.bottom);
    }
  }
}

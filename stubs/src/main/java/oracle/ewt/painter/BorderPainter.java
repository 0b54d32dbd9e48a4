/* Stand-in for the border painter type of the lightweight toolkit that is not available: gives the insets a border
   takes and paints it into them; a border painter may wrap an inner one that is painted inside its own insets. */
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

public abstract class BorderPainter
{
  private final BorderPainter _inner;

  protected BorderPainter(BorderPainter inner)
  {
    _inner = inner;
  }

  /** The insets of this border alone, without the inner one. */
  protected abstract Insets getOwnInsets(Component c);

  protected void paintOwn(Component c, Graphics g, int x, int y, int w, int h)
  {
  }

  public Insets getInsets(Component c)
  {
    Insets i = getOwnInsets(c);
    if (_inner != null)
    {
      Insets n = _inner.getInsets(c);
      i.set(i.top + n.top, i.left + n.left, i.bottom + n.bottom, i.right + n.right);
    }
    return i;
  }

  public void paint(Component c, Graphics g, int x, int y, int w, int h)
  {
    paintOwn(c, g, x, y, w, h);
    if (_inner != null)
    {
      Insets o = getOwnInsets(c);
      _inner.paint(c, g, x + o.left, y + o.top, w - o.left - o.right, h - o.top - o.bottom);
    }
  }
}

/* Stand-in for the FixedAlignmentPainter class of the lightweight toolkit that is not available: paints the wrapped
   painter at its preferred size, centred in the rectangle. */
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

public class FixedAlignmentPainter extends Painter
{
  private final Painter _painter;

  public FixedAlignmentPainter(Painter painter)
  {
    _painter = painter;
  }

  public Dimension getPreferredSize(Component c, Object data)
  {
    return _painter.getPreferredSize(c, data);
  }

  public void paint(Component c, Graphics g, Object data, int x, int y, int w, int h)
  {
    Dimension d = _painter.getPreferredSize(c, data);
    int pw = Math.min(w, d.width), ph = Math.min(h, d.height);
    _painter.paint(c, g, data, x + (w - pw) / 2, y + (h - ph) / 2, pw, ph);
  }
}

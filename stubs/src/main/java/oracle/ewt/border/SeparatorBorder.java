/* Stand-in for the SeparatorBorder class of the lightweight toolkit that is not available: a separator line above
   the content (inside it, the inner border). */
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.separator.SeparatorPainter;
import oracle.ewt.painter.BorderPainter;

public class SeparatorBorder extends Border
{
  private final int _thickness;
  private final SeparatorPainter _painter;

  /** side: the edge of the line; 0 (the only value used) is the top. */
  public SeparatorBorder(int thickness, SeparatorPainter painter, int side, BorderPainter inner)
  {
    super(inner);
    _thickness = thickness;
    _painter = painter;
  }

  protected Insets getOwnInsets(Component c)
  {
    return new Insets(_thickness, 0, 0, 0);
  }

  protected void paintOwn(Component c, Graphics g, int x, int y, int w, int h)
  {
    _painter.paintSeparator(g, x, y, w, _thickness);
  }
}

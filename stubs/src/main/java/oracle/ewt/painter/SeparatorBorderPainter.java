/* Stand-in for the SeparatorBorderPainter class of the lightweight toolkit that is not available: an etched
   separator line along the top (or bottom) edge, outside an optional inner border painter. */
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.separator.InsetSeparatorPainter;

public class SeparatorBorderPainter extends BorderPainter
{
  private final int _thickness;
  private final boolean _top;

  public SeparatorBorderPainter(int thickness, boolean top, int side)
  {
    this(null, thickness, top, side);
  }

  /** top: line along the top edge, else the bottom; side (always 0) is not otherwise used. */
  public SeparatorBorderPainter(BorderPainter inner, int thickness, boolean top, int side)
  {
    super(inner);
    _thickness = thickness;
    _top = top;
  }

  protected Insets getOwnInsets(Component c)
  {
    return _top ? new Insets(_thickness, 0, 0, 0) : new Insets(0, 0, _thickness, 0);
  }

  protected void paintOwn(Component c, Graphics g, int x, int y, int w, int h)
  {
    InsetSeparatorPainter.getSeparatorPainter().paintSeparator(g, x, _top ? y : y + h - _thickness, w, _thickness);
  }
}

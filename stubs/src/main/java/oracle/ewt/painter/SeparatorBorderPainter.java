/* Stand-in for the SeparatorBorderPainter class of the lightweight toolkit that is not available: an etched
   separator line along the top edge, outside an optional inner border painter (a SeparatorBorder drawn by the
   InsetSeparatorPainter). */
package oracle.ewt.painter;

import oracle.ewt.border.SeparatorBorder;
import oracle.ewt.graphics.separator.InsetSeparatorPainter;

public class SeparatorBorderPainter extends SeparatorBorder
{
  public SeparatorBorderPainter(int thickness, boolean top, int side)
  {
    this(null, thickness, top, side);
  }

  /** top (always true) and side (always 0) are not otherwise used: the line runs along the top edge. */
  public SeparatorBorderPainter(BorderPainter inner, int thickness, boolean top, int side)
  {
    super(thickness, InsetSeparatorPainter.getSeparatorPainter(), side, inner);
  }
}

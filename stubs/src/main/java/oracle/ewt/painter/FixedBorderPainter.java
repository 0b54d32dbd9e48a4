/* Stand-in for the FixedBorderPainter class of the lightweight toolkit that is not available: fixed empty insets
   (the same as a MarginBorder). */
package oracle.ewt.painter;

import oracle.ewt.border.MarginBorder;

public class FixedBorderPainter extends MarginBorder
{
  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}

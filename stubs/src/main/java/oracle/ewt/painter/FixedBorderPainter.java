/* Stand-in for the FixedBorderPainter class of the lightweight toolkit that is not available: fixed empty insets. */
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Insets;

public class FixedBorderPainter extends BorderPainter
{
  private final int _top, _left, _bottom, _right;

  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    super(null);
    _top = top;
    _left = left;
    _bottom = bottom;
    _right = right;
  }

  protected Insets getOwnInsets(Component c)
  {
    return new Insets(_top, _left, _bottom, _right);
  }
}

/* Stand-in for the MarginBorder class of the lightweight toolkit that is not available: empty space around the
   content. */
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Insets;

public class MarginBorder extends Border
{
  private final int _top, _left, _bottom, _right;

  public MarginBorder(int top, int left, int bottom, int right)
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

/* Stand-in for the separator painter type of the lightweight toolkit that is not available: draws a horizontal
   separator line of a given thickness. */
package oracle.ewt.graphics.separator;

import java.awt.Graphics;

public abstract class SeparatorPainter
{
  public abstract void paintSeparator(Graphics g, int x, int y, int w, int thickness);
}

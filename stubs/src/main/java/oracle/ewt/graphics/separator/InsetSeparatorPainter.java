/* Stand-in for the InsetSeparatorPainter class of the lightweight toolkit that is not available: an etched
   separator (dark line over a light one). */
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Graphics;

public class InsetSeparatorPainter extends SeparatorPainter
{
  private static final SeparatorPainter PAINTER = new InsetSeparatorPainter();

  public static SeparatorPainter getSeparatorPainter()
  {
    return PAINTER;
  }

  public void paintSeparator(Graphics g, int x, int y, int w, int thickness)
  {
    int d = Math.max(1, thickness / 2);
    g.setColor(Color.gray);
    g.fillRect(x, y, w, d);
    g.setColor(Color.white);
    g.fillRect(x, y + d, w, Math.max(1, thickness - d));
  }
}

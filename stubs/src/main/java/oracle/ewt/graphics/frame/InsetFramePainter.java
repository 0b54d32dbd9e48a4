/* Stand-in for the InsetFramePainter class of the lightweight toolkit that is not available: an etched (grooved)
   frame, as around group boxes. */
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;

public class InsetFramePainter extends FramePainter
{
  private static final FramePainter PAINTER = new InsetFramePainter();

  public static FramePainter getFramePainter()
  {
    return PAINTER;
  }

  /** A dark and a light line side by side, each half the thickness. */
  public void paintFrame(Graphics g, int x, int y, int w, int h, int thickness)
  {
    int d = Math.max(1, thickness / 2);
    for (int i = 0; i < d; i++)
    {
      g.setColor(Color.gray);
      g.drawRect(x + i, y + i, w - 1 - d - 2 * i, h - 1 - d - 2 * i);
      g.setColor(Color.white);
      g.drawRect(x + d + i, y + d + i, w - 1 - d - 2 * i, h - 1 - d - 2 * i);
    }
  }
}

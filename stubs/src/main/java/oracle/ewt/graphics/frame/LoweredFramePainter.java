/* Stand-in for the LoweredFramePainter class of the lightweight toolkit that is not available: a sunken bevel
   frame, as around scrolled lists. */
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;

public class LoweredFramePainter extends FramePainter
{
  private static final FramePainter PAINTER = new LoweredFramePainter();

  public static FramePainter getFramePainter()
  {
    return PAINTER;
  }

  public void paintFrame(Graphics g, int x, int y, int w, int h, int thickness)
  {
    for (int i = 0; i < thickness; i++)
    {
      int r = x + w - 1 - i, b = y + h - 1 - i;
      g.setColor(i == 0 ? Color.gray : Color.darkGray);
      g.drawLine(x + i, y + i, r, y + i);
      g.drawLine(x + i, y + i, x + i, b);
      g.setColor(i == 0 ? Color.white : Color.lightGray);
      g.drawLine(x + i + 1, b, r, b);
      g.drawLine(r, y + i + 1, r, b);
    }
  }
}

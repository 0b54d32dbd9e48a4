/* Stand-in for the frame painter type of the lightweight toolkit that is not available: draws a rectangular frame
   of a given thickness just inside a rectangle. */
package oracle.ewt.graphics.frame;

import java.awt.Graphics;

public abstract class FramePainter
{
  public abstract void paintFrame(Graphics g, int x, int y, int w, int h, int thickness);
}

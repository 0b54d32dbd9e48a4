/* Stand-in for the FrameBorder class of the lightweight toolkit that is not available: a frame of the given
   thickness drawn by a FramePainter. */
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.frame.FramePainter;

public class FrameBorder extends Border
{
  private final int _thickness;
  private final FramePainter _painter;

  public FrameBorder(int thickness, FramePainter painter)
  {
    super(null);
    _thickness = thickness;
    _painter = painter;
  }

  protected Insets getOwnInsets(Component c)
  {
    return new Insets(_thickness, _thickness, _thickness, _thickness);
  }

  protected void paintOwn(Component c, Graphics g, int x, int y, int w, int h)
  {
    _painter.paintFrame(g, x, y, w, h, _thickness);
  }
}

/* Stand-in for the GroupBoxBorder class of the lightweight toolkit that is not available: a titled group-box frame;
   the title sits in a gap of the top line. */
package oracle.ewt.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.frame.FramePainter;
import oracle.ewt.lwAWT.LWComponent;

public class GroupBoxBorder extends Border
{
  private final String _title;
  private final FramePainter _painter;
  private final int _thickness;

  public GroupBoxBorder(String title, FramePainter painter, int thickness, Border inner)
  {
    super(inner);
    _title = title;
    _painter = painter;
    _thickness = thickness;
  }

  private boolean titled()
  {
    return _title != null && _title.length() > 0;
  }

  protected Insets getOwnInsets(Component c)
  {
    int top = titled() ? Math.max(_thickness, LWComponent.metrics(c).getHeight()) : _thickness;
    return new Insets(top, _thickness, _thickness, _thickness);
  }

  protected void paintOwn(Component c, Graphics g, int x, int y, int w, int h)
  {
    FontMetrics fm = LWComponent.metrics(c);
    int fy = titled() ? y + (fm.getHeight() - _thickness) / 2 : y;
    _painter.paintFrame(g, x, fy, w, h - (fy - y), _thickness);
    if (titled())
    {
      g.setColor(c.getBackground() != null ? c.getBackground() : Color.lightGray);
      g.fillRect(x + 6, y, fm.stringWidth(_title) + 6, fm.getHeight());
      g.setColor(c.isEnabled() ? c.getForeground() : Color.gray);
      g.setFont(fm.getFont());
      g.drawString(_title, x + 9, y + fm.getAscent());
    }
  }
}

/* Stand-in for the ToolBarPainterItem class of the lightweight toolkit that is not available: a toolbar item that
   shows the first cell of an ImageStrip, greyed out while disabled. */
package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.graphics.ImageStrip;

public class ToolBarPainterItem extends ToolBarBaseItem
{
  private final ImageStrip _strip;

  public ToolBarPainterItem(ImageStrip strip)
  {
    _strip = strip;
  }

  public Dimension getPreferredSize()
  {
    int h = _strip.getCellHeight(this);
    return new Dimension(_strip.getCellWidth() + 8, (h > 0 ? h : _strip.getCellWidth()) + 8);
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    int p = _pressed ? 5 : 4;
    _strip.paintCell(g, 0, p, p, this);
    if (!isEnabled())
    {
      Color b = getBackground() == null ? Color.lightGray : getBackground();
      g.setColor(new Color(b.getRed(), b.getGreen(), b.getBlue(), 170));
      g.fillRect(0, 0, getWidth(), getHeight());
    }
  }
}

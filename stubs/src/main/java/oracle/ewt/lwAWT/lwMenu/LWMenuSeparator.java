/* Stand-in for the LWMenuSeparator class of the lightweight toolkit that is not available: an etched line between
   menu entries. */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.lwAWT.LWComponent;

public class LWMenuSeparator extends LWComponent
{
  public Dimension getPreferredSize()
  {
    return new Dimension(10, 8);
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    int y = getHeight() / 2 - 1;
    g.setColor(Color.gray);
    g.drawLine(2, y, getWidth() - 3, y);
    g.setColor(Color.white);
    g.drawLine(2, y + 1, getWidth() - 3, y + 1);
  }
}

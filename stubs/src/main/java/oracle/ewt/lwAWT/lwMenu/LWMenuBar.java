/* Stand-in for the LWMenuBar class of the lightweight toolkit that is not available: a row of LWMenu titles. */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.FlowLayout;
import java.awt.Graphics;

public class LWMenuBar extends BaseMIContainer
{
  public LWMenuBar()
  {
    super.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 1));
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    g.setColor(java.awt.Color.gray);
    g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
  }
}

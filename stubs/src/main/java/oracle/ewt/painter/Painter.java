/* Stand-in for the value painter type of the lightweight toolkit that is not available: paints one data value
   (e.g. a grid cell) into a rectangle of a component. */
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

public abstract class Painter
{
  public abstract Dimension getPreferredSize(Component c, Object data);

  public abstract void paint(Component c, Graphics g, Object data, int x, int y, int w, int h);
}

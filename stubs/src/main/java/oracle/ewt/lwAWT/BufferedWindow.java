/* Stand-in for the BufferedWindow class of the lightweight toolkit that is not available: a borderless AWT window
   for lightweight components that can repaint a region at once, also from outside the event thread. */
package oracle.ewt.lwAWT;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;

public class BufferedWindow extends Window
{
  public BufferedWindow(Frame owner)
  {
    super(owner);
  }

  public void paintImmediate(int x, int y, int w, int h)
  {
    Graphics g = getGraphics();
    if (g == null)
      return;
    g.clipRect(x, y, w, h);
    update(g);
    g.dispose();
  }
}

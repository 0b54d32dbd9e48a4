/* Stand-in for the WindowUtils class of the lightweight toolkit that is not available: window placement. */
package oracle.ewt.util;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

public class WindowUtils
{
  /** Centres w over relativeTo (over the screen when that is null or not showing), kept on the screen. */
  public static void centerWindow(Window w, Window relativeTo)
  {
    Dimension s = Toolkit.getDefaultToolkit().getScreenSize();
    Rectangle r = relativeTo != null && relativeTo.isShowing() ? relativeTo.getBounds()
                                                               : new Rectangle(0, 0, s.width, s.height);
    int x = r.x + (r.width - w.getWidth()) / 2, y = r.y + (r.height - w.getHeight()) / 2;
    w.setLocation(Math.max(0, Math.min(x, s.width - w.getWidth())), Math.max(0, Math.min(y, s.height - w.getHeight())));
  }
}

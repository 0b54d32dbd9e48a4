/* Stand-in for the ImageUtils class of the lightweight toolkit that is not available: loads an image resource from
   the class path, fully, so its size is known at once. */
package oracle.ewt.graphics;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

public class ImageUtils
{
  private static final Component OBSERVER = new Component() {};

  /** The image at path (relative to c, or absolute from "/"), or null if there is none or it cannot be read. */
  public static Image getImageResource(Class<?> c, String path)
  {
    URL url = c.getResource(path);
    if (url == null)
      return null;
    Image img = Toolkit.getDefaultToolkit().createImage(url);
    MediaTracker t = new MediaTracker(OBSERVER);
    t.addImage(img, 0);
    try
    {
      t.waitForID(0);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    return t.isErrorID(0) ? null : img;
  }
}

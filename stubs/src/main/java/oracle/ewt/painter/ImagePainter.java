/* Stand-in for the ImagePainter class of the lightweight toolkit that is not available: paints its image, or
   without one the painted value itself when that is an Image. */
package oracle.ewt.painter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ImagePainter extends Painter
{
  private final Image _image;

  /** The int argument (always 0) is not used. */
  public ImagePainter(Image image, int unused)
  {
    _image = image;
  }

  private Image image(Object data)
  {
    return _image != null ? _image : data instanceof Image ? (Image) data : null;
  }

  public Dimension getPreferredSize(Component c, Object data)
  {
    Image i = image(data);
    return i == null ? new Dimension(0, 0) : new Dimension(Math.max(0, i.getWidth(c)), Math.max(0, i.getHeight(c)));
  }

  public void paint(Component c, Graphics g, Object data, int x, int y, int w, int h)
  {
    Image i = image(data);
    if (i != null)
      g.drawImage(i, x, y, c);
  }
}

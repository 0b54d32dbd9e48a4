/* Stand-in for the ImageCanvas class of the lightweight toolkit that is not available: shows an image; the interior
   is painted by the overridable paintCanvasInterior, scaled to fit in scaling mode 1. */
package oracle.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;

public class ImageCanvas extends LWComponent
{
  private final Image _image;
  private int _scalingMode;

  public ImageCanvas(Image image)
  {
    _image = image;
  }

  public Image getImage()
  {
    return _image;
  }

  /** 1 = scale the image to the interior, otherwise draw it at its own size. */
  public void setScalingMode(int mode)
  {
    _scalingMode = mode;
    repaint();
  }

  public Dimension getPreferredSize()
  {
    Insets i = getInsets();
    int w = _image == null ? 0 : Math.max(0, _image.getWidth(this));
    int h = _image == null ? 0 : Math.max(0, _image.getHeight(this));
    return new Dimension(w + i.left + i.right, h + i.top + i.bottom);
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    paintCanvasInterior(g);
  }

  protected void paintCanvasInterior(Graphics g)
  {
    if (_image == null)
      return;
    Insets i = getInsets();
    Dimension d = getInnerSize();
    if (_scalingMode == 1)
      g.drawImage(_image, i.left, i.top, d.width, d.height, this);
    else
      g.drawImage(_image, i.left, i.top, this);
  }
}

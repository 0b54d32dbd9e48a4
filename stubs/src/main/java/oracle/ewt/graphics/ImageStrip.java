/* Stand-in for the ImageStrip class of the lightweight toolkit that is not available: an image cut into equal
   cells side by side (e.g. the states of a toolbar icon); paints one cell. */
package oracle.ewt.graphics;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

public class ImageStrip
{
  private final Image _image;
  private final int _cellWidth;

  public ImageStrip(Image image, int cellWidth)
  {
    _image = image;
    _cellWidth = cellWidth;
  }

  public int getCellWidth()
  {
    return _cellWidth;
  }

  public int getCellHeight(ImageObserver o)
  {
    return _image == null ? 0 : Math.max(0, _image.getHeight(o));
  }

  public void paintCell(Graphics g, int cell, int x, int y, ImageObserver o)
  {
    int h = getCellHeight(o), sx = cell * _cellWidth;
    if (h > 0)
      g.drawImage(_image, x, y, x + _cellWidth, y + h, sx, 0, sx + _cellWidth, h, o);
  }
}

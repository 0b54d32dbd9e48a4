/*
 * Paints the image horizontally centred in the parent EwtContainer's canvas width, 10 pixels from
 * the top. For example, a 300-wide canvas and a 100-wide image give x = 100.
 */
package oracle.security.admin.lio.lioa;

import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;

/**
 * Can draw image horizontally centered.
 * 
 *
 */
class LioaImageCanvas extends ImageCanvas
{
    public LioaImageCanvas(Image img)
    {
        super(img);
    }

    protected void paintCanvasInterior(Graphics g)
    {
        Image im = getImage();
        if (im != null)
        {
            int w = im.getWidth(this);

            g.drawImage(im, (((EwtContainer)getParent()).getCanvasSize().width - w) / 2,
                    10, this);
        }
    }
}

/* Stand-in for the lightweight component base class of the toolkit that is not available: an AWT lightweight
   container with an optional border painter, a text alignment and the inner-size queries. */
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Window;

import oracle.ewt.painter.BorderPainter;

public class LWComponent extends Container
{
  private BorderPainter _borderPainter;
  private int _alignment = 1;   // 1 = left, 3 = centre

  /** Not focusable (Tab skips it) unless a widget that takes keys says otherwise. */
  public LWComponent()
  {
    setFocusable(false);
  }

  public void setBorderPainter(BorderPainter p)
  {
    _borderPainter = p;
    invalidate();
    repaint();
  }

  public void setAlignment(int alignment)
  {
    _alignment = alignment;
    repaint();
  }

  public Insets getInsets()
  {
    return _borderPainter == null ? new Insets(0, 0, 0, 0) : _borderPainter.getInsets(this);
  }

  /** Size inside the borders. */
  public Dimension getInnerSize()
  {
    Insets i = getInsets();
    return new Dimension(Math.max(0, getWidth() - i.left - i.right), Math.max(0, getHeight() - i.top - i.bottom));
  }

  /** Drawable interior size. */
  public Dimension getCanvasSize()
  {
    return getInnerSize();
  }

  /** Callers validate the tree directly; AWT requires the tree lock for that. */
  protected void validateTree()
  {
    synchronized (getTreeLock())
    {
      super.validateTree();
    }
  }

  public void setEnabled(boolean b)
  {
    super.setEnabled(b);
    repaint();
  }

  public void paint(Graphics g)
  {
    if (isBackgroundSet())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    if (_borderPainter != null)
      _borderPainter.paint(this, g, 0, 0, getWidth(), getHeight());
    super.paint(g);
  }

  /** Left edge for content of width w inside the insets, after the alignment. */
  protected int alignX(int w)
  {
    Insets i = getInsets();
    return _alignment == 3 ? i.left + (getWidth() - i.left - i.right - w) / 2 : i.left;
  }

  /** The window a component is in, or null. */
  protected static Window windowOf(Component c)
  {
    while (c != null && !(c instanceof Window))
      c = c.getParent();
    return (Window) c;
  }

  /** Font metrics of a component, also before it has a font of its own. */
  public static FontMetrics metrics(Component c)
  {
    Font f = c.getFont();
    return c.getFontMetrics(f != null ? f : new Font("Dialog", Font.PLAIN, 12));
  }
}

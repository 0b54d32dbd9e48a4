/* Stand-in for the MultiLineLabel class of the lightweight toolkit that is not available: read-only text wrapped to
   the label's width (before it has one, to at most 360 pixels), aligned left (1) or centred (3). */
package oracle.ewt.multiLineLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends LWComponent
{
  private static final int WIDTH = 360;
  private final TextWrapper _wrapper;
  private final String _text;

  public MultiLineLabel(String text)
  {
    this(WordWrapper.getTextWrapper(), text);
  }

  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    _wrapper = wrapper;
    _text = text;
  }

  private String[] lines(FontMetrics fm)
  {
    Insets i = getInsets();
    int w = getWidth() > 0 ? getWidth() - i.left - i.right : WIDTH;
    return _wrapper.wrap(_text, fm, Math.max(w, 20));
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = metrics(this);
    Insets i = getInsets();
    String[] lines = lines(fm);
    int w = 0;
    for (String l : lines)
      w = Math.max(w, fm.stringWidth(l));
    return new Dimension(w + i.left + i.right, lines.length * fm.getHeight() + i.top + i.bottom);
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    FontMetrics fm = metrics(this);
    int y = getInsets().top + fm.getAscent();
    g.setColor(isEnabled() ? getForeground() : Color.gray);
    for (String l : lines(fm))
    {
      g.drawString(l, alignX(fm.stringWidth(l)), y);
      y += fm.getHeight();
    }
  }
}

/* Stand-in for the LWLabel class of the lightweight toolkit that is not available: one line of text, aligned left
   (1) or centred (3). */
package oracle.ewt.lwAWT;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

public class LWLabel extends LWComponent
{
  private String _text;

  public LWLabel(String text)
  {
    _text = text;
  }

  public LWLabel(String text, int alignment)
  {
    _text = text;
    setAlignment(alignment);
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String text)
  {
    _text = text;
    invalidate();
    repaint();
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = metrics(this);
    Insets i = getInsets();
    return new Dimension(fm.stringWidth(_text == null ? "" : _text) + 4 + i.left + i.right,
                         fm.getHeight() + 2 + i.top + i.bottom);
  }

  /** Like an AWT label: never narrower than its text (a squeezed layout otherwise shrinks it to nothing). */
  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    if (_text == null)
      return;
    FontMetrics fm = metrics(this);
    Insets i = getInsets();
    g.setColor(isEnabled() ? getForeground() : Color.gray);
    g.drawString(_text, alignX(fm.stringWidth(_text) + 4) + 2,
                 i.top + (getHeight() - i.top - i.bottom - fm.getHeight()) / 2 + fm.getAscent());
  }
}

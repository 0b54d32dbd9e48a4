/* Stand-in for the PushButton class of the lightweight toolkit that is not available: a push button that fires an
   ActionEvent whose source is the button; the default button also fires on an unconsumed Enter in its window (not in
   a text area, where Enter starts a new line). */
package oracle.ewt.button;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.AbstractButton;

public class PushButton extends AbstractButton
{
  private ActionListener _listener;
  private boolean _default;
  private final KeyEventPostProcessor _enter = e -> {
    if (e.getID() != KeyEvent.KEY_PRESSED || e.getKeyCode() != KeyEvent.VK_ENTER || e.isConsumed()
        || e.getComponent() instanceof TextArea || !isShowing() || !isEnabled()
        || windowOf(e.getComponent()) != windowOf(this))
      return false;
    e.consume();
    clicked();
    return true;
  };

  public PushButton()
  {
    this("");
  }

  public PushButton(String label)
  {
    super(label);
  }

  public void addActionListener(ActionListener l)
  {
    _listener = AWTEventMulticaster.add(_listener, l);
  }

  /** The default button is drawn with a dark outline and fires on Enter. */
  public void setDefault(boolean b)
  {
    _default = b;
    repaint();
  }

  /** Rounded-end styling of the leftmost button of a row; buttons here are drawn square. */
  public void setLeftmost(boolean b)
  {
  }

  /** Rounded-end styling of the rightmost button of a row; buttons here are drawn square. */
  public void setRightmost(boolean b)
  {
  }

  protected void clicked()
  {
    if (_listener != null)
      _listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getLabel()));
  }

  public void addNotify()
  {
    super.addNotify();
    if (_default)
      KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(_enter);
  }

  public void removeNotify()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventPostProcessor(_enter);
    super.removeNotify();
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = metrics(this);
    return new Dimension(Math.max(70, fm.stringWidth(String.valueOf(getLabel())) + 24), fm.getHeight() + 10);
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    int w = getWidth() - 1, h = getHeight() - 1, o = _default ? 1 : 0;
    if (_default)
    {
      g.setColor(Color.black);
      g.drawRect(0, 0, w, h);
    }
    g.setColor(_pressed ? Color.gray : Color.white);
    g.drawLine(o, o, w - o, o);
    g.drawLine(o, o, o, h - o);
    g.setColor(_pressed ? Color.white : Color.gray);
    g.drawLine(w - o, o, w - o, h - o);
    g.drawLine(o, h - o, w - o, h - o);
    FontMetrics fm = metrics(this);
    String s = String.valueOf(getLabel());
    int x = (getWidth() - fm.stringWidth(s)) / 2 + (_pressed ? 1 : 0);
    int y = (getHeight() - fm.getHeight()) / 2 + fm.getAscent() + (_pressed ? 1 : 0);
    g.setColor(isEnabled() ? getForeground() : Color.gray);
    g.drawString(s, x, y);
    if (isFocusOwner())
      g.drawRect(4, 4, getWidth() - 9, getHeight() - 9);
  }
}

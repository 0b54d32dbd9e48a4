/* Stand-in for the AbstractButton class of the lightweight toolkit that is not available: a focusable lightweight
   button with a label that is clicked with the mouse or the space bar. */
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public abstract class AbstractButton extends LWComponent
{
  private String _label;
  protected boolean _pressed;

  protected AbstractButton(String label)
  {
    _label = label;
    setFocusable(true);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    invalidate();
    repaint();
  }

  /** The button was clicked. */
  protected abstract void clicked();

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (!isEnabled())
      return;
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      requestFocus();
      _pressed = true;
      repaint();
    }
    else if (e.getID() == MouseEvent.MOUSE_RELEASED && _pressed)
    {
      _pressed = false;
      repaint();
      if (contains(e.getPoint()))
        clicked();
    }
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_SPACE && isEnabled())
    {
      e.consume();
      clicked();
    }
  }

  protected void processFocusEvent(FocusEvent e)
  {
    super.processFocusEvent(e);
    repaint();
  }
}

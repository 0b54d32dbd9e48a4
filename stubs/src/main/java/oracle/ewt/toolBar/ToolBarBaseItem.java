/* Stand-in for the ToolBarBaseItem class of the lightweight toolkit that is not available: a clickable toolbar
   entry with a tooltip; a click fires an ActionEvent whose source is the item to its ToolBar's listeners. */
package oracle.ewt.toolBar;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.timer.Timer;

public abstract class ToolBarBaseItem extends LWComponent implements ToolBarItem
{
  private String _helpText;
  private Window _tip;
  private int _hover;   // counts mouse entries and presses, so a tooltip pending before either is dropped
  protected boolean _pressed, _inside;

  protected ToolBarBaseItem()
  {
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  /** Tooltip text. */
  public void setHelpText(String text)
  {
    _helpText = text;
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    switch (e.getID())
    {
      case MouseEvent.MOUSE_ENTERED:
        _inside = true;
        int hover = ++_hover;
        if (_helpText != null)
          new Timer(() -> EventQueue.invokeLater(() -> { if (hover == _hover && _inside) showTip(); }), 700);
        break;
      case MouseEvent.MOUSE_EXITED:
        _inside = false;
        break;
      case MouseEvent.MOUSE_PRESSED:
        _pressed = isEnabled();
        _hover++;
        break;
      case MouseEvent.MOUSE_RELEASED:
        if (_pressed && contains(e.getPoint()))
          fire();
        _pressed = false;
        break;
      default:
        return;
    }
    if (_tip != null && e.getID() != MouseEvent.MOUSE_ENTERED)
      _tip.setVisible(false);
    repaint();
  }

  private void fire()
  {
    if (getParent() instanceof ToolBar)
      ((ToolBar) getParent()).fire(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, _helpText));
  }

  private void showTip()
  {
    if (!isShowing())
      return;
    if (_tip == null)
    {
      _tip = new Window(windowOf(this));
      _tip.setFocusableWindowState(false);
      _tip.setBackground(new Color(255, 255, 225));
      _tip.add(new Label());
    }
    ((Label) _tip.getComponent(0)).setText(_helpText);
    _tip.pack();
    Point p = getLocationOnScreen();
    _tip.setLocation(p.x, p.y + getHeight() + 2);
    _tip.setVisible(true);
  }

  /** Raised frame while the mouse is over an enabled item, lowered while pressed. */
  public void paint(Graphics g)
  {
    super.paint(g);
    if (!isEnabled() || !(_inside || _pressed))
      return;
    int w = getWidth() - 1, h = getHeight() - 1;
    g.setColor(_pressed ? Color.gray : Color.white);
    g.drawLine(0, 0, w, 0);
    g.drawLine(0, 0, 0, h);
    g.setColor(_pressed ? Color.white : Color.gray);
    g.drawLine(w, 0, w, h);
    g.drawLine(0, h, w, h);
  }
}

/* Stand-in for the Splitter class of the lightweight toolkit that is not available: two panes side by side (or one
   above the other) with a divider the user drags; the size ratio is the first pane's share. */
package oracle.ewt.splitter;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWComponent;

public class Splitter extends LWComponent
{
  private static final int DIVIDER = 5;
  private final Component _first, _second;
  private final boolean _vertical;
  private double _ratio = 0.5;
  private boolean _dragging;

  /** vertical: first above second; otherwise first left of second. */
  public Splitter(Component first, Component second, boolean vertical)
  {
    _first = first;
    _second = second;
    _vertical = vertical;
    super.add(first);
    super.add(second);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  public void setSizeRatio(double ratio)
  {
    _ratio = Math.max(0, Math.min(1, ratio));
    invalidate();
    validate();
  }

  public void doLayout()
  {
    int len = (_vertical ? getHeight() : getWidth()) - DIVIDER, a = (int) (len * _ratio);
    if (_vertical)
    {
      _first.setBounds(0, 0, getWidth(), a);
      _second.setBounds(0, a + DIVIDER, getWidth(), len - a);
    }
    else
    {
      _first.setBounds(0, 0, a, getHeight());
      _second.setBounds(a + DIVIDER, 0, len - a, getHeight());
    }
  }

  public Dimension getPreferredSize()
  {
    Dimension a = _first.getPreferredSize(), b = _second.getPreferredSize();
    return _vertical ? new Dimension(Math.max(a.width, b.width), a.height + b.height + DIVIDER)
                     : new Dimension(a.width + b.width + DIVIDER, Math.max(a.height, b.height));
  }

  private boolean onDivider(MouseEvent e)
  {
    int pos = _vertical ? e.getY() : e.getX(), a = _vertical ? _first.getHeight() : _first.getWidth();
    return pos >= a && pos < a + DIVIDER;
  }

  /** Panes that take no mouse events pass theirs to the splitter: only a press on the divider starts a drag, and the
      resize cursor shows only over the divider (the panes inherit a cursor set for good). */
  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
      _dragging = onDivider(e);
    else if (e.getID() == MouseEvent.MOUSE_EXITED)
      setCursor(null);
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    int len = (_vertical ? getHeight() : getWidth()) - DIVIDER;
    if (e.getID() == MouseEvent.MOUSE_DRAGGED && _dragging && len > 0)
      setSizeRatio(((_vertical ? e.getY() : e.getX()) - DIVIDER / 2) / (double) len);
    else if (e.getID() == MouseEvent.MOUSE_MOVED)
      setCursor(onDivider(e) ? Cursor.getPredefinedCursor(_vertical ? Cursor.N_RESIZE_CURSOR : Cursor.E_RESIZE_CURSOR)
                             : null);
  }
}

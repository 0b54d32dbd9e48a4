/* Stand-in for the LWCheckbox class of the lightweight toolkit that is not available: a check box, or with a group a
   radio button; a click that changes the state fires an ItemEvent whose source is the check box. */
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class LWCheckbox extends AbstractButton implements ItemSelectable
{
  private final LWCheckboxGroup _group;
  private boolean _state;
  private ItemListener _listener;

  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    super(label);
    _group = group;
    if (state)
      set(true);
  }

  public void addItemListener(ItemListener l)
  {
    _listener = AWTEventMulticaster.add(_listener, l);
  }

  public void removeItemListener(ItemListener l)
  {
    _listener = AWTEventMulticaster.remove(_listener, l);
  }

  public Object[] getSelectedObjects()
  {
    return _state ? new Object[] {getLabel()} : null;
  }

  public boolean getState()
  {
    return _state;
  }

  private void set(boolean state)
  {
    if (_group != null && state)
    {
      if (_group._selected != null && _group._selected != this)
        _group._selected.set(false);
      _group._selected = this;
    }
    _state = state;
    repaint();
  }

  protected void clicked()
  {
    if (_group != null && _state)
      return;
    set(!_state);
    if (_listener != null)
      _listener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getLabel(),
                                               _state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = metrics(this);
    return new Dimension(fm.stringWidth(String.valueOf(getLabel())) + 24, Math.max(16, fm.getHeight()) + 4);
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    FontMetrics fm = metrics(this);
    int y = (getHeight() - 13) / 2;
    g.setColor(isEnabled() ? Color.white : Color.lightGray);
    if (_group != null)
      g.fillOval(2, y, 12, 12);
    else
      g.fillRect(2, y, 12, 12);
    g.setColor(Color.gray);
    if (_group != null)
      g.drawOval(2, y, 12, 12);
    else
      g.drawRect(2, y, 12, 12);
    g.setColor(isEnabled() ? getForeground() : Color.gray);
    if (_state && _group != null)
      g.fillOval(5, y + 3, 7, 7);
    else if (_state)
      g.drawPolyline(new int[] {4, 7, 12}, new int[] {y + 6, y + 9, y + 3}, 3);
    int ty = (getHeight() - fm.getHeight()) / 2 + fm.getAscent();
    g.drawString(String.valueOf(getLabel()), 20, ty);
    if (isFocusOwner())
      g.drawRect(18, ty - fm.getAscent() - 1, fm.stringWidth(String.valueOf(getLabel())) + 3, fm.getHeight() + 1);
  }
}

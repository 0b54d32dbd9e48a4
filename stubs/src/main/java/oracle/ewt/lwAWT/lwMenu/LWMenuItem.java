/* Stand-in for the lightweight menu entry base of the toolkit that is not available: shows a label ("&" marks the
   mnemonic, text after a tab is the accelerator) and, when clicked, fires an ActionEvent whose source is the entry to
   its own listeners and to those of every enclosing LWMenu. */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWComponent;

public class LWMenuItem extends LWComponent
{
  static final int MARGIN = 18;
  private final String _label;
  private ActionListener _listener;
  boolean _armed;

  public LWMenuItem(String label)
  {
    _label = label;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  public String getLabel()
  {
    return _label;
  }

  public void addActionListener(ActionListener l)
  {
    _listener = AWTEventMulticaster.add(_listener, l);
  }

  /** Label text without the mnemonic marker; [1] is the accelerator text or null. */
  String[] texts()
  {
    String s = _label == null ? "" : _label;
    int tab = s.indexOf('\t');
    String acc = tab < 0 ? null : s.substring(tab + 1);
    s = (tab < 0 ? s : s.substring(0, tab)).replace("&", "");
    return new String[] {s, acc};
  }

  /** Whether e is the key combination of the accelerator text, e.g. "Control+N" or "Alt+W". */
  boolean accelerates(KeyEvent e)
  {
    String acc = texts()[1];
    if (acc == null)
      return false;
    String[] p = acc.trim().split("\\+");
    int mods = 0, all = InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK;
    for (int i = 0; i < p.length - 1; i++)
      mods |= p[i].equalsIgnoreCase("Alt") ? InputEvent.ALT_DOWN_MASK
            : p[i].equalsIgnoreCase("Shift") ? InputEvent.SHIFT_DOWN_MASK : InputEvent.CTRL_DOWN_MASK;
    return (e.getModifiersEx() & all) == mods && KeyEvent.getKeyText(e.getKeyCode()).equalsIgnoreCase(p[p.length - 1]);
  }

  boolean inBar()
  {
    return getParent() instanceof LWMenuBar;
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = metrics(this);
    String[] t = texts();
    int w = fm.stringWidth(t[0]) + (inBar() ? 16 : 2 * MARGIN + (t[1] == null ? 0 : fm.stringWidth(t[1]) + 20));
    return new Dimension(w, fm.getHeight() + 6);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    switch (e.getID())
    {
      case MouseEvent.MOUSE_ENTERED:
      case MouseEvent.MOUSE_EXITED:
        _armed = e.getID() == MouseEvent.MOUSE_ENTERED;
        repaint();
        break;
      case MouseEvent.MOUSE_RELEASED:
        if (isEnabled() && contains(e.getPoint()))
          activate();
        break;
    }
  }

  /** Closes the open menus and fires the entry's command. */
  protected void activate()
  {
    LWPopupMenu.closeAll();
    _armed = false;
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, _label);
    for (Component c = this; c != null; c = c instanceof LWPopupMenu ? ((LWPopupMenu) c)._owner : c.getParent())
      if (c instanceof LWMenuItem && ((LWMenuItem) c)._listener != null)
        ((LWMenuItem) c)._listener.actionPerformed(e);
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    if (_armed && isEnabled())
    {
      g.setColor(new Color(0x33, 0x66, 0x99));
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    FontMetrics fm = metrics(this);
    String[] t = texts();
    int x = inBar() ? 8 : MARGIN, y = (getHeight() - fm.getHeight()) / 2 + fm.getAscent();
    g.setColor(!isEnabled() ? Color.gray : _armed ? Color.white : getForeground());
    g.drawString(t[0], x, y);
    int m = _label == null ? -1 : _label.indexOf('&');
    if (m >= 0 && m + 1 < _label.length() && _label.charAt(m + 1) != '\t')
    {
      int ux = x + fm.stringWidth(_label.substring(0, m).replace("&", ""));
      g.drawLine(ux, y + 1, ux + fm.charWidth(_label.charAt(m + 1)) - 1, y + 1);
    }
    if (t[1] != null && !inBar())
      g.drawString(t[1], getWidth() - MARGIN - fm.stringWidth(t[1]), y);
  }
}

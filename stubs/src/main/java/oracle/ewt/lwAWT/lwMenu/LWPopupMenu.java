/* Stand-in for the LWPopupMenu class of the lightweight toolkit that is not available: a column of menu entries
   that its LWMenu shows in a borderless window; any press outside the open menus closes them. */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

public class LWPopupMenu extends BaseMIContainer
{
  private static final List<LWPopupMenu> OPEN = new ArrayList<>();
  LWMenu _owner;
  private Window _window;

  static
  {
    Toolkit.getDefaultToolkit().addAWTEventListener(ev -> {
      if (ev.getID() != MouseEvent.MOUSE_PRESSED || OPEN.isEmpty())
        return;
      MouseEvent e = (MouseEvent) ev;
      Component c = e.getComponent();
      if (c instanceof Container && ((Container) c).findComponentAt(e.getX(), e.getY()) != null)
        c = ((Container) c).findComponentAt(e.getX(), e.getY());
      if (c instanceof LWMenu)
        return;
      for (LWPopupMenu m : OPEN)
        if (m._window == windowOf(c))
          return;
      closeAll();
    }, AWTEvent.MOUSE_EVENT_MASK);
  }

  public LWPopupMenu()
  {
    super.setLayout(new LayoutManager() {
      public void addLayoutComponent(String n, Component c) {}
      public void removeLayoutComponent(Component c) {}
      public Dimension minimumLayoutSize(Container p) { return preferredLayoutSize(p); }
      public Dimension preferredLayoutSize(Container p)
      {
        Insets i = p.getInsets();
        int w = 60, h = 0;
        for (Component c : p.getComponents())
          if (c.isVisible())
          {
            Dimension d = c.getPreferredSize();
            w = Math.max(w, d.width);
            h += d.height;
          }
        return new Dimension(w + i.left + i.right, h + i.top + i.bottom);
      }
      public void layoutContainer(Container p)
      {
        Insets i = p.getInsets();
        int y = i.top;
        for (Component c : p.getComponents())
          if (c.isVisible())
          {
            int h = c.getPreferredSize().height;
            c.setBounds(i.left, y, p.getWidth() - i.left - i.right, h);
            y += h;
          }
      }
    });
  }

  boolean isOpen()
  {
    return _window != null && _window.isVisible();
  }

  void open(Component invoker, int x, int y)
  {
    Window w = windowOf(invoker);
    if (w == null)
      return;
    if (_window == null || _window.getOwner() != w)
    {
      _window = new Window(w);
      _window.setFocusableWindowState(false);
      _window.add(this);
    }
    setBackground(invoker.getBackground());
    setForeground(invoker.getForeground());
    setFont(invoker.getFont());
    _window.pack();
    _window.setLocation(x, y);
    OPEN.add(this);
    _window.setVisible(true);
    invoker.repaint();
  }

  static void closeAll()
  {
    for (LWPopupMenu m : new ArrayList<>(OPEN))
    {
      m._window.setVisible(false);
      for (Component c : m.getComponents())
        if (c instanceof LWMenuItem)
          ((LWMenuItem) c)._armed = false;
      if (m._owner != null)
      {
        m._owner._armed = false;
        m._owner.repaint();
      }
    }
    OPEN.clear();
  }

  public Insets getInsets()
  {
    return new Insets(2, 2, 2, 2);
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    g.setColor(Color.white);
    g.drawLine(0, 0, getWidth() - 1, 0);
    g.drawLine(0, 0, 0, getHeight() - 1);
    g.setColor(Color.darkGray);
    g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
    g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
  }
}

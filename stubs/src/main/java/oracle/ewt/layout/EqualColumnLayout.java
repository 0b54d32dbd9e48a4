/* Stand-in for the EqualColumnLayout class of the lightweight toolkit that is not available: lays the visible
   children out side by side in columns of equal width, each the full height. */
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class EqualColumnLayout implements LayoutManager
{
  public void addLayoutComponent(String name, Component c)
  {
  }

  public void removeLayoutComponent(Component c)
  {
  }

  public Dimension preferredLayoutSize(Container p)
  {
    int n = 0, w = 0, h = 0;
    for (Component c : p.getComponents())
      if (c.isVisible())
      {
        Dimension d = c.getPreferredSize();
        w = Math.max(w, d.width);
        h = Math.max(h, d.height);
        n++;
      }
    Insets i = p.getInsets();
    return new Dimension(n * w + i.left + i.right, h + i.top + i.bottom);
  }

  public Dimension minimumLayoutSize(Container p)
  {
    return preferredLayoutSize(p);
  }

  public void layoutContainer(Container p)
  {
    int n = 0;
    for (Component c : p.getComponents())
      if (c.isVisible())
        n++;
    Insets i = p.getInsets();
    int w = p.getWidth() - i.left - i.right, h = p.getHeight() - i.top - i.bottom, k = 0;
    for (Component c : p.getComponents())
      if (c.isVisible())
      {
        c.setBounds(i.left + k * w / n, i.top, (k + 1) * w / n - k * w / n, h);
        k++;
      }
  }
}

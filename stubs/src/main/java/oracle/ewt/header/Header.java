// Stand-in for oracle.ewt.header.Header of the widget toolkit that is not available: a row of column titles taken
// from a OneDDataSource (getItemCount/getData), each item as wide as set with setItemSize.
package oracle.ewt.header;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.util.Arrays;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.LWComponent;

public class Header extends LWComponent
{
    private static final int DEFAULT_SIZE = 100;

    private final OneDDataSource m_ds;
    private int[] m_sizes = new int[0];

    /** Items are always laid out side by side (callers pass horizontal = true). */
    public Header(OneDDataSource titles, boolean horizontal)
    {
        m_ds = titles;
    }

    public void setItemSize(int item, int size)
    {
        m_sizes = Arrays.copyOf(m_sizes, Math.max(m_sizes.length, item + 1));
        m_sizes[item] = size;
        revalidate();
        repaint();
    }

    private int getItemSize(int item)
    {
        return item < m_sizes.length && m_sizes[item] > 0 ? m_sizes[item] : DEFAULT_SIZE;
    }

    /** The user cannot move items in this stand-in. */
    public void setItemMovable(int item, boolean movable)
    {
    }

    /** The user cannot resize items in this stand-in. */
    public void setItemResizable(int item, boolean resizable)
    {
    }

    public Dimension getPreferredSize()
    {
        int w = 0;
        for (int i = m_ds.getItemCount() - 1; i >= 0; i--)
            w += getItemSize(i);
        return new Dimension(w, metrics(this).getHeight() + 6);
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        FontMetrics fm = g.getFontMetrics();
        int h = getHeight();
        for (int i = 0, x = 0, n = m_ds.getItemCount(); i < n; x += getItemSize(i++))
        {
            int w = getItemSize(i);
            g.setColor(SystemColor.control);
            g.fill3DRect(x, 0, w, h, true);
            Object title = m_ds.getData(i);
            if (title != null)
            {
                Graphics cg = g.create(x, 0, w, h);
                cg.setColor(SystemColor.controlText);
                cg.drawString(title.toString(), 4, (h + fm.getAscent() - fm.getDescent()) / 2);
                cg.dispose();
            }
        }
    }
}

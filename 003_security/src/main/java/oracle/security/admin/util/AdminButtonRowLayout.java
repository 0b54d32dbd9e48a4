/*
 * Places the visible children side by side, GAP pixels apart, all at one common size: the largest
 * preferred width and height among them. The preferred size is exactly that row plus the insets,
 * and it is also the minimum. Hidden children take neither space nor a slot.
 */
package oracle.security.admin.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the visible components out in one row of equal-size buttons. The justifications are in
 * thousandths of the free space put before the row: 0 left (top), 500 centred, 1000 right (bottom).
 */
public class AdminButtonRowLayout implements LayoutManager
{
    private static final int GAP = 5;

    /**
     * Out of 1000: the share of the spare width (or height) placed before the row.
     */
    private int m_horizJustify;
    private int m_vertJustify;

    public AdminButtonRowLayout(int horizJustify, int vertJustify)
    {
        m_horizJustify = horizJustify;
        m_vertJustify = vertJustify;
    }

    /**
     * No per-component state is kept; each layout reads the children from the parent.
     */
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    /**
     * Largest preferred width and height over the visible components, and their count.
     */
    private int[] cell(Container parent)
    {
        int[] cell = new int[3];
        for (int i = 0; i < parent.getComponentCount(); i++)
        {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            Dimension d = c.getPreferredSize();
            cell[0] = Math.max(cell[0], d.width);
            cell[1] = Math.max(cell[1], d.height);
            cell[2]++;
        }
        return cell;
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        int[] cell = cell(parent);
        Insets in = parent.getInsets();
        // Three buttons 80 by 25 with no insets give 3*80 + 2*5 = 250 by 25; max keeps an empty
        // row at 0 rather than -5.
        return new Dimension(in.left + in.right + cell[2] * cell[0] + Math.max(0, cell[2] - 1) * GAP,
                             in.top + in.bottom + cell[1]);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent)
    {
        int[] cell = cell(parent);
        Insets in = parent.getInsets();
        Dimension pref = preferredLayoutSize(parent);
        // With a parent 450 wide, a row of 250 and justification 500: x = 0 + 200*500/1000 = 100.
        // Multiplying before dividing keeps the fraction.
        int x = in.left + (parent.getWidth() - pref.width) * m_horizJustify / 1000;
        int y = in.top + (parent.getHeight() - pref.height) * m_vertJustify / 1000;
        for (int i = 0; i < parent.getComponentCount(); i++)
        {
            Component c = parent.getComponent(i);
            if (!c.isVisible())
                continue;
            c.setBounds(x, y, cell[0], cell[1]);
            x += cell[0] + GAP;
        }
    }
}

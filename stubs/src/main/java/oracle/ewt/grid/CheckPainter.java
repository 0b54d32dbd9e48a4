// Stand-in for oracle.ewt.grid.CheckPainter of the widget toolkit that is not available: paints a cell value as a
// check box, ticked when the value is Boolean.TRUE.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.Painter;

public class CheckPainter extends Painter
{
    private static final CheckPainter s_painter = new CheckPainter();

    public static Painter getPainter()
    {
        return s_painter;
    }

    public Dimension getPreferredSize(Component c, Object data)
    {
        return new Dimension(12, 12);
    }

    public void paint(Component c, Graphics g, Object data, int x, int y, int w, int h)
    {
        g.drawRect(x, y, w - 1, h - 1);
        if (Boolean.TRUE.equals(data))
        {
            g.drawLine(x + 2, y + h / 2, x + w / 2 - 1, y + h - 3);
            g.drawLine(x + w / 2 - 1, y + h - 3, x + w - 3, y + 2);
        }
    }
}

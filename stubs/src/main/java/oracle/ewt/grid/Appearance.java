// Stand-in for the column appearance type of oracle.ewt.grid of the widget toolkit that is not available: the
// horizontal justification of a grid column's cells (1 = left, 3 = centre).
package oracle.ewt.grid;

public class Appearance
{
    private int m_justify = 1;

    public void setHorizontalJustify(int justify)
    {
        m_justify = justify;
    }

    public int getHorizontalJustify()
    {
        return m_justify;
    }
}

// Stand-in for oracle.ewt.grid.ComplexAppearanceManager of the widget toolkit that is not available: keeps one
// changeable Appearance per column.
package oracle.ewt.grid;

import java.util.HashMap;

public class ComplexAppearanceManager implements AppearanceManager
{
    private final HashMap<Integer, Appearance> m_columns = new HashMap<Integer, Appearance>();

    public Appearance getColumnAppearance(int column)
    {
        return m_columns.computeIfAbsent(column, c -> new Appearance());
    }
}

// Stand-in for the appearance manager type of oracle.ewt.grid of the widget toolkit that is not available: gives a
// Grid the appearance of each column.
package oracle.ewt.grid;

public interface AppearanceManager
{
    Appearance getColumnAppearance(int column);
}

// Stand-in for oracle.ewt.grid.BooleanInputHandler of the widget toolkit that is not available: the handler of a
// check-box column. Only reached from code no start reaches, so it edits nothing.
package oracle.ewt.grid;

public class BooleanInputHandler extends CellInputHandler
{
    public static CellInputHandler getCellInputHandler()
    {
        return new BooleanInputHandler();
    }
}

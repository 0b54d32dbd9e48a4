// Stand-in for oracle.ewt.grid.NullInputHandler of the widget toolkit that is not available: the handler of a
// read-only column, ignoring all input.
package oracle.ewt.grid;

public class NullInputHandler extends CellInputHandler
{
    private static final NullInputHandler s_handler = new NullInputHandler();

    public static CellInputHandler getCellInputHandler()
    {
        return s_handler;
    }
}

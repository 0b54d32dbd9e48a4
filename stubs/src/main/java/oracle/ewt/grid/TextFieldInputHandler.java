// Stand-in for oracle.ewt.grid.TextFieldInputHandler of the widget toolkit that is not available: the handler of a
// text column with its editor field. Only reached from code no start reaches, so it edits nothing.
package oracle.ewt.grid;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler extends CellInputHandler
{
    private final LWTextField m_field = new LWTextField();

    public static CellInputHandler getCellInputHandler()
    {
        return new TextFieldInputHandler();
    }

    public LWTextField getLWTextField()
    {
        return m_field;
    }
}

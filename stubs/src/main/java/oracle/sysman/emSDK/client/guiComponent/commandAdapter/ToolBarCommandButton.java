/* Stand-in for ToolBarCommandButton of the application container that is not available: a tool-bar button showing the
 * first cell of its image strip and carrying a command string. */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBarPainterItem;

public class ToolBarCommandButton extends ToolBarPainterItem
{
    private String m_command;

    public ToolBarCommandButton(String command, ImageStrip strip)
    {
        super(strip);
        m_command = command;
    }

    public String getCommand()
    {
        return m_command;
    }
}

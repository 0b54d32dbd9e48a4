/* Stand-in for MenuCommandItem of the application container that is not available: a menu entry carrying a command
 * string; getCommand() returns the very String object it was given. */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

public class MenuCommandItem extends LWMenuItem
{
    private String m_command;

    public MenuCommandItem(String command, String label)
    {
        super(label);
        m_command = command;
    }

    public String getCommand()
    {
        return m_command;
    }
}

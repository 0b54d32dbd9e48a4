/* Stand-in for CheckboxMenuCommandItem of the application container that is not available: a check menu entry carrying
 * a command string; getCommand() returns the very String object it was given. */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;

public class CheckboxMenuCommandItem extends LWCheckboxMenuItem
{
    private String m_command;

    public CheckboxMenuCommandItem(String command, String label)
    {
        super(label);
        m_command = command;
    }

    public String getCommand()
    {
        return m_command;
    }
}

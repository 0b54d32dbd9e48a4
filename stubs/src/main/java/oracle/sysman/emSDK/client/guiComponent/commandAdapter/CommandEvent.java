/* Stand-in for CommandEvent of the application container that is not available: a command issued from a menu or tool
 * bar (id -1, command string) or from a popup menu (its numeric id). */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventObject;

public class CommandEvent extends EventObject
{
    private int m_id;
    private String m_command;

    public CommandEvent(Object source, int id, String command)
    {
        super(source);
        m_id = id;
        m_command = command;
    }

    public int getCommandId()
    {
        return m_id;
    }

    public String getCommand()
    {
        return m_command;
    }
}

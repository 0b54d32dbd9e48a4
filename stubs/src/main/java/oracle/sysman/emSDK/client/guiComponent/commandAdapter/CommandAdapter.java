/* Stand-in for CommandAdapter of the application container that is not available: receives the commands of the menus
 * and tool bars an application hands to it (and the container's Help Topics command "3016") in commandIssued(). */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionEvent;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public abstract class CommandAdapter
{
    private WebApplication m_app;

    public CommandAdapter(WebApplication app)
    {
        m_app = app;
        app.addCommandAdapter(this);
    }

    public abstract void commandIssued(CommandEvent e);

    /** Puts the menu into the application's menu bar; its entries then issue their commands here. */
    public void addMenu(LWMenu menu)
    {
        menu.addActionListener(this::itemActivated);
        m_app.addMenu(menu);
    }

    public void addToolBar(ToolBar toolBar)
    {
        toolBar.addActionListener(this::itemActivated);
        m_app.addToolBar(toolBar);
    }

    private void itemActivated(ActionEvent e)
    {
        Object src = e.getSource();
        String command = null;
        if (src instanceof MenuCommandItem)
            command = ((MenuCommandItem)src).getCommand();
        else if (src instanceof CheckboxMenuCommandItem)
            command = ((CheckboxMenuCommandItem)src).getCommand();
        else if (src instanceof ToolBarCommandButton)
            command = ((ToolBarCommandButton)src).getCommand();
        if (command != null)
            commandIssued(new CommandEvent(src, -1, command));
    }
}

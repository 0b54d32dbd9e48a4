/* Stand-in for HelpButton of the application container that is not available: a "Help" button that shows the help
 * contents of the application whose frame owns the button's window. */
package oracle.sysman.emSDK.client.guiComponent.helpButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;

public class HelpButton extends PushButton
{
    public HelpButton()
    {
        super("Help");
        addActionListener(e -> {
            Window w = windowOf(this);
            while (w.getOwner() != null)
                w = w.getOwner();
            BaseAppComponent app = find(w);
            if (app != null)
                app.showHelpContents();
        });
    }

    private static BaseAppComponent find(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof BaseAppComponent)
                return (BaseAppComponent)child;
            BaseAppComponent found = child instanceof Container ? find((Container)child) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}

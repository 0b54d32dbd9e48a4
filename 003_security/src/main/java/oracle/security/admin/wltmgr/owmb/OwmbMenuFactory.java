package oracle.security.admin.wltmgr.owmb;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Builds the menus and menu items of the wallet manager, labelled from the Owm message bundle. The
 * command strings are kept as the same objects that were passed in, since the enable and disable
 * code compares them by reference.
 */
public class OwmbMenuFactory
{
    /**
     * Static, so all factories share one bundle.
     */
    protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

    public OwmbMenuFactory()
    {
        // Each construction sets the package on the shared bundle again. Labels are looked up in
        // oracle.security.resources.
        owmMsgBundle.setPackage("oracle.security.resources");
    }

    public LWMenu createMenu(String msgId)
    {
        return new LWMenu(owmMsgBundle.getMessage(msgId, false), new LWPopupMenu());
    }

    public MenuCommandItem createMenuItem(String cmd, String msgId)
    {
        // cmd is passed through unchanged, so the item holds the caller's string object.
        return new MenuCommandItem(cmd, owmMsgBundle.getMessage(msgId, false));
    }

    public CheckboxMenuCommandItem createCheckboxMenuItem(String cmd, String msgId)
    {
        return new CheckboxMenuCommandItem(cmd, owmMsgBundle.getMessage(msgId, false));
    }
}

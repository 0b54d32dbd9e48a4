/*
 * Builds the Lio window content: a menu with login, logout, change password and exit, a toolbar
 * holding a login button, and a banner panel for the current login state. initClient creates the
 * client, then the command handler, then registers the menu and toolbar. It finally reads login
 * state from whether an SSO wallet exists. showBannerPanel and setEnabledMenu are called again by
 * LioaCommandHandler after each successful login or logout. setEnabledMenu casts the container to
 * LioaApp and takes the menu at index 0 of its menu bar, so it depends on that container type and
 * menu order.
 */
package oracle.security.admin.lio.lioa;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.security.admin.lio.lioo.LiooClient;
import oracle.security.admin.lio.liot.LiotAboutBox;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.resources.LioImgID;
import oracle.security.resources.LioMsgID;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Arrange GUI components to be embedded into an application.
 * 
 *
 */
public class LioaComponent extends BaseAppComponent
{
    /**
     * Static, so every instance and the handler share one bundle. Each constructor call sets its
     * package again.
     */
    protected static MessageBundle lioMsgBundle;

    private AdminImage m_imgBundle;

    /**
     * Public and created in initClient. It stays null until initClient runs.
     */
    public LioaCommandHandler m_commandAdapter;

    /**
     * setEnabledToolBarItem searches this toolbar, so it must be built before setEnabledMenu is
     * first called.
     */
    private ToolBar m_toolBar;

    private WebApplication m_container;

    private LiooClient m_clientObj;

    static
    {
        lioMsgBundle = new MessageBundle("Lio");
    }

    /**
     * Constructor
     */
    public LioaComponent(WebApplication container)
    {
        super(container);
        m_container = container;

        // Message Bundle
        lioMsgBundle.setPackage("oracle.security.resources");

        // Image Bundle
        m_imgBundle = new AdminImage("Lio");
    }

    /**
     * Functional initialization
     */
    public void initClient()
    {
        // The base class is initialised before help, the client and the commands are registered.
        super.initClient();

        // Register online help
        addHelpBook(getClass(), "/", "oel", lioMsgBundle.getMessage(LioMsgID.HELP_BOOK_TITLE,
                false));

        // Created before the handler below, because the handler's constructor copies this
        // reference.
        m_clientObj = new LiooClient();

        // Command adapter
        m_commandAdapter = new LioaCommandHandler(m_container, this);

        LWMenu wm = addLioMenu();
        m_commandAdapter.addMenu(wm);

        // add tool bar
        m_toolBar = addLioToolBar();
        m_commandAdapter.addToolBar(m_toolBar);

        // Login state comes only from whether an SSO wallet exists at start-up.
        boolean fLoggedIn = false;
        if (m_clientObj.isSsoWalletExists())
            fLoggedIn = true;

        // disable/enable lio menu items
        showBannerPanel(fLoggedIn);
        // Example: with an SSO wallet present, LOGIN is disabled and LOGOUT and CHANGEPASS are
        // enabled.
        setEnabledMenu("LOGIN", !fLoggedIn);
        setEnabledMenu("LOGOUT", fLoggedIn);
        setEnabledMenu("CHANGEPASS", fLoggedIn);
    }

    public LiooClient getClientObject()
    {
        return m_clientObj;
    }

    /**
     * Show the banner image and message for the current login state in the
     * main panel of the application.
     */
    protected void showBannerPanel(boolean fLogin)
    {
        String message = null;
        String statusMsg = null;
        String titleImgStr = null;
        Image titleImage = null;

        LioaComponent comp = this;

        // arrange components
        GridBagConstraints bagConstraints;
        // Setting a fresh layout and removing all children lets this method run on every login and
        // logout without stacking old banners.
        GridBagLayout gridBagLayout = new GridBagLayout();
        comp.setLayout(gridBagLayout);
        comp.removeAll();

        // The banner text is the same in both states. Only the status line and the image depend on
        // fLogin.
        message = lioMsgBundle.getMessage(LioMsgID.PANEL_BANNER, false);

        // Set image to be used for title area image
        if (fLogin)
        {
            statusMsg = lioMsgBundle.getMessage(LioMsgID.LOGIN_STATUS, false);
            titleImgStr = LioImgID.PANEL_LOGIN_IMAGE;
        }
        else
        {
            statusMsg = lioMsgBundle.getMessage(LioMsgID.LOGOUT_STATUS, false);
            titleImgStr = LioImgID.PANEL_LOGOFF_IMAGE;
        }

        // The container's status line is updated even when the image below cannot be loaded.
        m_container.showStatus(statusMsg);
        titleImage = m_imgBundle.getImage(titleImgStr);

        // If the image is missing, only the text label is added.
        if (titleImage != null)
        {
            LioaImageCanvas tInfoCanvas = new LioaImageCanvas(titleImage);
            bagConstraints = new GridBagConstraints();
            bagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
            bagConstraints.fill = GridBagConstraints.BOTH;
            bagConstraints.weightx = 1.0;
            bagConstraints.weighty = 1.0;
            // REMAINDER keeps the image alone on its row, which places the label below it. The
            // image takes both weights and absorbs extra space, while the label stretches only
            // horizontally.
            bagConstraints.gridwidth = GridBagConstraints.REMAINDER;
            bagConstraints.insets = new Insets(2, 2, 2, 2);
            ((GridBagLayout)comp.getLayout()).setConstraints(tInfoCanvas,
                    bagConstraints);
            comp.add(tInfoCanvas);

        }

        if (message != null)
        {
            WordWrapper tWrapper = WordWrapper.getTextWrapper();
            MultiLineLabel tLabel = new MultiLineLabel(tWrapper, message);
            tLabel.setAlignment(3);
            bagConstraints = new GridBagConstraints();
            bagConstraints.anchor = GridBagConstraints.NORTHWEST;
            bagConstraints.fill = GridBagConstraints.BOTH;
            bagConstraints.weightx = 1.0;
            bagConstraints.insets = new Insets(1, 1, 10, 1);

            ((GridBagLayout)comp.getLayout()).setConstraints(tLabel,
                    bagConstraints);
            comp.add(tLabel);
        }

        // Lays out the newly added children, since the panel's contents were replaced.
        this.validate();
    }

    /**
     * Add Lio menu
     */
    private LWMenu addLioMenu()
    {
        // The command strings here must match both the handler's dispatch and the names passed to
        // setEnabledMenu.
        LWMenu wm = new LWMenu((lioMsgBundle.getMessage(LioMsgID.MENU_AUTOLOGIN, false)),
                new LWPopupMenu());
        wm.getSubMenu().add(new MenuCommandItem(
                "LOGIN", lioMsgBundle.getMessage(LioMsgID.MENU_LOGIN, false)));
        wm.getSubMenu().add(new MenuCommandItem(
                "LOGOUT", lioMsgBundle.getMessage(LioMsgID.MENU_LOGOUT, false)));
        wm.getSubMenu().add(new LWMenuSeparator());
        wm.getSubMenu().add(new MenuCommandItem(
                "CHANGEPASS", lioMsgBundle
                        .getMessage(LioMsgID.MENU_CHANGEPASS, false)));
        wm.getSubMenu().add(new LWMenuSeparator());
        wm.getSubMenu().add(new MenuCommandItem(
                "EXIT", lioMsgBundle.getMessage(LioMsgID.MENU_EXIT, false)));

        return wm;
    }

    /**
     * Set enable flag for Menu and the associated ToolBar buttons
     */
    public void setEnabledMenu(String commName, boolean f_enabled)
    {
        // Relies on the Lio menu being the first entry in LioaApp's menu bar, which LioaApp.init
        // arranges by removing the original first menu.
        LWMenu menu = (LWMenu)((LioaApp)m_container)
                .getLioManuBar().getContent().getComponent(0);
        BaseMIContainer popupMenu = menu.getSubMenu();
        if (popupMenu == null)
            debug("Popup menu is null");

        int numComponents = popupMenu.getContent().getComponentCount();

        // Walks every item in the popup. Separators are not MenuCommandItem instances and are
        // skipped.
        for (int i = 0; i < numComponents; i++)
        {
            Component comp = popupMenu.getContent().getComponent(i);
            if (comp instanceof MenuCommandItem)
            {
                MenuCommandItem cmdItem = (MenuCommandItem)comp;
                String str = cmdItem.getCommand().trim();
                if (str == commName)
                    cmdItem.setEnabled(f_enabled);
            }
        }

        // also enable/disable associated toolbar item
        setEnabledToolBarItem(commName, f_enabled);
    }

    /**
     * Add a toolbar
     */
    private ToolBar addLioToolBar()
    {
        Image imgLogin = null;
        ImageStrip stripLogin = null;
        ToolBarCommandButton resToolBarItem = null;

        // Assigns the field as well as returning it, so initClient's later assignment stores the
        // same toolbar.
        m_toolBar = new ToolBar();

        // Login button
        imgLogin = m_imgBundle.getImage(LioImgID.TOOLBAR_ICON_LOGIN);

        // The value 16 is passed to ImageStrip with the image TOOLBAR_ICON_LOGIN.
        stripLogin = new ImageStrip(imgLogin, 16);

        // Only a LOGIN button exists, so toggling LOGOUT or CHANGEPASS finds no toolbar match and
        // changes nothing here.
        resToolBarItem = new ToolBarCommandButton("LOGIN",
                stripLogin);
        resToolBarItem.setHelpText(lioMsgBundle.getMessage(LioMsgID.TOOLTIP_LOGIN, false));
        m_toolBar.addItem(resToolBarItem);

        return m_toolBar;
    }

    /**
     * Enable/disable toolbar item
     */
    private void setEnabledToolBarItem(String toolbarCommandName, boolean fEnab)
    {
        ToolBarCommandButton targetToolBarItem = null;
        // A linear search that toggles every command button whose command equals the given name
        // and skips other item types.
        int numItems = m_toolBar.getItemCount();
        ToolBarItem originItem = null;

        for (int i = 0; i < numItems; i++)
        {
            originItem = m_toolBar.getItem(i);
            if (originItem instanceof ToolBarCommandButton)
            {
                targetToolBarItem = (ToolBarCommandButton)originItem;
                if (targetToolBarItem.getCommand().equals(
                        toolbarCommandName))
                {
                    targetToolBarItem.setEnabled(fEnab);
                }
            }
        }
    }

    /**
     * Is exit allowed?
     */
    public boolean isExitAllowed()
    {
        boolean fExitAllowed;

        // Current, just call super.
        fExitAllowed = super.isExitAllowed();
        return fExitAllowed;
    }

    /**
     * About box
     */
    protected void showAboutBox()
    {
        // The about box is owned by the container's frame and titled with APP_TITLE.
        new LiotAboutBox(getContainer().getFrame(),
                lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false)).show();
    }

    /**
     * Terminate this application component before LioaComponent exit.
     */
    public void destroy()
    {
    }

    /**
     * LioaCommandHandler reads its alert text through this shared static bundle.
     */
    public MessageBundle getMessageBundle()
    {
        return lioMsgBundle;
    }

    /**
     * Sends trace output prefixed "AppCmp: ".
     */
    public void debug(String str)
    {
        AdminTRACE.out("AppCmp: " + str);
    }
}

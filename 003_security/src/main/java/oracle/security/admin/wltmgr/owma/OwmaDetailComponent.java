/*
 * Builds the detail pane of the wallet manager window and keeps its menus, toolbar and tree in
 * step with whether a wallet is open. After the superclass has built the splitter and tree master,
 * initClient creates the client object and the command handler. It then builds the Wallet and
 * operations menus and a toolbar and registers them with the handler. It installs the invisible
 * root data source as the tree root and disables every command that needs an open wallet. The
 * remaining methods find menus by their position in the application's menu bar and items by
 * command string: they enable or disable items, read or set the auto-login checkbox, pass
 * certificate status to the client object, and refresh and expand the tree. The toolbar and client
 * object exist only after initClient, so the methods that use them must run after it.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmb.OwmbMenuFactory;
import oracle.security.admin.wltmgr.owmb.OwmbPopupMenuFactory;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmt.OwmtAboutBox;
import oracle.security.resources.OwmImgID;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmaDetailComponent extends OwmbDetailComponent
{
    /**
     * Kept as given and cast to OwmaApp whenever the menu bar is needed, so the menu and
     * auto-login methods work only when the container really is an OwmaApp.
     */
    private WebApplication                       m_container;
    /**
     * Receives both menus, the toolbar and this component as popup adapter, and answers
     * isExitAllowed.
     */
    private OwmaCommandHandler                   m_commandAdapter;
    /**
     * Null until initClient runs; the certificate status getter and setter read and write through
     * it.
     */
    private OwmoClient                           m_clientObj;
    /**
     * refreshTree delegates to this data source before expanding any nodes.
     */
    private OwmaInvisibleRootDataSource          m_iRootDataSrc;
    private OwmbMenuFactory                      m_menuFactory;

    /**
     * One bundle shared by all instances; each constructor points it at the resources package
     * before any message is looked up.
     */
    protected static MessageBundle owmMsgBundle =
        new MessageBundle("Owm");

    private AdminImage m_imgBundle;
    /**
     * Set in initClient; the toolbar enable and disable helpers walk it, so they fail if called
     * before initClient.
     */
    private ToolBar m_toolBar;


    public OwmaDetailComponent(WebApplication container)
    {
        super(container);
        m_container = container;
        owmMsgBundle.setPackage("oracle.security.resources");

        m_imgBundle = new AdminImage("Owm");

        m_menuFactory = new OwmbMenuFactory();

        // Assigns the popup factory field inherited from the superclass; initMenuItems and
        // setDisabledMenuItems pass their disabled command lists to it.
        m_popupMenuFactory = new OwmbPopupMenuFactory();
    }

    // Create GUI objects and initialize
    protected void initClient()
    {
        // The superclass has to build the splitter and tree master first; the calls below depend
        // on them.
        super.initClient();

        getSplitter().setSizeRatio(0.3);

        // The help book title comes from the same message bundle that the constructor pointed at
        // the resources package.
        addHelpBook(
            this.getClass(), "/", "owm",
            owmMsgBundle.getMessage(OwmMsgID.HELP_BOOK_TITLE,false));

        m_clientObj = new OwmoClient();

        // The handler is given both the container and this component, so it can call back into the
        // public enable, disable and status methods here.
        m_commandAdapter = new OwmaCommandHandler(m_container, this);

        LWMenu walletMenu = addWalletMenu();
        // The Wallet menu is registered before the operations menu, and the toolbar after both.
        m_commandAdapter.addMenu(walletMenu);

        LWMenu operationMenu = addOperationMenu();
        m_commandAdapter.addMenu(operationMenu);

        // Toolbar buttons
        m_toolBar = createToolBar();
        m_commandAdapter.addToolBar(m_toolBar);

        // This component supplies the handler's popup menus through the factory set up in the
        // constructor.
        m_commandAdapter.setPopupMenuAdapter(this);

        // Register pluggable Tree datasource for the appcomponent
        DataDrivenTree tree =
            getTreeMaster().getTree();
        // Wraps the tree master's own tree, so items this data source creates belong to the tree
        // that setTreeRoot then displays.
        m_iRootDataSrc =
            new OwmaInvisibleRootDataSource(tree);

        getTreeMaster().setTreeRoot(m_iRootDataSrc);

        // Initially disable the items that need an open wallet
        initMenuItems(new String[] {"WALLET_CLOSE", "WALLET_SAVE",
                                    "WALLET_SAVE_AS", "WALLET_SAVE_SYS",
                                    "WALLET_DEL", "WALLET_PASS",
                                    "WALLET_EXP_SSO"},
                      new String[] {"CERT_CREAT", "CERT_IMP",
                                    "CERT_IMP_TC", "CERT_REM_USERCERT",
                                    "CERT_REM_TC", "CERT_EXP_UC",
                                    "CERT_EXP_CR", "CERT_EXP_TCR",
                                    "CERT_EXP_TC_ALL", "CERT_EXP_WALLET"});
    }

    /**
     * Delegates to the command handler, which owns the decision.
     */
    public boolean isExitAllowed()
    {
        return m_commandAdapter.isExitAllowed();
    }

    /**
     * Centers a window on the screen and keeps its current size. For a 1280x1024 screen and a
     * 400x300 window, x = 640 - 200 = 440 and y = 512 - 150 = 362. The window needs its size set
     * first; with size 0 its top-left corner lands at the screen center.
     */
    public static void centerWindow(Window window)
    {
        Toolkit toolkit;
        Dimension dimension;
        toolkit = Toolkit.getDefaultToolkit();
        dimension = toolkit.getScreenSize();
        window.setBounds(dimension.width / 2 - window.getSize().width / 2, dimension.height / 2 - window.getSize().height / 2, window.getSize().width,
                     window.getSize().height);
    }


    // Create the Wallet menu
    private LWMenu addWalletMenu()
    {
        // The command strings given here are the keys that initMenuItems, setDisabledMenuItems and
        // the auto-login methods later search for.
        LWMenu menu = m_menuFactory.createMenu(OwmMsgID.MENU_WALLET);
        menu.getSubMenu().add(m_menuFactory.createMenuItem("WALLET_NEW", OwmMsgID.MENU_WALLET_NEW));
        menu.getSubMenu().add(m_menuFactory.createMenuItem("WALLET_OPEN", OwmMsgID.MENU_WALLET_OPEN));
        menu.getSubMenu().add(m_menuFactory.createMenuItem("WALLET_CLOSE", OwmMsgID.MENU_WALLET_CLOSE));

        menu.getSubMenu().add(new LWMenuSeparator());
        menu.getSubMenu().add(m_menuFactory.createMenuItem("WALLET_SAVE", OwmMsgID.MENU_WALLET_SAVE));
        menu.getSubMenu().add(m_menuFactory.createMenuItem("WALLET_SAVE_AS", OwmMsgID.MENU_WALLET_SAVE_AS));
        menu.getSubMenu().add(m_menuFactory.createMenuItem("WALLET_SAVE_SYS", OwmMsgID.MENU_WALLET_SAVE_SYS));

        menu.getSubMenu().add(new LWMenuSeparator());
        menu.getSubMenu().add(m_menuFactory.createMenuItem("WALLET_DEL", OwmMsgID.MENU_WALLET_DEL));
        menu.getSubMenu().add(m_menuFactory.createMenuItem("WALLET_PASS", OwmMsgID.MENU_WALLET_PASS));

        menu.getSubMenu().add(new LWMenuSeparator());
        // This is the only checkbox item in the menu; getAutoLoginStatus and setAutoLoginStatus
        // find it by its WALLET_EXP_SSO command.
        menu.getSubMenu().add(m_menuFactory.createCheckboxMenuItem(
                "WALLET_EXP_SSO", OwmMsgID.MENU_WALLET_EXP_SSO));

        menu.getSubMenu().add(new LWMenuSeparator());

        menu.getSubMenu().add(m_menuFactory.createMenuItem("WALLET_EXIT", OwmMsgID.MENU_WALLET_EXIT));
        return menu;
    }

    // Create the Certificate menu
    private LWMenu addOperationMenu()
    {
        // These command strings match the certificate list that initClient passes to
        // initMenuItems.
        LWMenu menu = m_menuFactory.createMenu(OwmMsgID.MENU_OPERATIONS);
        menu.getSubMenu().add(m_menuFactory.createMenuItem("CERT_CREAT", OwmMsgID.MENU_CERT_CREAT));
        menu.getSubMenu().add(new LWMenuSeparator());
        menu.getSubMenu().add(m_menuFactory.createMenuItem("CERT_IMP", OwmMsgID.MENU_CERT_IMP));
        menu.getSubMenu().add(m_menuFactory.createMenuItem("CERT_IMP_TC", OwmMsgID.MENU_CERT_IMP_TC));
        menu.getSubMenu().add(new LWMenuSeparator());
        menu.getSubMenu().add(m_menuFactory.createMenuItem("CERT_REM_USERCERT", OwmMsgID.MENU_CERT_REM_USERCERT));
        menu.getSubMenu().add(m_menuFactory.createMenuItem("CERT_REM_TC", OwmMsgID.MENU_CERT_REM_TC));
        menu.getSubMenu().add(new LWMenuSeparator());
        menu.getSubMenu().add(m_menuFactory.createMenuItem("CERT_EXP_UC", OwmMsgID.MENU_CERT_EXP_UC));
        menu.getSubMenu().add(m_menuFactory.createMenuItem("CERT_EXP_CR", OwmMsgID.MENU_CERT_EXP_CR));
        menu.getSubMenu().add(new LWMenuSeparator());
        menu.getSubMenu().add(m_menuFactory.createMenuItem("CERT_EXP_TCR", OwmMsgID.MENU_CERT_EXP_TCR));
        menu.getSubMenu().add(m_menuFactory.createMenuItem("CERT_EXP_TC_ALL", OwmMsgID.MENU_CERT_EXP_ALLTP));
        menu.getSubMenu().add(new LWMenuSeparator());
        menu.getSubMenu().add(m_menuFactory.createMenuItem("CERT_EXP_WALLET", OwmMsgID.MENU_CERT_EXP_WALLET));
        return menu;
    }

    // Initialize the menu items during detail component creation.
    private void initMenuItems(String [] walletCmds, String [] certCmds)
    {
        MenuCommandItem       mItem = null;
        CheckboxMenuCommandItem  cItem = null;

        // Reads the menu bar from the application rather than from this component, then picks
        // menus by child position.
        BaseMIContainer menuBar =  ((OwmaApp)m_container).getOwmMenuBar();

        // Here the wallet menu is taken as child 1 and the certificate menu as child 2 of the menu
        // bar content.
        LWMenu walletMenu = (LWMenu)menuBar.getContent().getComponent(1);
        for (int i = 0; i < walletCmds.length; i++)
        {
            setDisableMenuItem(walletMenu, walletCmds[i]);

            // Wallet commands are also looked up on the toolbar, because its four buttons carry
            // wallet commands.
            setDisabledToolBarItems(walletCmds[i]);
        }
        LWMenu certMenu = (LWMenu)menuBar.getContent().getComponent(2);
        // Certificate commands have no toolbar buttons, so only the menu is updated.
        for (int i = 0; i < certCmds.length; i++)
            setDisableMenuItem(certMenu, certCmds[i]);

        // Disable the popup menu items
        m_popupMenuFactory.updatePopupMenu(walletCmds, certCmds);
    }

    /**
     * Disables the given wallet and certificate commands in the menus, the toolbar and the popup
     * menus; here the wallet menu is child 0 and the certificate menu child 1 of the menu bar
     * content.
     */
    public void setDisabledMenuItems(String [] walletCmds, String [] certCmds)
    {
        MenuCommandItem       mItem = null;
        CheckboxMenuCommandItem  cItem = null;

        BaseMIContainer menuBar =  ((OwmaApp)m_container).getOwmMenuBar();

        LWMenu walletMenu = (LWMenu)menuBar.getContent().getComponent(0);
        for (int i = 0; i < walletCmds.length; i++)
        {
            setDisableMenuItem(walletMenu, walletCmds[i]);

            setDisabledToolBarItems(walletCmds[i]);
        }
        LWMenu certMenu = (LWMenu)menuBar.getContent().getComponent(1);
        for (int i = 0; i < certCmds.length; i++)
            setDisableMenuItem(certMenu, certCmds[i]);

        // Disable the popup menu items
        m_popupMenuFactory.updatePopupMenu(walletCmds, certCmds);
    }

    /**
     * Walks every child of the menu's submenu and disables each plain or checkbox command item
     * whose trimmed command matches c; separators and other components are left alone, and a
     * command with no matching item changes nothing.
     */
    private void setDisableMenuItem(LWMenu menu, String c)
    {
        BaseMIContainer popupMenu = menu.getSubMenu();
        if (popupMenu == null)
            AdminTRACE.out("OwmaDetailComponent: Popup menu is null");
        int count = popupMenu.getContent().getComponentCount();
        for (int i = 0; i < count; i++)
        {
            Component comp = popupMenu.getContent().getComponent(i);
            if (comp instanceof MenuCommandItem)
            {
                MenuCommandItem mci = (MenuCommandItem)comp;
                if (mci.getCommand().trim() == c)
                    mci.setEnabled(false);
            }
            else if (comp instanceof CheckboxMenuCommandItem)
            {
               CheckboxMenuCommandItem mci = (CheckboxMenuCommandItem)comp;
                if (mci.getCommand().trim() == c)
                    mci.setEnabled(false);
            }
        }
    }

    /**
     * Disables every command button on the toolbar whose command equals c; other toolbar items are
     * skipped, and several matching buttons would all be disabled.
     */
    private void setDisabledToolBarItems(String c)
    {
        int count = m_toolBar.getItemCount();
        for (int i = 0; i < count; i++)
        {
            ToolBarItem item = m_toolBar.getItem(i);
            if (item instanceof ToolBarCommandButton)
            {
                ToolBarCommandButton tbcb = (ToolBarCommandButton)item;
                if (tbcb.getCommand().equals(c))
                    tbcb.setEnabled(false);
            }
        }
    }

    /**
     * Re-enables everything at once, with no per-command choice: all items in menus 0 and 1 and
     * every toolbar item. The popup menus are not touched here.
     */
    public void setEnabledMenuItems()
    {
        MenuCommandItem       mItem = null;
        CheckboxMenuCommandItem  cItem = null;

        BaseMIContainer menuBar =  ((OwmaApp)m_container).getOwmMenuBar();

        LWMenu walletMenu = (LWMenu)menuBar.getContent().getComponent(0);
        setEnabledMenuItem(walletMenu);

        setEnabledToolBarItems();

        LWMenu certMenu = (LWMenu)menuBar.getContent().getComponent(1);
        setEnabledMenuItem(certMenu);
    }

    /**
     * Enables each plain and checkbox command item in the submenu; separators are left as they
     * are.
     */
    private void setEnabledMenuItem(LWMenu menu)
    {
        BaseMIContainer popupMenu = menu.getSubMenu();
        if (popupMenu == null)
            AdminTRACE.out("OwmaDetailComponent: Popup menu is null");
        int count = popupMenu.getContent().getComponentCount();
        for (int i = 0; i < count; i++)
        {
            Component comp = popupMenu.getContent().getComponent(i);
            if (comp instanceof MenuCommandItem)
            {
                MenuCommandItem mci = (MenuCommandItem)comp;
                mci.setEnabled(true);
            }
            else if (comp instanceof CheckboxMenuCommandItem)
            {
               CheckboxMenuCommandItem mci = (CheckboxMenuCommandItem)comp;
               mci.setEnabled(true);
            }
        }
    }

    /**
     * Searches the wallet menu for the checkbox item with command WALLET_EXP_SSO and returns
     * whether it is checked. If no such item exists the result is false, so false can mean either
     * unchecked or not found.
     */
    public boolean getAutoLoginStatus()
    {
        BaseMIContainer menuBar =  ((OwmaApp)m_container).getOwmMenuBar();

        LWMenu walletMenu = (LWMenu)menuBar.getContent().getComponent(0);
        BaseMIContainer popupMenu = walletMenu.getSubMenu();
        if (popupMenu == null)
            AdminTRACE.out("OwmaDetailComponent: Popup menu is null");
        int count = popupMenu.getContent().getComponentCount();
        for (int i = 0; i < count; i++)
        {
            Component comp = popupMenu.getContent().getComponent(i);
            if (comp instanceof CheckboxMenuCommandItem)
            {
                CheckboxMenuCommandItem mci = (CheckboxMenuCommandItem)comp;
                // Each other checkbox item met before the match writes a trace line and the search
                // goes on.
                if (mci.getCommand().equals("WALLET_EXP_SSO"))
                {
                    return mci.getState();
                }
                else
                    AdminTRACE.out("OwmaDetailComponent: Unable to find Autologin menu item");
            }
        }
        return false;
    }

    /**
     * Sets the checked state of the WALLET_EXP_SSO checkbox. Returns true once the item is found
     * and set, and false when the wallet menu has no such item.
     */
    public boolean setAutoLoginStatus(boolean state)
    {
        BaseMIContainer menuBar =  ((OwmaApp)m_container).getOwmMenuBar();

        LWMenu walletMenu = (LWMenu)menuBar.getContent().getComponent(0);
        BaseMIContainer popupMenu = walletMenu.getSubMenu();
        if (popupMenu == null)
            AdminTRACE.out("OwmaDetailComponent: Popup menu is null");
        int count = popupMenu.getContent().getComponentCount();
        for (int i = 0; i < count; i++)
        {
            Component comp = popupMenu.getContent().getComponent(i);
            if (comp instanceof CheckboxMenuCommandItem)
            {
                CheckboxMenuCommandItem mci = (CheckboxMenuCommandItem)comp;
                if (mci.getCommand().equals("WALLET_EXP_SSO"))
                {
                    mci.setState(state);
                    return true;
                }
                else
                    AdminTRACE.out("OwmaDetailComponent: Unable to find Autologin menu item");
            }
        }
        return false;
    }

    // Enable all the toolbar buttons
    private void setEnabledToolBarItems()
    {
        // Every toolbar item is enabled, including any that are not command buttons.
        int count = m_toolBar.getItemCount();
        for (int i = 0; i < count; i++)
        {
            m_toolBar.getItem(i).setEnabled(true);
        }
    }

    // Show AboutBox
    protected void showAboutBox()
    {
        // The container's frame must be a BufferedFrame for this cast; the box is titled with the
        // application title.
        OwmtAboutBox aboutBox =
            new OwmtAboutBox(((BufferedFrame)
                              getContainer().getFrame()),
                              owmMsgBundle.getMessage(OwmMsgID.APP_TITLE,false));
        aboutBox.show();
    }

    // Create the tool bar
    private ToolBar createToolBar()
    {
        // Builds four buttons, for WALLET_NEW, WALLET_OPEN, WALLET_SAVE and WALLET_DEL, each with
        // an image from the image bundle and a tooltip. The command strings match the Wallet menu,
        // which is how setDisabledToolBarItems finds WALLET_SAVE and WALLET_DEL.
        ToolBar toolBar = new ToolBar();
        ToolBarCommandButton tbcb = null;
        Image image = null;
        ImageStrip strip = null;

        image = m_imgBundle.getImage(OwmImgID.TOOLBAR_ICON_NEW);
        strip = new ImageStrip(image, 16);
        tbcb = new ToolBarCommandButton("WALLET_NEW", strip);

        tbcb.setHelpText(owmMsgBundle.getMessage(OwmMsgID.TOOLTIP_NEW,false));
        toolBar.addItem(tbcb);

        image = m_imgBundle.getImage(OwmImgID.TOOLBAR_ICON_OPEN);
        strip = new ImageStrip(image, 16);
        tbcb = new ToolBarCommandButton("WALLET_OPEN", strip);
        tbcb.setHelpText(owmMsgBundle.getMessage(OwmMsgID.TOOLTIP_OPEN,false));
        toolBar.addItem(tbcb);

        image = m_imgBundle.getImage(OwmImgID.TOOLBAR_ICON_SAVE);
        strip = new ImageStrip(image, 16);
        tbcb = new ToolBarCommandButton("WALLET_SAVE", strip);
        tbcb.setHelpText(owmMsgBundle.getMessage(OwmMsgID.TOOLTIP_SAVE,false));
        toolBar.addItem(tbcb);

        image = m_imgBundle.getImage(OwmImgID.TOOLBAR_ICON_DELETE);
        strip = new ImageStrip(image, 16);
        tbcb = new ToolBarCommandButton("WALLET_DEL", strip);
        tbcb.setHelpText(owmMsgBundle.getMessage(OwmMsgID.TOOLTIP_DELETE,false));
        toolBar.addItem(tbcb);

        return toolBar;
     }

    public void setCertificateStatus(int status)
    {
        // Stored on the client object created in initClient, not on this component.
        m_clientObj.setCertStatus(status);
    }

    public int getCertificateStatus()
    {
        return m_clientObj.getCertStatus();
    }

    // Returns client object
    public ClientObject getClientObject()
    {
        // Returns the OwmoClient as its ClientObject supertype; refreshTree checks the runtime
        // type before using wallet methods.
        return m_clientObj;
    }

    // Get the popup menu factory object
    public OwmbPopupMenuFactory getPopupMenuFactory()
    {
        return m_popupMenuFactory;
    }

    // Refresh the tree items
    public void refreshTree()
    {
       // Refresh the tree by refreshing the InvisibleRoot Data source items
       m_iRootDataSrc.refreshTree();

       // Check if we have open wallet
       ClientObject clientObject = getClientObject();
       // Only when the client object is an OwmoClient that reports an existing wallet does this
       // expand two levels: the root's first child, then that node's child at position 1.
       if ( (clientObject instanceof OwmoClient) &&
            (((OwmoClient)clientObject).isWalletExists()))
       {
            DTree treeView = (DTree)getTree();
            DTreeItem rootNode = (DTreeItem)treeView.getRoot();
            DTreeItem invisibleRootNode = rootNode.getItem(0);
            invisibleRootNode.setExpanded(true);
            DTreeItem walletNode = invisibleRootNode.getItem(1);
            walletNode.setExpanded(true);
       }
    }

    private void debug(String s)
    {
        // Prefixes the class name so trace lines can be told apart.
        AdminTRACE.out("OwmaDetailComponent: " + s);
    }
}

/*
 * Builds the right-click menus for each kind of wallet tree node and decides which entries are
 * enabled. updatePopupMenu stores two lists of item type strings: one for the wallet menu, and one
 * shared by the certificate and folder menus. Each menu getter clears its own vector, refills it
 * with new items, enables them all, and then disables any item whose type equals an entry in the
 * matching list. The returned vector is the factory's own field, so the next call to the same
 * getter clears and refills what a caller still holds.
 */
package oracle.security.admin.wltmgr.owmb;

import java.util.Vector;

import oracle.security.admin.util.AdminTRACE;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmbPopupMenuFactory
{
	/**
	 * Static bundle shared by all factories; each constructor sets its package again.
	 */
	protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

	private Vector m_RootWalletMenu;
	private Vector m_CertMenu;
	private Vector m_TcMenu;
    private Vector m_TcFolderMenu;
	private Vector m_EtcMenu;
    private Vector m_EtcFolderMenu;

    /**
     * Type strings to disable in the wallet menu, set by updatePopupMenu.
     */
    private Vector wltMenuList;
    /**
     * Type strings to disable in every certificate and folder menu.
     */
    private Vector oprMenuList;

	// constructor
	public OwmbPopupMenuFactory()
	{
		owmMsgBundle.setPackage("oracle.security.resources");
		
		m_RootWalletMenu = new Vector();
		m_CertMenu = new Vector();
		m_TcMenu = new Vector();
		m_TcFolderMenu = new Vector();		
		m_EtcMenu  = new Vector();
		m_EtcFolderMenu = new Vector();

        wltMenuList = new Vector();
        oprMenuList = new Vector();
	}


    /**
     * Both arrays must be non-null, and each call replaces both lists; an empty array means
     * nothing in those menus is disabled. For example, wmList {"WALLET_DEL"} with an empty oprList
     * disables only the wallet menu's item whose type is "WALLET_DEL".
     */
    public void updatePopupMenu( String wmList[], String oprList[] )
    {
        wltMenuList.removeAllElements();
        oprMenuList.removeAllElements();

        for(int i = 0; i < wmList.length; i++)
            wltMenuList.addElement(wmList[i]);

        for(int i = 0; i < oprList.length; i++)
            oprMenuList.addElement(oprList[i]);
    }


    /**
     * Resets every item to enabled so that the disable pass alone decides which end up off; each
     * element must be a PopupMenuCommandItem or the cast fails.
     */
    private void setEnabledAllMenus(Vector vector)
    {
        PopupMenuCommandItem menuCommandItem1 = null;
        int count = vector.size();

        for( int i = 0; i < count; i++ )
        {
            menuCommandItem1 = (PopupMenuCommandItem) vector.elementAt( i );

            menuCommandItem1.setEnabled(true);
        }
    }


    /**
     * Compares every item's type with every listed id using String.equals, so matching is exact
     * and case-sensitive, duplicate ids do no harm, and ids that match no item are ignored.
     */
    private void setDisableMenuVector(Vector menuList, Vector menuData)
    {
        PopupMenuCommandItem menuCommandItem1 = null;
        int count = menuList.size();

        for(int i = 0; i < count; i++)
        {
            menuCommandItem1 = (PopupMenuCommandItem) menuList.elementAt( i );
     
            int data_count = menuData.size();

            for(int j = 0; j < data_count; j++)
            {
                String menuId = (String) menuData.elementAt( j );
 
                if(menuCommandItem1.getType().equals(menuId)) 
                    menuCommandItem1.setEnabled(false);
            }
        }
    }


    /**
     * Menu Items for Root Wallet
     * Close, Change Password, Delete
     */
    public Vector getRootWalletMenu()
    {
        // Cleared first so that repeated calls don't append a second set of items.
        m_RootWalletMenu.removeAllElements();

        m_RootWalletMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_WALLET_CLOSE,
                                                             owmMsgBundle.getMessage(OwmMsgID.MENU_WALLET_CLOSE, false),
                                                             "WALLET_CLOSE",
                                                             2));

        m_RootWalletMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_WALLET_CHNG_PASS,
                                                             owmMsgBundle.getMessage(OwmMsgID.MENU_WALLET_PASS, false),
                                                             "WALLET_PASS",
                                                             2));

        m_RootWalletMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_WALLET_DELETE, 
                                                             owmMsgBundle.getMessage(OwmMsgID.MENU_WALLET_DEL, false),
                                                             "WALLET_DEL",
                                                             2));

        // Enabling must run before disabling; in the reverse order, the enable pass would undo the
        // disabled entries.
        setEnabledAllMenus(m_RootWalletMenu);
        setDisableMenuVector(m_RootWalletMenu, wltMenuList);

        return m_RootWalletMenu;
    }


	public Vector getCertificateMenu()
	{
		m_CertMenu.removeAllElements();
	
		m_CertMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_CERT_CREATE_REQ,
													   owmMsgBundle.getMessage(OwmMsgID.MENU_CERT_CREAT, false),
													   "CERT_CREAT",
													   2));
		m_CertMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_CERT_DELETE,
													   owmMsgBundle.getMessage(OwmMsgID.MENU_CERT_REM_USERCERT, false),
													   "CERT_REM_USERCERT",
													   2));
		m_CertMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_CERT_IMPORT,
													   owmMsgBundle.getMessage(OwmMsgID.MENU_CERT_IMP, false),
													   "CERT_IMP",
													   2));
		m_CertMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_CERT_EXPORT,
													   owmMsgBundle.getMessage(OwmMsgID.MENU_CERT_EXP_UC, false),
													   "CERT_EXP_UC",
													   2));
		m_CertMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_CERT_EXPORT_REQ,
													   owmMsgBundle.getMessage(OwmMsgID.MENU_CERT_EXP_CR, false),
													   "CERT_EXP_CR",
													   2));

        setEnabledAllMenus(m_CertMenu);
        // The certificate menu is filtered by oprMenuList, not by the wallet list.
        setDisableMenuVector(m_CertMenu, oprMenuList);

		return m_CertMenu;
	}


    public Vector getTCFolderMenu()
    {
        m_TcFolderMenu.removeAllElements();

        m_TcFolderMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_TCF_IMPORT,
                                                           owmMsgBundle.getMessage(OwmMsgID.MENU_CERT_IMP_TC, false),
                                                           "CERT_IMP_TC",
                                                           2));

        setEnabledAllMenus(m_TcFolderMenu);
        setDisableMenuVector(m_TcFolderMenu, oprMenuList);

        return m_TcFolderMenu;
    }


	public Vector getTCMenu()
	{
		m_TcMenu.removeAllElements();

	    m_TcMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_TC_EXPORT,
													 owmMsgBundle.getMessage(OwmMsgID.MENU_CERT_EXP_TCR, false),
													 "CERT_EXP_TCR",
													 2));
	    m_TcMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_TC_REMOVE,
													 owmMsgBundle.getMessage(OwmMsgID.MENU_CERT_REM_TC, false),
													 "CERT_REM_TC",
													 2));

        setEnabledAllMenus(m_TcMenu);
        setDisableMenuVector(m_TcMenu, oprMenuList);

		return m_TcMenu;
	}


    public Vector getETCFolderMenu()
    {
        m_EtcFolderMenu.removeAllElements();

        // This item's type string is "OWM_ETCF_REMOVE", the constant's name rather than the
        // message-key form the other menus use, so a disable list must carry that exact string.
        m_EtcFolderMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_ETCF_REMOVE,
                                                            owmMsgBundle.getMessage(OwmMsgID.MENU_CERT_REM_ETCL, false),
                                                            "OWM_ETCF_REMOVE",
                                                            2));

        setEnabledAllMenus(m_EtcFolderMenu);
        setDisableMenuVector(m_EtcFolderMenu, oprMenuList);

        return m_EtcFolderMenu;
    }


	public Vector getETCMenu()
	{
		m_EtcMenu.removeAllElements();

	    // Uses the same message key, MENU_CERT_EXP_CR, as the certificate request export item.
	    m_EtcMenu.addElement(new PopupMenuCommandItem(OwmbPopupMenuID.OWM_ETC_EXPORT,
													  owmMsgBundle.getMessage(OwmMsgID.MENU_CERT_EXP_CR, false),
													  "OWM_ETC_EXPORT",
													  2));

        setEnabledAllMenus(m_EtcMenu);
        setDisableMenuVector(m_EtcMenu, oprMenuList);

		return m_EtcMenu;
	}


	public void debug(String what)
	{
		// Writes the message as given, with no class prefix.
		AdminTRACE.out(what);
	}

}

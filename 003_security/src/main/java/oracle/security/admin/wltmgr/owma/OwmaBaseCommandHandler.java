/*
 * Routes menu commands from the wallet manager's user interface to wallet and certificate actions
 * that subclasses implement, and gives those subclasses shared alert, status and trace helpers. A
 * subclass is built with the web application and the detail component, then setPopupMenuAdapter
 * registers it for each popup id on a tree component. After that, every command reaches
 * commandIssued, which sorts it by id into handlePopupMenuCommand or handleStandardMenuCommand.
 * Both dispatchers call the same abstract actions, so each action is written once and shared by
 * both menus.
 */
package oracle.security.admin.wltmgr.owma;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.wltmgr.owmb.OwmbPopupMenuID;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public abstract class OwmaBaseCommandHandler extends CommandAdapter {

  public final static String USER_NAME = "CN=Alex Sample, OU=security, O=Oracle, C=US";
  public final static String WLT_PASSWD = "ok";
  public final static int PASS_LEN = 1;

  /**
   * Status text passed to showStatus ends up here.
   */
  protected WebApplication m_webApp = null;
  protected OwmaDetailComponent m_app = null;
  /**
   * Every Alert built below uses this frame as its owner.
   */
  protected BufferedFrame  m_frame;

  /**
   * The same object as m_webApp, seen through the ImageLoader type.
   */
  protected ImageLoader	 m_imgContainer;

  // OWM message bundle
  protected static oracle.sysman.emSDK.common.nls.MessageBundle owmMsgBundle = 
					new MessageBundle("Owm");

  /**
   * The web application must also be a BufferedFrame-owning ImageLoader: its frame is cast to
   * BufferedFrame and the application itself to ImageLoader, so a different type fails here with a
   * ClassCastException.
   */
  public OwmaBaseCommandHandler(WebApplication webAPI, OwmaDetailComponent app) {
    super(webAPI);
    m_app = app;
    m_frame = (BufferedFrame) webAPI.getFrame();
    m_webApp = webAPI;
    // owmMsgBundle is static, so every handler shares one bundle, and each new handler sets its
    // package again before any message is looked up.
    m_imgContainer = (ImageLoader)webAPI;

    // Resources
    owmMsgBundle.setPackage("oracle.security.resources");
  }

  // ***	Abstact functions   ***
  protected abstract void exitWalletManager();
  /**
   * Every abstract action has a branch in handleStandardMenuCommand; subclasses alone decide what
   * each action does.
   */
  protected abstract void newWallet();
  protected abstract void openWallet();
  protected abstract void closeWallet();
  protected abstract void saveWallet();
  protected abstract void saveAsWallet();
  protected abstract void saveSysWallet();
  protected abstract void deleteWallet();
  /**
   * This action is public, unlike its siblings, so code outside the handler hierarchy can also
   * call it.
   */
  public abstract void changePassWallet();
  protected abstract void uploadWallet();
  protected abstract void downloadWallet();
  protected abstract void loginWallet();
  protected abstract void logoutWallet();
  protected abstract void refreshWallet();
  protected abstract void preferencesWallet();
  protected abstract void exportSsoWallet();
  protected abstract void createCertificateReq();
  protected abstract void importCertificate();
  /**
   * Both dispatchers ignore the returned flag, so only direct callers can act on it.
   */
  protected abstract boolean importTrustedCertificate();
  protected abstract void removeUserCertificate();
  protected abstract void removeTrustedCertificate();
  protected abstract void removeEntTCList();
  protected abstract void exportTrustedCertificate();
  protected abstract void exportCertificateRequest();
  protected abstract void exportUserCertificate();
  protected abstract void exportAllTrustedCertificates();
  protected abstract void exportWallet();

  /*
   * Add popup actions to the detail component
   */
  public void setPopupMenuAdapter(TreeDetailAppComponent treeComp) {

    // Add command handler for Wallet Popup commands
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_WALLET_CLOSE);
    // Every id registered here must also have a case in handlePopupMenuCommand. OWM_WALLET_UPLOAD
    // and OWM_WALLET_DOWNLOAD are registered with no case, so they reach the default branch and do
    // nothing.
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_WALLET_REFRESH);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_WALLET_DELETE);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_WALLET_UPLOAD);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_WALLET_DOWNLOAD);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_WALLET_CHNG_PASS);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_CERT_EXPORT);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_CERT_EXPORT_REQ);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_CERT_IMPORT);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_CERT_CREATE_REQ);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_CERT_DELETE);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_TCF_IMPORT);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_TC_IMPORT);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_TC_EXPORT);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_TC_REMOVE);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_ETCF_REMOVE);
    treeComp.addCommandListener(this, OwmbPopupMenuID.OWM_ETC_EXPORT);
  }


  // Main command handler
  public void commandIssued(CommandEvent cmdEvt) {

    // The id's sign gives the source: positive ids come from a popup and -1 from the standard
    // menu. Zero and anything below -1 match neither branch and are dropped.
    int id = cmdEvt.getCommandId();
    //
    // id > 0, command is from popup menu (context-sensitive menu)
    //
    if (id > 0) {
      // Clearing the status line first means a message left by the previous command does not stay
      // on screen while this one runs.
      showStatus(" ");
      debug("Command ID:" + id);
      handlePopupMenuCommand(id);

    } else if (id == -1) {
      //
      // id == -1, command is from the standard menu
      //
      showStatus(" ");
      // Standard-menu events carry their meaning in the command string, not the id, so the string
      // is what gets traced and compared.
      debug("Command: " + cmdEvt.getCommand());

      // Check for help command
      if (cmdEvt.getCommand().equals("3016")) {
	m_app.showHelpContents();

      } else {
	handleStandardMenuCommand(cmdEvt.getCommand());
      }
    }

  }

 protected void handleStandardMenuCommand(String cmd) {
  // Matching is exact and case-sensitive, and a string with no branch does nothing; for example
  // "wallet_new" is ignored, while "WALLET_NEW" calls newWallet. Each string appears once, so the
  // order of the branches does not change the result.
  if (cmd.equals("WALLET_NEW")) {
    newWallet();
  } else if (cmd.equals("WALLET_OPEN")) {
    openWallet();
  } else if (cmd.equals("WALLET_CLOSE")) {
    closeWallet();
  } else if (cmd.equals("WALLET_SAVE")) {
    saveWallet();
  } else if (cmd.equals("WALLET_SAVE_AS")) {
    saveAsWallet();
  } else if (cmd.equals("WALLET_SAVE_SYS")) {
    saveSysWallet();
  } else if (cmd.equals("WALLET_DEL")) {
    deleteWallet();
  } else if (cmd.equals("WALLET_PASS")) {
    changePassWallet();
  } else if (cmd.equals("WALLET_UPLOAD")) {
    uploadWallet();
   } else if (cmd.equals("WALLET_DOWNLOAD")) {
    downloadWallet();
   } else if (cmd.equals("WALLET_LOGIN")) {
    loginWallet();
   } else if (cmd.equals("WALLET_LOGOUT")) {
    logoutWallet();
   } else if (cmd.equals("WALLET_PREF")) {
    preferencesWallet();
   } else if (cmd.equals("WALLET_EXP_SSO")) {
    exportSsoWallet();
   } else if (cmd.equals("WALLET_EXIT")) {
    exitWalletManager();
   } else if (cmd.equals("CERT_CREAT")) {
    createCertificateReq();
   } else if (cmd.equals("CERT_IMP")) {
    importCertificate();
   } else if (cmd.equals("CERT_IMP_TC")) {
    // The boolean from the trusted-certificate import is thrown away here.
    importTrustedCertificate();
   } else if (cmd.equals("WALLET_REF")) {
    refreshWallet();
   } else if (cmd.equals("CERT_REM_USERCERT")) {
    removeUserCertificate();
   } else if (cmd.equals("CERT_REM_TC")) {
    removeTrustedCertificate();
   } else if (cmd.equals("CERT_REM_ETCL")) {
    removeEntTCList();
   } else if (cmd.equals("CERT_EXP_UC")) {
    exportUserCertificate();
   } else if (cmd.equals("CERT_EXP_CR")) {
    exportCertificateRequest();
   } else if (cmd.equals("CERT_EXP_TCR")) {
    exportTrustedCertificate();
   } else if (cmd.equals("CERT_EXP_TC_ALL")) {
    exportAllTrustedCertificates();
   } else if (cmd.equals("CERT_EXP_WALLET")) {
    exportWallet();
  } 
 }

 /**
  * Each popup id calls the same action as its standard-menu entry. Some actions have more than one
  * id: OWM_TCF_IMPORT and OWM_TC_IMPORT both import a trusted certificate, and OWM_TC_EXPORT and
  * OWM_ETC_EXPORT both export one.
  */
 protected void handlePopupMenuCommand(int cmdId) {
    // Popup ids are int constants, so a switch handles them; any id with no case reaches default
    // and is ignored.
    switch (cmdId) {
      case OwmbPopupMenuID.OWM_WALLET_CLOSE:
	closeWallet();
	break;
      case OwmbPopupMenuID.OWM_WALLET_REFRESH:
	refreshWallet();
	break;
      case OwmbPopupMenuID.OWM_WALLET_DELETE:
	deleteWallet();
	break;
      case OwmbPopupMenuID.OWM_WALLET_CHNG_PASS:
	changePassWallet();
	break;

      // Popup menu commands on a user certificate
      case OwmbPopupMenuID.OWM_CERT_EXPORT:
	exportUserCertificate();
	break;
      case OwmbPopupMenuID.OWM_CERT_EXPORT_REQ:
	exportCertificateRequest();
	break;
      case OwmbPopupMenuID.OWM_CERT_IMPORT:
	importCertificate();
	break;
      case OwmbPopupMenuID.OWM_CERT_CREATE_REQ:
	createCertificateReq();
	break;
      case OwmbPopupMenuID.OWM_CERT_DELETE:
	removeUserCertificate();
	break;

      // Popup menu commands on a trusted CA certificate
      case OwmbPopupMenuID.OWM_TCF_IMPORT: {
	importTrustedCertificate();
	break;
      }
      // Popup menu commands on a trusted CA folder
      case OwmbPopupMenuID.OWM_TC_IMPORT: {
	importTrustedCertificate();
	break;
      }
      case OwmbPopupMenuID.OWM_TC_EXPORT:
	exportTrustedCertificate();
	break;
      case OwmbPopupMenuID.OWM_TC_REMOVE:
	removeTrustedCertificate();
	break;
      case OwmbPopupMenuID.OWM_ETCF_REMOVE:
	removeEntTCList();
	break;
      case OwmbPopupMenuID.OWM_ETC_EXPORT:
	exportTrustedCertificate();
	break;
      default:
	break;
    }
  }

  /*
   * Utility functions
   */
  /**
   * Display the "Not Implemented" message.
   */
  protected void showNotImplemented()
  {
    // A missing feature is reported with the same error alert used for real failures.
    showErrorMessage(owmMsgBundle.getMessage(OwmMsgID.NO_IMPL_NOW, false));
  }

  protected void showNoteMessage(String msg)
  {
    // Only shows the message; the result of runAlert is thrown away, so the caller learns nothing
    // about the user's choice.
    Alert alert = new Alert( m_frame, msg, 2, 1 ) ;
    alert.setTitle(owmMsgBundle.getMessage(OwmMsgID.APP_TITLE, false));
    alert.runAlert();
  }

  protected boolean showExclmConfirmMessage(String msg)
  {
    Alert alert = new Alert( m_frame, msg, 1, 3 );
    alert .setTitle(owmMsgBundle.getMessage(OwmMsgID.APP_TITLE, false));
    // True only when runAlert returns 1; any other result gives false, so callers treat anything
    // but that one answer as a no.
    if (alert.runAlert() == 1) {
      return true;
    }
    return false;
  }

  protected void showErrorMessage(String msg)
  {
    // Gives the caller no answer back, same as showNoteMessage.
    Alert alert = new Alert( m_frame, msg, 0, 1 );
    alert .setTitle(owmMsgBundle.getMessage(OwmMsgID.APP_TITLE, false));
    alert.runAlert();
  }

  /**
   * Returns true only when runAlert returns 1, so callers can loop back and retry on true and stop
   * on anything else.
   */
  protected boolean showRetryMessage(String msg)
  {
    // TRY_AGAIN is appended straight after the caller's text with no separator, so callers
    // supply any spacing themselves.
    Alert alert = new Alert( m_frame, msg+ owmMsgBundle.getMessage(OwmMsgID.TRY_AGAIN, false) , 
	       1, 3 );
    alert.setTitle(owmMsgBundle.getMessage(OwmMsgID.APP_TITLE, false));
     if (alert.runAlert() == 1) {
         return true;
    }
    return false;
  }

  protected boolean showConfirmMessage(String msg)
  {
    // Same rule as showExclmConfirmMessage: true only when runAlert returns 1.
    Alert alert = new Alert( m_frame, msg, 2, 3 );
    alert.setTitle(owmMsgBundle.getMessage(OwmMsgID.APP_TITLE, false));
     if (alert.runAlert() == 1) {
         return true;
    }
    return false;
  }

  public void showStatus(String msg){
    // Subclasses reach the application's status line through this method.
    m_webApp.showStatus( msg);
  }

  protected void debug(String s) {
    // The fixed prefix marks these lines in the shared trace output as coming from the command
    // handler.
    AdminTRACE.out("OWM CommandHandler: " + s);
  }
}

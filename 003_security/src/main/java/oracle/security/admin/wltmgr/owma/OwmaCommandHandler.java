/*
 * Turns wallet manager menu and toolbar commands into modal dialogs and calls on an OwmoClient
 * that holds the open wallet. Each command prompts the user and checks the input in a loop. The
 * loop reshows the dialog until the input is accepted, the user declines a retry, or the reshown
 * dialog is canceled. Then it calls the client and reports through the status line or a message
 * box. After any change of state, the handler refreshes the tree, enables every menu item, and
 * then passes lists of menu and certificate-button names to disable. All commands share the one
 * client reference, which is set to null on exit, so closeSession has to run before it is cleared.
 */
package oracle.security.admin.wltmgr.owma;

import java.awt.FileDialog;
import java.io.File;

import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmt.OwmtAdvDnDialog;
import oracle.security.admin.wltmgr.owmt.OwmtChangeWalletPassDialog;
import oracle.security.admin.wltmgr.owmt.OwmtCreateCertReqDialog;
import oracle.security.admin.wltmgr.owmt.OwmtDeleteWalletDialog;
import oracle.security.admin.wltmgr.owmt.OwmtDownLoadWalletDialog;
import oracle.security.admin.wltmgr.owmt.OwmtImpCertDialog;
import oracle.security.admin.wltmgr.owmt.OwmtImpCertOptionDialog;
import oracle.security.admin.wltmgr.owmt.OwmtLoginDialog;
import oracle.security.admin.wltmgr.owmt.OwmtNewWalletDialog;
import oracle.security.admin.wltmgr.owmt.OwmtVerifyPasswordDialog;
import oracle.security.admin.wltmgr.owmt.OwmtWalletPrefGuiObject;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * Uses the inherited application, frame, web application, message bundle and message-box helpers.
 * Its own state is only the client reference.
 */
public class OwmaCommandHandler extends OwmaBaseCommandHandler
{
  /**
   * The client for the wallet being edited, read once from the detail component. isExitAllowed and
   * exitWalletManager set it to null. Most other methods use it without a null check.
   */
  private OwmoClient  m_clientObj;
  /**
   * Number of password attempts openWallet allows. Trace: the first and second wrong passwords
   * each offer a retry. The third shows RETRY_ABORTED and returns without loading the wallet.
   */
  public final static int RETRY_COUNT = 3;

  /**
   * The detail component's client object is cast to OwmoClient, so the component must carry one.
   * The default wallet directory is read here only so that it can be logged.
   */
  public OwmaCommandHandler( WebApplication webApp,
                             OwmaDetailComponent detailComp )
  {
    super( webApp, detailComp );
    m_clientObj = (OwmoClient)detailComp.getClientObject();

    String defWltDirPath = m_clientObj.getDefaultDirectory();
    debug("Default WRL: " + defWltDirPath );
  }

  public OwmoClient getClientObject(){ return m_clientObj; }
  
  /**
   * Creates an empty wallet protected by a password the user enters twice. Auto-login is turned on
   * for it, and the user may then go straight on to build a certificate request.
   */
  protected void newWallet()
  {
    String title      = owmMsgBundle.getMessage(OwmMsgID.TITLE_NEW_WLT, false);
    String userName   = null;
    String password   = null;
    String confPasswd = null;
    
    boolean isPassValid = true;

    // Refreshing first makes the tree match the client before the dialog opens.
    m_app.refreshTree();
    
    String defDir = m_clientObj.getDefaultDirectory();
    // A missing default directory can be created on request. If the user declines creation, the
    // method still goes on to the dialog. Only a failed creation asks whether to continue.
    if ( isDirExists( defDir ) == false )
    { 
      if (showExclmConfirmMessage(owmMsgBundle.getMessage(OwmMsgID.ASK_CREATE_DEF_DIR, false)))
      {
        if( createSubDir(defDir) == false )
        {
          if (!showExclmConfirmMessage(owmMsgBundle.getMessage(OwmMsgID.NODEF_DIR_ASKCONT, false)))
            return;
        }
      }
    }

    OwmtNewWalletDialog newWalletDialog = new OwmtNewWalletDialog( m_frame, title );
    // The dialog is prefilled with a fixed distinguished name. getUserName later reads back
    // whatever the user left in the field.
    userName = "CN=Alex Example, OU=security, O=Oracle, C=US";
    newWalletDialog.setUserName( userName );
    newWalletDialog.show();
    // A cancel on the first showing ends the method before any check, so nothing is created.
    if( newWalletDialog.isCanceled() ) 
      return;
    
    // Each pass tests the entered pair. A null or empty field picks NULL_PASSWORD, a mismatch
    // picks PASS_NOT_MATCHED, and a match breaks out with isPassValid true. Example: "abc" and
    // "abc" pass, while "abc" and "abd" ask for a retry. A yes reshows the dialog and the loop
    // condition rechecks cancel. A no, or a cancel of the reshown dialog, leaves isPassValid
    // false.
    while( newWalletDialog.isCanceled() == false )
    {
      userName    = newWalletDialog.getUserName();
      password    = newWalletDialog.getPassword();
      confPasswd  = newWalletDialog.getConfPassword();

      String retryMsgId = null;
      if ( password == null || confPasswd == null ||
           password.length() < 1 || confPasswd.length() < 1 )
      {
        isPassValid = false;
        retryMsgId = OwmMsgID.NULL_PASSWORD;
      }
      else if ( password.equals( confPasswd ) == false )
      {
        isPassValid = false;
        retryMsgId = OwmMsgID.PASS_NOT_MATCHED;
      }
      else
      {
        isPassValid = true;
        break;
      }

      if ( showRetryMessage(owmMsgBundle.getMessage(retryMsgId, false)) )
      {
        newWalletDialog.setVisible(true);
      }
      else
      {
        break;
      }
    }
    // Only a matching, non-empty pair gets past this point, and password then holds the value to
    // create the wallet with.
    if ( isPassValid == false ) 
      return;

    ////////////////////////////////////////////////////////////////////////////////////////
    ///// Create the wallet.
    if ( m_clientObj.createNewEmptyWallet( password ) == false )
    {
      showErrorMessage(owmMsgBundle.getMessage(OwmMsgID.WALLET_CREATION_FAIL, false));
      return;
    }
    // With auto-login on, later saves through storeAsWallet also write an SSO copy next to the
    // wallet.
    m_app.setAutoLoginStatus(true);

    // These lists disable new and open, plus import and the user-certificate exports. This is the
    // same set openWallet uses for certificate status 0.
    String menuNames[] = { "WALLET_NEW", "WALLET_OPEN" };
    String certBtnNames[] = { "CERT_IMP", 
      "CERT_REM_USERCERT", "CERT_EXP_UC", "CERT_EXP_CR", "CERT_EXP_WALLET"};
    m_app.setEnabledMenuItems();
    m_app.setDisabledMenuItems( menuNames, certBtnNames );
    
    // A yes to the WALLET_CREATED question runs the full certificate request flow before the final
    // refresh.
    if (showConfirmMessage(owmMsgBundle.getMessage(OwmMsgID.WALLET_CREATED, false)) )
    {
      createCertificateReq();
    }

    m_app.refreshTree();
  }

  /**
   * Lets the user pick a wallet directory, then loads the wallet with a password, allowing
   * RETRY_COUNT attempts. It sets the controls from the client's certificate status and sets
   * auto-login from whether an SSO file is present.
   */
  protected void openWallet()
  {
    int     retCount = 0;
    String  wltDirPath = null;
    String  userName = null;
    String  password = null;
    String  title = null;

    boolean isFoundWlt= true;
    boolean isAuthed  = true;

    /////////////////////////////////////////////////////////////////
    title = owmMsgBundle.getMessage(OwmMsgID.NO_DEF_DIR_ASKCONT, false);
    String defWltDirPath = m_clientObj.getDefaultDirectory();

    // At this point title holds the NO_DEF_DIR_ASKCONT question. It is asked only when the default
    // directory is missing, and a no ends the open.
    if ( isDirExists( defWltDirPath ) == false )
    { 
      if ( showExclmConfirmMessage( title ) == false ) 
        return;
    }
    
    /////////////////////////////////////////////////////////////////
    String initPath = defWltDirPath;

    // The browser starts at the default directory. A null result means no path was obtained, and
    // the open stops.
    wltDirPath = browseDirectory( initPath );
    if ( wltDirPath == null ) 
      return;

    // A directory counts as a wallet location only if the ewallet.der file in it is readable.
    isFoundWlt = isWalletExists( wltDirPath );
    if ( isFoundWlt == false )
    {
      showErrorMessage(owmMsgBundle.getMessage(OwmMsgID.WALLET_NOT_FOUND, false));
      return;
    }

    /////////////////////////////////////////////////////////////////
    title = owmMsgBundle.getMessage(OwmMsgID.TITLE_OPEN_WLT, false);
    OwmtVerifyPasswordDialog openWalletDialog = 
        new OwmtVerifyPasswordDialog( m_frame, title );

    title = owmMsgBundle.getMessage(OwmMsgID.WALLET_PASS, false);
    openWalletDialog.setCaption( title );
    // The password dialog shows a fixed distinguished name. It does not take part in loading.
    userName = "CN=Alex Example, OU=security, O=Oracle, C=US";
    openWalletDialog.setUserName( userName );
    openWalletDialog.show();

    if( openWalletDialog.isCanceled() ) 
    {
      return;
    }

    // retCount counts calls to loadWallet, and each call both checks the password and loads. On a
    // wrong password below the limit, a yes to the retry clears the field and reshows the dialog.
    // A no breaks out with isAuthed false. A cancel of the reshown dialog ends the loop with
    // isAuthed still false from the last load.
    while( openWalletDialog.isCanceled() == false )
    {
      ++retCount;
      password  = openWalletDialog.getPassword();
      isAuthed = m_clientObj.loadWallet(wltDirPath, password );

      if( isAuthed ) 
      {
        break;
      }
      else 
      {
        if( retCount >= RETRY_COUNT ) 
        {
          showErrorMessage(owmMsgBundle.getMessage(OwmMsgID.RETRY_ABORTED, false));
          return;
        }
        else 
        {
          if (!showRetryMessage(owmMsgBundle.getMessage(OwmMsgID.WRONG_PASS, false)))
          {
            isAuthed = false;
            break;
          }
          else 
          {
            openWalletDialog.setPassword( "" );
            openWalletDialog.setVisible( true );
          }
        }
      }
    }

    if( isAuthed == false ) 
      return;

    /////////////////////////////////////////////////////////////////
    m_app.refreshTree();

    title = owmMsgBundle.getMessage(OwmMsgID.WALLET_OPENED, false);
    showStatus(title);

    // The client's certificate status picks the disabled set. With 0, import and the
    // user-certificate exports are disabled. With 1, create, removal, user-certificate export and
    // wallet export are disabled, but import and request export stay available. With 2, only
    // create and import are disabled. Any other value leaves the menus as they were.
    int status = m_clientObj.getCertStatus();
    if( status == 0 )
    {
      String menuNames[] = { "WALLET_NEW", "WALLET_OPEN"};
      String certBtnNames[] = {"CERT_IMP", 
        "CERT_REM_USERCERT", "CERT_EXP_UC", "CERT_EXP_CR", "CERT_EXP_WALLET"};
      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems( menuNames, certBtnNames );
    }
    else if( status == 1 )
    {
      String menuNames[] = { "WALLET_NEW", "WALLET_OPEN"};
      String certBtnNames[] = {"CERT_CREAT", 
        "CERT_REM_USERCERT", "CERT_EXP_UC", "CERT_EXP_WALLET"};
      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems( menuNames, certBtnNames );
    }
    else if( status == 2 )
    {
      String menuNames[] = { "WALLET_NEW", "WALLET_OPEN"};
      String certBtnNames[] = {"CERT_CREAT", "CERT_IMP"};
      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems( menuNames, certBtnNames );
    }
    else
    {
      debug("Invalid Certificate Status or empty user cert wallet");
    }

    // Auto-login follows whether a readable cwallet.sso sits beside the wallet. Later saves write
    // the SSO copy again only when it is on.
    boolean isSso = isSsoWalletExists(wltDirPath);
    if (isSso)
      m_app.setAutoLoginStatus(true);
    else
      m_app.setAutoLoginStatus(false);
  }

  /**
   * Closes through closeSession, which may ask to save unsaved changes first. Then it disables the
   * seven wallet actions and all ten certificate controls listed, leaving new and open usable.
   */
  protected void closeWallet()
  {
    String title = null;

    closeSession();
    m_app.refreshTree();

    String menuNames[] = { "WALLET_CLOSE",
                           "WALLET_SAVE",
                           "WALLET_SAVE_AS",
                           "WALLET_SAVE_SYS",
                           "WALLET_DEL",
                           "WALLET_PASS",
                           "WALLET_EXP_SSO" };
    String certBtnNames[] = {"CERT_CREAT", 
      "CERT_IMP", 
      "CERT_IMP_TC",
      "CERT_REM_USERCERT", 
      "CERT_REM_TC",
      "CERT_EXP_UC", 
      "CERT_EXP_CR", 
      "CERT_EXP_TCR", 
      "CERT_EXP_TC_ALL", 
      "CERT_EXP_WALLET"};
    m_app.setEnabledMenuItems();
    m_app.setDisabledMenuItems( menuNames, certBtnNames );

    //////////////////////////////////////////////////////////////////////
    title = owmMsgBundle.getMessage(OwmMsgID.WALLET_CLOSED, false);
    showStatus(title);
  }

  /**
   * Saves in place when the client already has a directory. Otherwise it browses from the default
   * directory. If the chosen directory already holds a wallet and the user declines to overwrite
   * it, the method calls itself, and the browser opens again because the client directory is still
   * unset. A wallet that is not saveable is refused before any dialog.
   */
  protected void saveWallet()
  {
    debug("Simple Save");
    if( m_clientObj.isSaveable() == false )
    {
      showErrorMessage(owmMsgBundle.getMessage(OwmMsgID.EMPTY_WLT_NO_SAVE, false));
      return;
    }

    String clientWltDir = m_clientObj.getWalletDirectory();
    if ( clientWltDir != null && clientWltDir.length() > 0 )
    {
      storeAsWallet(clientWltDir);
      return;
    }

    String defWltDirPath = m_clientObj.getDefaultDirectory();
    String wltDirPath = browseDirectory(defWltDirPath);
    if ( wltDirPath == null ) 
      return;
    if ( isWalletExists( wltDirPath ) )
    {
      if ( showConfirmMessage( owmMsgBundle.getMessage(OwmMsgID.WALLET_EXISTS_CONF, false)) )
      {
        storeAsWallet(wltDirPath);
        return;
      }
      else
      {
        saveWallet();
        return;
      }
    }
    
    storeAsWallet(wltDirPath);
  }

  /**
   * Saves into the client's default directory through storeSysWallet rather than storeAsWallet.
   * The directory is created first if the user agrees. Declining, or a failed creation, ends
   * without saving.
   */
  protected void saveSysWallet()
  {
    debug("Save in system default");
    if( m_clientObj.isSaveable() == false )
    {
      showErrorMessage(owmMsgBundle.getMessage(OwmMsgID.EMPTY_WLT_NO_SAVE, false));
      return;
    }

    String defWltDirPath = m_clientObj.getDefaultDirectory();
    if ( isDirExists( defWltDirPath ) == false )
    {
      if (showExclmConfirmMessage(owmMsgBundle.getMessage(OwmMsgID.ASK_CREATE_DEF_DIR, false)))
      {
        if( createSubDir(defWltDirPath) == false )
        {
          String message = owmMsgBundle.getMessage(OwmMsgID.NODEF_DIR_NOSYS_SAVE, false);
          showErrorMessage(message);
          return;
        }
      } 
      else
      {
        return;
      }
    }

    boolean rc = m_clientObj.storeSysWallet();
    if( rc == false )
    {
      // The error text is built in three parts: the prefix, then the default directory path, then
      // the CHECK_SYS_DEF_PATH text. No separators are added here.
      String message = owmMsgBundle.getMessage(OwmMsgID.WLT_SAVE_DEF_LOC_FAIL, false);
      message += m_clientObj.getDefaultDirectory();
      message += owmMsgBundle.getMessage(OwmMsgID.CHECK_SYS_DEF_PATH, false);
      showErrorMessage(message);
    }
    else
    {
      String message = owmMsgBundle.getMessage(OwmMsgID.WALLET_SAVED_IN_DEFAULT_LOC, false);
      showStatus(message);
    }

    // The SSO copy is written to the default directory only after the store succeeds and only
    // while auto-login is on.
    if( rc && m_app.getAutoLoginStatus() )
      storeSsoWallet( defWltDirPath );
  }

  /**
   * Stores into wltDir through the client's storeWallet. On failure, a yes to the
   * WALLET_SAVE_FAIL_DEF_PATH question moves on to saveAsWallet, and a no ends without a further
   * message. On success, the status line shows the message followed by the directory, and
   * auto-login adds an SSO copy there.
   */
  private void storeWallet(String wltDir)
  {
    String title = null;
    boolean rc = m_clientObj.storeWallet(wltDir);
    if( rc == false )
    {
      title = owmMsgBundle.getMessage(OwmMsgID.WALLET_SAVE_FAIL_DEF_PATH, false);
      if ( showConfirmMessage( title) )
      {
        saveAsWallet();
        return;
      }
    }
    else
    {
      title = owmMsgBundle.getMessage(OwmMsgID.WALLET_SAVED, false);
      showStatus(title + wltDir);

      if( m_app.getAutoLoginStatus() )
      {
        storeSsoWallet(wltDir);
      }
    }
  }

  /**
   * Browses from the wallet's current directory. When the client has no directory, it hands off to
   * saveAsDefWallet, which browses from the default directory instead. Declining to overwrite an
   * existing wallet restarts this method, so the browser reopens.
   */
  protected void saveAsWallet()
  {
    debug("Save as..");
    if( m_clientObj.isSaveable() == false )
    {
      String message = owmMsgBundle.getMessage(OwmMsgID.EMPTY_WLT_NO_SAVE, false);
      showErrorMessage(message);
      return;
    }

    String clientWltDir = m_clientObj.getWalletDirectory();
    if ( clientWltDir != null && clientWltDir.length() > 0 )
    {
      String wltDirPath = browseDirectory(clientWltDir);
      if ( wltDirPath == null ) 
        return;
      if ( isWalletExists( wltDirPath ) )
      {
        if ( showConfirmMessage( owmMsgBundle.getMessage(OwmMsgID.WALLET_EXISTS, false)) )
        {
          storeAsWallet(wltDirPath);
          return;
        }
        else
        {
          saveAsWallet();
          return;
        }
      }
      storeAsWallet(wltDirPath);
      return;
    }
    
    saveAsDefWallet();
  }

  /**
   * Same flow as the branch of saveWallet that has no directory, but it asks WALLET_EXISTS before
   * overwriting. A no calls this method again rather than saveWallet.
   */
  private void saveAsDefWallet()
  {
    debug("Save as..");
    if( m_clientObj.isSaveable() == false )
    {
      String message = owmMsgBundle.getMessage(OwmMsgID.EMPTY_WLT_NO_SAVE, false);
      showErrorMessage(message);
      return;
    }

    String defWltDirPath = m_clientObj.getDefaultDirectory();
    String wltDirPath = browseDirectory(defWltDirPath);
    if ( wltDirPath == null ) 
      return;
    if ( isWalletExists( wltDirPath ) )
    {
      if ( showConfirmMessage( owmMsgBundle.getMessage(OwmMsgID.WALLET_EXISTS, false)) )
      {
        storeAsWallet(wltDirPath);
        return;
      }
      else
      {
        saveAsDefWallet();
        return;
      }
    }
    
    storeAsWallet(wltDirPath);
  }

  /**
   * The common end point of the browse-based saves. A failed store shows the path and goes to
   * saveAsWallet, so the user keeps choosing until a store works or the browser returns null.
   * Success puts the message and path on the status line and, with auto-login on, writes
   * cwallet.sso into the same directory.
   */
  private void storeAsWallet(String wltDirPath)
  {
    String message = null;

    boolean isSaved = m_clientObj.storeAsWallet(wltDirPath);
    if( isSaved == false )
    {
      message = owmMsgBundle.getMessage(OwmMsgID.WALLET_SAVE_FAIL, false);
      showErrorMessage(message +  wltDirPath );
      saveAsWallet();
    }
    else 
    {
      message = owmMsgBundle.getMessage(OwmMsgID.WALLET_SAVED, false);
      showStatus(message + wltDirPath);

      if( m_app.getAutoLoginStatus() )
      {
        storeSsoWallet(wltDirPath);
      }
    }
  }

  /**
   * Applies the current auto-login flag to disk. When it is on, the SSO form is written into the
   * wallet's directory, which needs a non-empty directory from an earlier save or open. When it is
   * off, cwallet.sso is deleted from that directory.
   */
  public void exportSsoWallet()
  {
    if( m_app.getAutoLoginStatus() )
    {
      debug("Autologin ON");
      String wltDirPath = m_clientObj.getWalletDirectory();
      if ( wltDirPath == null || wltDirPath.length() <= 0 )
      {
        String message = owmMsgBundle.getMessage(OwmMsgID.SSO_WLT_SAVE_FAIL, false);
        showErrorMessage(message);
        return;
      }

      boolean isSaved = m_clientObj.storeSSOWallet(wltDirPath);
      if( isSaved == false )
      {
        String message = owmMsgBundle.getMessage(OwmMsgID.SSO_WLT_SAVE_FAIL, false);
        showErrorMessage(message + wltDirPath);
      }
      else 
      {
        String message = owmMsgBundle.getMessage(OwmMsgID.AUTILOGIN_ENABLED, false);
        showStatus( message );
      }
    }
    else
    {
      debug("Autologin OFF");
      // AUTOLOGIN_DISABLED is reported only on a true result. On false, deleteSsoWallet has
      // already shown its own error.
      boolean del = deleteSsoWallet();

      if (del)
      {
        String message = owmMsgBundle.getMessage(OwmMsgID.AUTOLOGIN_DISABLED, false);
        showStatus(message);
      }
    }
  }

  /**
   * Writes the SSO form for callers that have already checked auto-login. A failure is shown with
   * the path but not returned, so the caller's save still counts as done.
   */
  private void storeSsoWallet(String wltDirPath)
  {
    boolean isSaved = m_clientObj.storeSSOWallet(wltDirPath);
    if( isSaved == false )
    {
      String message = owmMsgBundle.getMessage(OwmMsgID.SSO_WLT_SAVE_FAIL, false);
      showErrorMessage(message + wltDirPath);
    }
    else 
    {
      debug("SSO Wallet saved successfully in:\n " + wltDirPath);
    }
  }

  /**
   * Removes cwallet.sso from the wallet directory. It returns true at once for a null directory,
   * and it returns true after the delete call unless an exception is caught. False comes only from
   * the catch, after DISABLE_AUTOLOGIN_FAIL has been shown.
   */
  private boolean deleteSsoWallet()
  {
    try
    {
      String wltDirPath = m_clientObj.getWalletDirectory();
      if( wltDirPath == null )
        return true;

      File fToDel = new File( wltDirPath, "cwallet.sso" );
      debug("Deleting SSO Wallet in: " + wltDirPath);
      fToDel.delete();
      return true;
    }
    catch (Exception e)
    {
      String message = owmMsgBundle.getMessage(OwmMsgID.DISABLE_AUTOLOGIN_FAIL, false);
      showErrorMessage(message);
      debug(e.toString());
      return false;
    }
  }

  protected void deleteWallet()
  {
    OwmtDeleteWalletDialog deleteWalletDialog = null;
    String password     = null;
    String wltDirName   = m_clientObj.getWalletDirectory();
    String title        = null;

    boolean isFoundWlt  = true;
    boolean isValid     = false;
    boolean isWltRemovable = true;

    ////////////////////////////////////////////////////////////////////////
    isFoundWlt = isWalletExists( wltDirName );
    // Works on the open wallet's directory. If ewallet.der there is missing or unreadable, the
    // method stops and shows the path after the message.
    if ( isFoundWlt == false )
    {
      title = owmMsgBundle.getMessage(OwmMsgID.NO_WLT_FOUND_LOC, false);
      showErrorMessage( title + wltDirName );
      return;
    }
    
    ////////////////////////////////////////////////////////////////////////
    deleteWalletDialog = new OwmtDeleteWalletDialog( 
        m_frame,
        owmMsgBundle.getMessage(OwmMsgID.TITLE_DELETE_WLT, false) );
    deleteWalletDialog.setWltDirName( wltDirName );
    deleteWalletDialog.show();

    // The current password must be entered again. A wrong one offers a retry. A no, or a cancel of
    // the reshown dialog, leaves isValid false, and the method returns below.
    while( deleteWalletDialog.isCanceled() == false )
    {
      password = deleteWalletDialog.getPassword();
      isValid = m_clientObj.isValidPassword(password);
      if( isValid )
      {
        break;
      }
      else
      {
        title = owmMsgBundle.getMessage(OwmMsgID.INVALID_PASSWORD, false);
        boolean rc = showRetryMessage( title );
        if (rc == false)
        {
          isValid = false;
          break;
        }
        else
        {
          deleteWalletDialog.setVisible(true);
        }
      }
    }
    
    if ( isValid == false ) 
      return;

    ////////////////////////////////////////////////////////////////////////
    isWltRemovable = isWalletRemovable( wltDirName );

    if( isWltRemovable )
    {
      m_clientObj.deleteWallet();
      boolean delSso = deleteSsoWallet();
      // deleteSsoWallet shows its own message on failure. This check adds DISABLE_AUTOLOGIN_FAIL
      // and still goes on to close the wallet.
      if (delSso == false)
      {
        title = owmMsgBundle.getMessage(OwmMsgID.DISABLE_AUTOLOGIN_FAIL, false);
        showErrorMessage( title );
      }
    }
    else
    {
      title = owmMsgBundle.getMessage(OwmMsgID.CAN_NOT_DEL_WLT, false);
      showErrorMessage(title);
      return;
    }

    ////////////////////////////////////////////////////////////////////////
    m_clientObj.closeWallet();
    m_app.refreshTree();

    String menuNames[] = { "WALLET_CLOSE",
                           "WALLET_SAVE", 
                           "WALLET_SAVE_AS",
                           "WALLET_SAVE_SYS",
                           "WALLET_DEL",
                           "WALLET_PASS",
                           "WALLET_EXP_SSO" };
    String certBtnNames[] = {"CERT_CREAT", 
      "CERT_IMP", 
      "CERT_IMP_TC",
      "CERT_REM_USERCERT", 
      "CERT_REM_TC",
      "CERT_EXP_UC", 
      "CERT_EXP_CR", 
      "CERT_EXP_TCR", 
      "CERT_EXP_TC_ALL", 
      "CERT_EXP_WALLET"};
    m_app.setEnabledMenuItems();
    m_app.setDisabledMenuItems( menuNames, certBtnNames );

    title = owmMsgBundle.getMessage(OwmMsgID.WLT_DELETED, false);
    showNoteMessage(title);
  }

  /**
   * Changes the password of the open wallet. The old password is checked before the new pair, so a
   * wrong old password is reported even when the new fields are also empty or differ. Each
   * rejection offers a retry: a no returns, and a yes reshows the dialog while the loop rechecks
   * cancel. Only the last branch calls setPassword, and it then returns.
   */
  public void changePassWallet()
  {
    OwmtChangeWalletPassDialog passWalletDialog = null;

    String userName         = null;

    String oldPassword      = null;
    String newPassword      = null;
    String confNewPassword  = null;

    String message  = null;
    String title    = null;

    boolean isValid = true;

    ///////////////////////////////////////////////////////////////////////
    userName = "CN=Alex Example, OU=security, O=Oracle, C=US"; 

    title = owmMsgBundle.getMessage(OwmMsgID.CHANGE_WLT_PASS, false);
    passWalletDialog = new OwmtChangeWalletPassDialog( m_frame, title );
    passWalletDialog.setUserName(userName);
    passWalletDialog.show();

    while( passWalletDialog.isCanceled() == false )
    {
      oldPassword = passWalletDialog.getOldPasswd();
      newPassword = passWalletDialog.getNewPasswd();
      confNewPassword = passWalletDialog.getConfNewPasswd();

      // Checked on every pass, so correcting only the new fields still needs a correct old
      // password.
      isValid = m_clientObj.isValidPassword(oldPassword);

      if( isValid == false )
      {
        if (!showRetryMessage(owmMsgBundle.getMessage(OwmMsgID.OLD_PASS_NOT_MATCHED, false)))
        {
          return;
        }
        passWalletDialog.setVisible( true );
      }
      else if ( newPassword == null || confNewPassword == null ||
                newPassword.length() < 1 || confNewPassword.length() < 1 )
      {
        if (!showRetryMessage(owmMsgBundle.getMessage(OwmMsgID.NULL_PASSWORD, false)))
        {
          return;
        }
        passWalletDialog.setVisible( true );
      }
      else if ( newPassword.equals( confNewPassword ) == false )
      {
        if (!showRetryMessage(owmMsgBundle.getMessage(OwmMsgID.PASS_NOT_MATCHED, false)))
        {
          return;
        }
        passWalletDialog.setVisible( true );
      }
      else
      {
        m_clientObj.setPassword( newPassword );
        message = owmMsgBundle.getMessage(OwmMsgID.WLT_PASS_CHANGED, false);
        showStatus(message);
        return;
      }
    }

  }

  protected void uploadWallet()
  {
    String title = owmMsgBundle.getMessage(OwmMsgID.UPLOAD_WLT_TO_DIRSRV, false);
    OwmtVerifyPasswordDialog verifyPasswordDialog =
        new OwmtVerifyPasswordDialog( m_frame, title );

    title = owmMsgBundle.getMessage(OwmMsgID.WLT_PASSWORD, false);
    verifyPasswordDialog.setCaption( title );
    String userName = "CN=Alex Example, OU=security, O=Oracle, C=US";
    verifyPasswordDialog.setUserName(userName);
    verifyPasswordDialog.setPassword("ok");
    verifyPasswordDialog.show();

    showNotImplemented();
  }

  protected void downloadWallet()
  {
    String title = owmMsgBundle.getMessage(OwmMsgID.DLOAD_WLT_FROM_DIRSRV, false);
    OwmtDownLoadWalletDialog downLoadWalletDialog = 
        new OwmtDownLoadWalletDialog( m_frame, title );
    String userName = "CN=Alex Example, OU=security, O=Oracle, C=US";
    downLoadWalletDialog.setUserName(userName);
    downLoadWalletDialog.show();

    showNotImplemented();
  }

  protected void loginWallet()
  {
    String title = owmMsgBundle.getMessage(OwmMsgID.ENT_LOGIN, false);

    OwmtLoginDialog loginDialog = new OwmtLoginDialog( m_frame, title );
    loginDialog.show();
  }

  protected void logoutWallet()
  {
    String message = owmMsgBundle.getMessage(OwmMsgID.LOGOUT_WRN, false);
    showConfirmMessage(message);
  }

  /**
   * Opens the preferences by handing the property panel a wallet preference object built from the
   * client, a GENERAL label and the application.
   */
  protected void preferencesWallet()
  {
    String label = owmMsgBundle.getMessage(OwmMsgID.GENERAL, false);
    OwmtWalletPrefGuiObject wltGuiObj = new OwmtWalletPrefGuiObject( m_clientObj, label, m_app );
    m_app.getTreeDetail().showPropertyPanel( wltGuiObj );
  }

  /**
   * Exit is allowed at once when there is no client, when the wallet is not saveable, or when it
   * is saved. Otherwise the user must confirm ASK_EXIT_WMGR. A yes runs closeSession, which can
   * still offer to save, and then drops the client. A no vetoes the exit.
   */
  public boolean isExitAllowed()
  {
    if ( m_clientObj == null ) return true;
    if ( m_clientObj.isSaveable() == false ) return true;
    if ( m_clientObj.isSaved() ) return true;

    if( showExclmConfirmMessage(owmMsgBundle.getMessage(OwmMsgID.ASK_EXIT_WMGR, false)) )
    {
      closeSession();
      m_clientObj = null;
    }
    else
    {
      return false;
    }
    return true;
  }

  /**
   * closeSession has to run while m_clientObj is still set, so the order of these lines matters.
   */
  protected void exitWalletManager()
  {
    closeSession();
    m_clientObj = null;
    m_webApp.exit();
  }

  /**
   * For a saveable wallet with unsaved changes, a yes to CONF_SAVE_WLT saves it. If a wallet
   * already exists in its directory and the user confirms CONF_WLT_OWRITE, it is written over that
   * one. Otherwise the user is sent to saveAsWallet. For a wallet that is already saved, it only
   * rewrites cwallet.sso, when auto-login is on and a directory is known. The wallet is closed on
   * every path, even after a declined save.
   */
  private void closeSession()
  {
    if ( m_clientObj.isSaveable() == true )
    {
      if ( m_clientObj.isSaved() == false )
      {
        if ( showConfirmMessage( owmMsgBundle.getMessage(OwmMsgID.CONF_SAVE_WLT, false)) )
        {
          String wltDirPath = m_clientObj.getWalletDirectory();
          debug("CloseSession: " + wltDirPath);
          if ( isWalletExists( wltDirPath ) )
          {
            if ( showConfirmMessage( owmMsgBundle.getMessage(OwmMsgID.CONF_WLT_OWRITE, false)) )
            {
              storeAsWallet( wltDirPath );
            }
            else
            {
              saveAsWallet();
            }
          }
          else
          {
            saveAsWallet();
          }
        }
      }
      else // m_clientObj.isSaved()
      {
        String wltDirPath = m_clientObj.getWalletDirectory();
        debug("Wallet Directory:" + wltDirPath + ":");
        if( wltDirPath != null && wltDirPath.length() > 0 && m_app.getAutoLoginStatus() )
        {
          storeSsoWallet(wltDirPath);
        }
      }

    }
    m_clientObj.closeWallet();
  }

  /**
   * Collects distinguished-name parts and a key size, optionally lets the user edit the full DN in
   * an advanced dialog, and asks the client to create a certificate request.
   */
  protected void createCertificateReq()
  {
    OwmtCreateCertReqDialog createCertDialog  = null;
    OwmtAdvDnDialog advDnDialog = null;
    //////////////////////////////////////////////////////////////////////////
    String dn = new String();
    String userName = null;

    String orgUnit  = null;
    String org      = null;
    String locality = null;
    String state    = null;
    String country  = null;

    String title = owmMsgBundle.getMessage(OwmMsgID.CREATE_CERT_REQ, false);

    // The client's isDomesticVer flag is handed to the dialog before it is shown.
    boolean isDomesticVer = m_clientObj.isDomesticVer();
    createCertDialog = new OwmtCreateCertReqDialog( m_frame, title );
    createCertDialog.setDomesticVersion( isDomesticVer );
    createCertDialog.show();
    if( createCertDialog.isCanceled() ) 
      return;

    int keySz   = 0;

    while( createCertDialog.isCanceled() == false )
    {
      userName  = createCertDialog.getUserName();
      orgUnit   = createCertDialog.getOrgUnit();
      org       = createCertDialog.getOrg();
      locality  = createCertDialog.getLocality();
      state     = createCertDialog.getState();
      country   = createCertDialog.getCountry();
      keySz     = createCertDialog.getKeySz();
      boolean isUsrErr = false;

      // The DN is built starting from the country, and empty optional parts are skipped. Example:
      // country US, locality Paris, unit Sales and name alice, with state and org empty, give
      // "C=US, L=Paris, OU=Sales, CN=alice". The country is always added, so a null country gives
      // "C=null".
      dn = "" + "C=" + country;
      if (state != null && state.length() > 0)
        dn += ", ST=" + state;
      if (locality != null && locality.length() > 0)
        dn += ", L=" + locality;
      if (org != null && org.length() > 0)
        dn += ", O=" + org;
      if (orgUnit != null && orgUnit.length() > 0)
        dn += ", OU=" + orgUnit;
      // isUsrErr becomes true only when a common name was given. The non-advanced path proceeds
      // only with one.
      if (userName != null && userName.length() > 0)
      {
        dn += ", CN=" + userName;
        isUsrErr = true;
      }

      // The built string goes through reverseToken before the advanced dialog shows it, and goes
      // through reverseToken again after the loop, before the request is created.
      dn = OwmoClient.reverseToken(dn);

      // The advanced flag is cleared before the advanced dialog opens. A cancel there, or an empty
      // DN returned from it, reshows the main dialog. An empty DN also shows WRONG_DN first.
      if ( createCertDialog.isAdvanced() )
      {
        createCertDialog.setAdvanced( false );
        advDnDialog = new OwmtAdvDnDialog( m_frame, 
              owmMsgBundle.getMessage(OwmMsgID.ADV_DN_DLG, false));
        advDnDialog.setKeySize( keySz );
        advDnDialog.setDn( dn );
        advDnDialog.show();

        if( advDnDialog.isCanceled() )
        {
          createCertDialog.setVisible(true);
          continue;
        }

        dn = advDnDialog.getDn();
        if( dn == null || dn.length() <= 0 ) 
        {
          String message = owmMsgBundle.getMessage(OwmMsgID.WRONG_DN, false);
          showErrorMessage(message);
          createCertDialog.setVisible(true);
          continue;
        }
      }
      else 
      {
        // Without a common name, the user is asked to retry. A no leaves the method with no
        // request created.
        if ( isUsrErr )
        {
          createCertDialog.setVisible( false );
          break;
        }
        else
        {
          if ( showRetryMessage( owmMsgBundle.getMessage(OwmMsgID.NO_USER_INFO, false)) )
          {
            createCertDialog.setVisible(true);
            continue;
          }
          else
          {
            return;
          }
        }
      }
      // Reached only after the advanced dialog returned a non-empty DN. The plain path breaks out
      // by itself.
      break;
    }
    
    // A cancel of the reshown main dialog ends the loop through its condition, and this check
    // stops the request.
    if( createCertDialog.isCanceled() ) return;
    
    dn = OwmoClient.reverseToken(dn);
    
    debug("Certificate Request DN: " + dn );

    boolean isCreated = false;
    String certReq = null;
    // keySz is the value read from the main dialog on the last pass, even when the advanced dialog
    // was used.
    isCreated = m_clientObj.createCertificateRequest( dn, keySz );
    if( isCreated == false )
    {
      title = owmMsgBundle.getMessage(OwmMsgID.CERT_REQ_CREATION_FAIL, false);
      showErrorMessage(title);
      certReq = null;
    }
    else 
    {
      debug("Create Cert req. successsful.");
      certReq = m_clientObj.getB64CertReq();
    }

    // After a request is created, the disabled set is the same one openWallet uses for certificate
    // status 1.
    if( isCreated )
    {
      m_app.refreshTree();

      String menuNames[] = { "WALLET_NEW", "WALLET_OPEN"};
      String certBtnNames[] = {"CERT_CREAT", 
        "CERT_REM_USERCERT", "CERT_EXP_UC", "CERT_EXP_WALLET"};
      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems( menuNames, certBtnNames );

      String message = owmMsgBundle.getMessage(OwmMsgID.CERT_REQ_CREATED_INFO, false);
      showNoteMessage(message);
    }

  }

  // Utility
  private String getB64CertificateString( String title )
  {
    // Returns null when the option dialog is canceled. Otherwise it returns text pasted into a
    // dialog or read from a file chosen in an AWT FileDialog. Empty input becomes an empty string,
    // which callers report as an install failure.
    String b64Cert  = null;
    /////////////////////////////////////////////////////////////////////////
    OwmtImpCertOptionDialog impCertOption = 
      new OwmtImpCertOptionDialog( m_frame, title );
    impCertOption.show();

    if( impCertOption.isCanceled() ) 
      return null;

    while( impCertOption.isCanceled() == false )
    {
      // doCutPasteCertificate chooses the paste dialog, and otherwise a file is read. A cancel of
      // either reshows the option dialog instead of leaving the method.
      if( impCertOption.doCutPasteCertificate() == true )
      {
        OwmtImpCertDialog impCertDialog = 
          new OwmtImpCertDialog( m_frame, title );
        impCertDialog.show();
        
        if( impCertDialog.isCanceled() )
        {
          impCertOption.setVisible(true);
          continue;
        }

        b64Cert = impCertDialog.getB64CertReq();
        if ( b64Cert == null || b64Cert.length() <= 0 )
        {
          b64Cert = new String();
        }
      }
      else
      {
        FileDialog fileDlg = 
            new FileDialog( m_frame, title, FileDialog.LOAD );
        // The file dialog opens in the wallet's directory when one is known.
        String cwd = m_clientObj.getWalletDirectory();
        if( cwd != null ) fileDlg.setDirectory( cwd );
        fileDlg.show();

        String dirPath = fileDlg.getDirectory();
        String fileName = fileDlg.getFile();

        // The AWT dialog returns no directory or file when nothing was chosen, and that case goes
        // back to the option dialog.
        if( dirPath == null || dirPath.length() < 1 ||
            fileName == null || fileName.length() < 1 )
        {
          impCertOption.setVisible(true);
          continue;
        }

        b64Cert = m_clientObj.getB64CertFromFile( dirPath, fileName );
        if( b64Cert == null || b64Cert.length() <= 0 )
        {
          b64Cert = new String();
        }
      }
      break;
    }

    if ( b64Cert == null ) return null;

    b64Cert = b64Cert.trim();
    // Text that starts with M is treated as a bare base64 body and wrapped in PEM lines. Example:
    // "MIIB..." becomes the BEGIN line, a newline, the body, a newline and the END line.
    if ( b64Cert.startsWith("M") )
    {
      b64Cert = "-----BEGIN CERTIFICATE-----\n" + b64Cert + "\n-----END CERTIFICATE-----";
      return b64Cert;
    }


    // trim() strips the newlines from the markers before comparing. Text that has the BEGIN line
    // but not the END line is replaced by an empty string. Any other text, including text with no
    // markers, is returned unchanged.
    if ( ( b64Cert.startsWith("-----BEGIN CERTIFICATE-----\n".trim()) ) &&
        (!b64Cert.endsWith("\n-----END CERTIFICATE-----".trim()) ) )
    {
      b64Cert = new String();
    }

    return b64Cert;
  }

  /**
   * A null from a canceled dialog reaches the overload, which returns without a message.
   */
  protected void importCertificate()
  {
    String title = owmMsgBundle.getMessage(OwmMsgID.IMP_CERT, false);
    String b64Cert = getB64CertificateString( title );
    importCertificate(b64Cert);
  }

  /**
   * Installs the text as the user certificate. A return code of -1 asks NO_CA_CERT. If the user
   * agrees and a trusted certificate is then imported, this method is called again with the same
   * text. Any other nonzero code shows CERT_INST_FAIL.
   */
  private boolean importCertificate(String b64Cert)
  {
    boolean isFailed = true;
    if (b64Cert == null) 
      return false;
    if ( b64Cert.length() <= 0 )
    {
      showErrorMessage(owmMsgBundle.getMessage(OwmMsgID.CERT_INST_FAIL, false));
      return false;
    }

    int rc;
    if( (rc = m_clientObj.installB64Cert("NZDST_CERTIFICATE",
                                    b64Cert)) == 0 )
    {
      isFailed = false;
    }
    else
    {
      if( rc == -1 )
      {
        if (showConfirmMessage(owmMsgBundle.getMessage(OwmMsgID.NO_CA_CERT, false)) )
        {
          boolean imported = importTrustedCertificate();
          if( imported == true )
          {
            // When the repeated call succeeds, it does the status update itself. This outer call
            // skips it, because isFailed stays true here.
            importCertificate(b64Cert);
          }
        }
      }
      else
      {
        showErrorMessage(owmMsgBundle.getMessage(OwmMsgID.CERT_INST_FAIL, false));
        return false;
      }
    }

    if( isFailed == false ) 
    {
      // Status 2 disables the same controls that openWallet disables for status 2.
      m_clientObj.setCertStatus(2);
      m_app.refreshTree();
      
      String message = owmMsgBundle.getMessage(OwmMsgID.IMP_SUCC_CERT, false);
      showStatus(message);

      String menuNames[] = { "WALLET_NEW", "WALLET_OPEN"};
      String certBtnNames[] = {"CERT_CREAT", "CERT_IMP"};
      m_app.setEnabledMenuItems();
      m_app.setDisabledMenuItems( menuNames, certBtnNames );
    }
    return false;
  }

  /**
   * Installs the text as a trust point, using a different tag from the user-certificate path. It
   * returns true only when the install returned 0. The client's status is read again afterwards
   * and picks one of the three control sets used in openWallet. Then the tree is refreshed.
   */
  protected boolean importTrustedCertificate()
  {
    String b64Cert = null;
    boolean isFailed = true;

    /////////////////////////////////////////////////////////////////////////
    String title = owmMsgBundle.getMessage(OwmMsgID.TITLE_IMP_TC, false);
    b64Cert = getB64CertificateString( title );
    if( b64Cert == null) return false;
    if ( b64Cert.length() <= 0 )
    {
      showErrorMessage(owmMsgBundle.getMessage(OwmMsgID.TC_INST_FAIL, false));
      return false;
    }

    int rc;
    int status = 0;
    if( (rc = m_clientObj.installB64Cert( "NZDST_CLEAR_PTP",
                                      b64Cert)) == 0 )

    {
      status = m_clientObj.getCertStatus();
      isFailed = false;
    }
    else
    {
      showErrorMessage(owmMsgBundle.getMessage(OwmMsgID.TC_INST_FAIL, false));
      status = 0;
      return false;
    }

    if( isFailed == false ) 
    {
      if( status == 0 )
      {
        String menuNames[] = { "WALLET_NEW", "WALLET_OPEN"};
        String certBtnNames[] = {"CERT_IMP", 
          "CERT_REM_USERCERT", "CERT_EXP_UC", "CERT_EXP_CR", "CERT_EXP_WALLET"};
        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems( menuNames, certBtnNames );
      }
      else if( status == 1 )
      {
        String menuNames[] = { "WALLET_NEW", "WALLET_OPEN"};
        String certBtnNames[] = {"CERT_CREAT", 
          "CERT_REM_USERCERT", "CERT_EXP_UC", "CERT_EXP_WALLET"};
        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems( menuNames, certBtnNames );
      }
      else if( status == 2 )
      {
        String menuNames[] = { "WALLET_NEW", "WALLET_OPEN"};
        String certBtnNames[] = {"CERT_CREAT", "CERT_IMP"};
        m_app.setEnabledMenuItems();
        m_app.setDisabledMenuItems( menuNames, certBtnNames );
      }
      else
      {
        debug("Invalid Certificate Status or empty user cert wallet");
      }

      m_app.refreshTree();
      String message = owmMsgBundle.getMessage(OwmMsgID.TC_SUCC_IMPORT, false);
      showStatus(message);

    }
    return !isFailed;
  }

  /**
   * Reads the type string of the first selection and parses it with the TC prefix. It returns -1
   * when nothing is selected, showing SELECT_TC_TREE, and also when the type is not a
   * trusted-certificate entry. The current selection component is cleared whenever the parse is
   * reached.
   */
  private int getSelectedTCIndex()
  {
    Selection[] selections = m_app.getSelectionManager().getAllSelections();

    if( selections == null || selections.length <= 0 || selections[0] == null )
    {
      debug("Unable to read TC selection");
      String message = owmMsgBundle.getMessage(OwmMsgID.SELECT_TC_TREE, false);
      showErrorMessage(message);
      return -1;
    }

    String objType = selections[0].getType();
    int i = getSelectionCertId( objType, "TC" );
    if( i < 0 )
    {
      String message = owmMsgBundle.getMessage(OwmMsgID.SELECT_TC_TREE, false);
      showErrorMessage(message);
    }

    debug("Selected TC index= " + i);

    m_app.setCurrentSelectionComponent( null );
    return i;
  }

  /**
   * After confirmation and a successful delete, the controls and the client status are both set to
   * 1, the same as right after a request is created.
   */
  protected void removeUserCertificate()
  {
    if (!showExclmConfirmMessage(owmMsgBundle.getMessage(OwmMsgID.CONF_USR_CERT, false)) )
      return;

    if ( m_clientObj.deleteUserCert() == false )
    {
      String message = owmMsgBundle.getMessage(OwmMsgID.FAIL_DEL_UC, false);
      showErrorMessage(message);
      return;
    }

    String menuNames[] = { "WALLET_NEW", "WALLET_OPEN"};
    String certBtnNames[] = {"CERT_CREAT", 
      "CERT_REM_USERCERT", "CERT_EXP_UC", "CERT_EXP_WALLET"};
    m_app.setEnabledMenuItems();
    m_app.setDisabledMenuItems( menuNames, certBtnNames );

    m_clientObj.setCertStatus(1);

    m_app.refreshTree();
  }

  /**
   * A negative index means getSelectedTCIndex has already shown an error. The tree is refreshed
   * only after a delete succeeds.
   */
  protected void removeTrustedCertificate()
  {
    // GET SELECTED ID
    int idx = getSelectedTCIndex();
    if ( idx >= 0 )
    {
      if (!showExclmConfirmMessage(owmMsgBundle.getMessage(OwmMsgID.WRN_TC_REM, false)))
        return;
      if ( m_clientObj.deleteTrustPoint(idx) == false )
      {
        String message = owmMsgBundle.getMessage(OwmMsgID.REM_TC_FAIL, false);
        showErrorMessage(message);
        return;
      }
    }
    else
    {
      return;
    }
    m_app.refreshTree();
  }

  /**
   * Strips the prefix plus colon and parses the rest. Example: "TC: 3" with prefix "TC" gives
   * "TC:", then " 3" trimmed to 3. "UC:1" gives -1 because the prefix does not match. "TC:x" fails
   * to parse, is logged, and gives -1.
   */
  private int getSelectionCertId(String selType, String prefix)
  {
    prefix = prefix + ":";
    try
    {
      if( selType.startsWith(prefix) )
      {
        String certIdStr = selType.substring(prefix.length()).trim();
        return Integer.parseInt(certIdStr);
      }
    }
    catch ( Exception ex )
    {
      debug("Exception : " + ex.toString());
    }
    return -1;
  }

  /**
   * Shows a save dialog and writes the user certificate through writeB64Identity. A result of 0
   * reports success and -2 ends the loop. Any other value offers a retry, which reshows the
   * dialog. The certificate text and the chosen path are fetched again on each pass.
   */
  protected void exportUserCertificate()
  {
    FileDialog exportCertDialog = new FileDialog ( 
      m_frame, 
      owmMsgBundle.getMessage(OwmMsgID.TITLE_EXP_USR_CERT, false),
      FileDialog.SAVE );
    String wltDir = m_clientObj.getWalletDirectory();
    if ( wltDir != null ) exportCertDialog.setDirectory(wltDir);
    String dirPath = "";
    String fileName = "";
    String exportCert = "";
    int rc = -1;

    while( true )
    {
      exportCertDialog.show();
      exportCert = m_clientObj.getB64UserCert();
      dirPath = exportCertDialog.getDirectory();
      fileName = exportCertDialog.getFile();

      rc = m_clientObj.writeB64Identity( 
          exportCert, 
          dirPath,
          fileName);

      if( rc == 0 )
      {
        String message = owmMsgBundle.getMessage(OwmMsgID.EXP_UC_SUCC, false);
        showStatus(message);
        break;
      }
      if( rc == -2 )
      {
        break;
      }
      if ( showRetryMessage(owmMsgBundle.getMessage(OwmMsgID.EXP_UC_ERROR, false)) == false )
      {
        break;
      }
    }
  }

  /**
   * Same loop as exportUserCertificate, but it writes the base64 request. A result of -2 clears
   * the status line.
   */
  protected void exportCertificateRequest()
  {
    FileDialog exportCertReqDialog = new FileDialog ( 
      m_frame, 
      owmMsgBundle.getMessage(OwmMsgID.TITLE_EXP_CERT_REQ, false),
      FileDialog.SAVE );
    String wltDir = m_clientObj.getWalletDirectory();
    if ( wltDir != null ) exportCertReqDialog.setDirectory(wltDir);

    String dirPath = "";
    String fileName = "";

    String exportCertReq = "";

    while( true )
    {
      exportCertReqDialog.show();
      exportCertReq = m_clientObj.getB64CertReq();
      dirPath = exportCertReqDialog.getDirectory();
      fileName     = exportCertReqDialog.getFile();

      int rc = m_clientObj.writeB64Identity( 
          exportCertReq, 
          dirPath,
          fileName);
      if ( rc == 0 ) 
      {
        String message = owmMsgBundle.getMessage(OwmMsgID.CERT_REQ_EXP_SUCC, false);
        showStatus(message);
        break;
      }
      else if ( rc == -2) 
      {
        showStatus("");
        break;
      }

      if ( showRetryMessage(owmMsgBundle.getMessage(OwmMsgID.ERR_EXP_USR_CERT_REQ, false)) == false )
      {
        break;
      }
    }
  }

  /**
   * The index from the tree must also be below the client's trusted-certificate count. Otherwise
   * SELECT_TC_TREE is shown before any file dialog opens.
   */
  protected void exportTrustedCertificate()
  {
    int idx = getSelectedTCIndex();
    if ( idx < 0 )
    {
      return;
    }
    if( idx >= m_clientObj.getTrustedCertCount() )
    {
      String message = owmMsgBundle.getMessage(OwmMsgID.SELECT_TC_TREE, false);
      showErrorMessage(message);
      return;
    }

    FileDialog exportTCDialog = new FileDialog ( 
      m_frame, 
      owmMsgBundle.getMessage(OwmMsgID.TITLE_EXP_TC, false),
      FileDialog.SAVE );
    String wltDir = m_clientObj.getWalletDirectory();
    if ( wltDir != null ) exportTCDialog.setDirectory( wltDir );
    String dirPath = "";
    String fileName = "";
    String exportTrustedCert = "";

    while( true )
    {
      exportTCDialog.show();
      exportTrustedCert = m_clientObj.getB64TrustedCert(idx);
      dirPath = exportTCDialog.getDirectory();
      fileName     = exportTCDialog.getFile();
    
      int rc = m_clientObj.writeB64Identity( 
          exportTrustedCert, 
          dirPath,
          fileName );
      if ( rc == 0 ) 
      {
        String message = owmMsgBundle.getMessage(OwmMsgID.TC_EXP_SUCC, false);
        showStatus( message );
        break;
      }
      else if ( rc == -2) 
      {
        showStatus("");
        break;
      }

      if ( showRetryMessage(owmMsgBundle.getMessage(OwmMsgID.ERR_TC_EXP, false)) == false )
      {
        break;
      }
    }
  }

  /**
   * The buffer is rebuilt on each pass, so a retry does not repeat entries. Each trusted
   * certificate adds three lines starting with "# " (subject, issuer and expiry date), followed by
   * its base64 text. With 2 certificates, the file has 6 header lines and 2 bodies, in index
   * order.
   */
  protected void exportAllTrustedCertificates()
  {
    FileDialog exportTCDialog = new FileDialog ( 
      m_frame, 
      owmMsgBundle.getMessage(OwmMsgID.TITLE_EXP_TC_ALL, false),
      FileDialog.SAVE );
    String wltDir = m_clientObj.getWalletDirectory();
    if ( wltDir != null ) exportTCDialog.setDirectory( wltDir );
    String dirPath = "";
    String fileName = "";
    String export_buf = "";

    while( true )
    {
      exportTCDialog.show();

      dirPath = exportTCDialog.getDirectory();
      fileName     = exportTCDialog.getFile();

      export_buf = new String();

      String subject = null;
      String issuer  = null;
      String expDate = null;
      String exportTrustedCAcert = null;
    
      int cert_cnt = m_clientObj.getTrustedCertCount();
      int idx = 0;

      for( idx = 0; idx < cert_cnt; ++idx )
      {
        subject = m_clientObj.getTrustedCert(idx).getSubjectName();
        issuer  = m_clientObj.getTrustedCert(idx).getIssuerName();
        expDate = m_clientObj.getTrustedCert(idx).getExpDate();

        exportTrustedCAcert = m_clientObj.getB64TrustedCert(idx);

        export_buf += "# " + owmMsgBundle.getMessage(OwmMsgID.LABEL_SUBJECT, false) + subject + "\n";
        export_buf += "# " + owmMsgBundle.getMessage(OwmMsgID.LABEL_ISSUER, false) + issuer + "\n";
        export_buf += "# " + owmMsgBundle.getMessage(OwmMsgID.EXP_DATE, false) + expDate + "\n";
        export_buf += exportTrustedCAcert + "\n";
      }
      
      int rc = m_clientObj.writeB64Identity( 
          export_buf, 
          dirPath,
          fileName );
      if ( rc == 0 ) 
      {
        String message = owmMsgBundle.getMessage(OwmMsgID.TC_EXP_SUCC_ALL, false);
        showStatus( message );
        break;
      }
      else if ( rc == -2) 
      {
        showStatus("");
        break;
      }

      if ( showRetryMessage(owmMsgBundle.getMessage(OwmMsgID.ERR_TC_EXP_ALL, false)) == false )
      {
        break;
      }
    }
  }

  /**
   * Writes one text file in three parts: the user certificate with its subject, issuer and expiry
   * headers; a key size header and the encrypted private key from getB64EncPrivateKey; then the
   * trusted certificates in the same form as exportAllTrustedCertificates. The result codes are
   * handled as in the other exports.
   */
  protected void exportWallet()
  {
    debug("Export Wallet");

    String exportStr = new String();
    FileDialog exportWalletDialog = new FileDialog ( 
      m_frame, 
      owmMsgBundle.getMessage(OwmMsgID.TITLE_EXP_WALLET, false),
      FileDialog.SAVE );
    String cwd = m_clientObj.getWalletDirectory();
    if ( cwd != null ) exportWalletDialog.setDirectory( cwd );

    String dirPath = "";
    String fileName = "";

    while( true )
    {
      exportWalletDialog.show();
      dirPath = exportWalletDialog.getDirectory();
      fileName     = exportWalletDialog.getFile();
    
      //user Cert Hdr;
      String subject      = null;
      String issuer       = null;
      String expDate      = null;
      String exportCert   = null;
      String keySize      = null;
      //pvt key;
      String pvtKey       = null;
      //trusted certs;
      String trustedSubject   = null;
      String trustedIssuer    = null;
      String trustedExpDate   = null;
      String exportTrustedCert = null;

      //user certificate;
      exportStr   = new String();

      // Root certificate;
      int cert_cnt;
      int idx;

      exportCert = m_clientObj.getB64UserCert();

      subject = m_clientObj.getUserCert().getSubjectName();
      issuer = m_clientObj.getUserCert().getIssuerName();
      expDate = m_clientObj.getUserCert().getExpDate();
      // The key size comes from the user certificate and is written as a decimal string above the
      // private key.
      keySize = Integer.toString(m_clientObj.getUserCert().getKeySize());
      exportStr = 
            "# " + owmMsgBundle.getMessage(OwmMsgID.LABEL_SUBJECT, false) + subject + "\n"
          + "# " + owmMsgBundle.getMessage(OwmMsgID.LABEL_ISSUER, false) + issuer + "\n"
          + "# " + owmMsgBundle.getMessage(OwmMsgID.EXP_DATE, false) + expDate + "\n"
          + exportCert + "\n";

      // Pvt key;
      pvtKey = m_clientObj.getB64EncPrivateKey();

      exportStr += "# " + owmMsgBundle.getMessage(OwmMsgID.KEY_SIZE, false) + keySize + "\n" 
          + pvtKey + "\n";

      // Root certificate;
      cert_cnt = m_clientObj.getTrustedCertCount();

      for( idx = 0; idx < cert_cnt; ++idx )
      {
        trustedSubject = m_clientObj.getTrustedCert(idx).getSubjectName();
        trustedIssuer  = m_clientObj.getTrustedCert(idx).getIssuerName();
        trustedExpDate = m_clientObj.getTrustedCert(idx).getExpDate();

        exportTrustedCert = m_clientObj.getB64TrustedCert(idx);

        exportStr += "# " + owmMsgBundle.getMessage(OwmMsgID.LABEL_SUBJECT, false) + trustedSubject + "\n";
        exportStr += "# " + owmMsgBundle.getMessage(OwmMsgID.LABEL_ISSUER, false) + trustedIssuer + "\n";
        exportStr += "# " + owmMsgBundle.getMessage(OwmMsgID.EXP_DATE, false) + trustedExpDate + "\n";
        exportStr += exportTrustedCert + "\n";
      }

      int rc = m_clientObj.writeB64Identity( 
          exportStr, 
          dirPath,
          fileName );
      if ( rc == 0 ) 
      {
        String message = owmMsgBundle.getMessage(OwmMsgID.WALLET_EXP_SUCC, false);
        showStatus( message );
        return;
      }
      else if ( rc == -2) 
      {
        showStatus("");
        return;
      }

      if (showRetryMessage(owmMsgBundle.getMessage(OwmMsgID.ERR_WALLET_EXP, false)) == false)
      {
        return;
      }
    }
  }

  protected void refreshWallet()
  {
    String message = owmMsgBundle.getMessage(OwmMsgID.WLT_REF, false);
    showNoteMessage(message);
  }

  protected void removeEntTCList()
  {
    String title = owmMsgBundle.getMessage(OwmMsgID.WRN_REM_ETC, false);
    showRetryMessage(title);
  }

  /**
   * Opens a directory chooser at initPath, with creation of new folders allowed, and returns the
   * chosen path. Any exception gives null, which every caller here treats as a reason to stop.
   */
  public String browseDirectory( String initPath )
  {
    File dir;
    String title;
    DirectoryDialog dlg;

    try
    {
      dir = new File (initPath);
      title = owmMsgBundle.getMessage(OwmMsgID.SEL_DIR, false);
      dlg = new DirectoryDialog(m_frame, title );
      dlg.setCreateAllowed(true);
      return dlg.runDialog(dir).getPath();
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * A null path gives false. Otherwise the result is whether ewallet.der in that directory can be
   * read.
   */
  public boolean isWalletExists( String wltDirPath)
  {
    if (wltDirPath == null) return false;
    File f = new File( wltDirPath , "ewallet.der" );
    if (f.canRead() == false) return false;
    return true;
  }

  /**
   * Reports whether a readable cwallet.sso is present. openWallet uses this to set auto-login.
   */
  public boolean isSsoWalletExists( String wltDirPath)
  {
    if (wltDirPath == null) return false;
    File f = new File( wltDirPath , "cwallet.sso" );
    return f.canRead();
  }

  /**
   * Uses write access to ewallet.der as the test for whether deleteWallet may remove the wallet.
   */
  public boolean isWalletRemovable( String wltDirPath )
  {
    if (wltDirPath == null) return false;
    File f = new File( wltDirPath, "ewallet.der" );
    if (f.canWrite() == false) return false;
    return true;
  }

  /**
   * File.exists() is also true for a plain file, so a file at this path passes as well.
   */
  public boolean isDirExists( String path )
  {
    if (path == null) return false;
    File f = new File( path );
    return f.exists();
  }

  /**
   * The result of mkdirs is not used. Success is decided by checking existence afterwards, so a
   * path that already exists returns true.
   */
  public boolean createSubDir( String path )
  {
    if (path == null) return false;
    try
    {
      File f = new File( path );
      f.mkdirs();
      return isDirExists( path );
    }
    catch (Exception e)
    {
      return false;
    }
  }
}

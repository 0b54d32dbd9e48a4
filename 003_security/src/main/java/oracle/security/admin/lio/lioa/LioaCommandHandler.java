/*
 * Turns menu and toolbar command strings into wallet actions: login, logout, change password, exit
 * and help. The constructor takes the client, the frame and the message bundle from LioaComponent,
 * so the component must create its client before it builds this handler. Login loads the default
 * wallet with the user's password and then writes an SSO wallet. Logout deletes the SSO wallet
 * once the user confirms. Each action shows an alert titled APP_TITLE on failure and returns
 * before it touches the menus. Only a success flips the enabled state of LOGIN, LOGOUT and
 * CHANGEPASS and redraws the banner through the component.
 */
package oracle.security.admin.lio.lioa;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.security.admin.lio.lioo.LiooClient;
import oracle.security.admin.lio.liot.LiotChangePassDialog;
import oracle.security.admin.lio.liot.LiotPasswordDialog;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.resources.LioMsgID;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Handle all user menu/toolbar commands.
 * 
 *
 */
public class LioaCommandHandler extends CommandAdapter
{
    /**
     * This is the bundle returned by LioaComponent.getMessageBundle. It supplies the text and
     * title of every alert and dialog here.
     */
    private MessageBundle lioMsgBundle;

    /**
     * The container's frame is the owner of every alert and dialog this handler opens.
     */
    private BufferedFrame m_frame;

    private WebApplication m_container;

    private LioaComponent m_app;

    /**
     * Every wallet check and change goes through this client, which is the one LioaComponent
     * created in initClient.
     */
    private LiooClient m_clientObj;

    /**
     * Constructor
     */
    public LioaCommandHandler(WebApplication container, LioaComponent app)
    {
        super(container);
        m_app = app;
        m_container = container;
        // Reads the component's client. If the component had not created it yet, this field would
        // stay null for the handler's whole life.
        m_clientObj = m_app.getClientObject();
        m_frame = m_container.getFrame();
        lioMsgBundle = m_app.getMessageBundle();
    }

    /**
     * Invoked when a command is issued.
     */
    public void commandIssued(CommandEvent ce)
    {
        // Commands are matched by exact string, and an unmatched command is ignored. These strings
        // are the same ones given to MenuCommandItem and ToolBarCommandButton in LioaComponent.
        String command = ce.getCommand();

        // Dispatch the command issued by the user
        if (command.equals("LOGIN"))
            LioLogin();
        else if (command.equals("LOGOUT"))
            LioLogout();
        else if (command.equals("CHANGEPASS"))
            LioChangePass();
        else if (command.equals("EXIT"))
            m_container.exit();
        else if (ce.getCommand().equals("3016")) // help
            m_app.showHelpContents();
    }

    /**
     * Login menu command
     */
    private void LioLogin()
    {
        // Without a default wallet there is nothing to load, so login ends with an error before
        // any password prompt.
        if (m_clientObj.isWalletExists() == false)
        {
            Alert alert = new Alert(m_frame, lioMsgBundle
                    .getMessage(LioMsgID.NO_DEF_WLT_EXISTS, false), 0, 1);
            alert.setTitle(lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false));
            alert.runAlert();
            return;
        }

        LiotPasswordDialog passDlg = new LiotPasswordDialog(m_frame,
                lioMsgBundle.getMessage(LioMsgID.LOGIN, false));
        // isCanceled is read as soon as show returns, so cancelling the first prompt ends login at
        // once.
        passDlg.show();
        if (passDlg.isCanceled())
        {
            return;
        }

        // Repeats until loadWallet accepts the password. After each wrong password the user either
        // cancels out or sees the same dialog again, and its cancel state is checked again at the
        // top of the next pass.
        while (true)
        {
            if (passDlg.isCanceled())
            {
                return;
            }
            if (m_clientObj.loadWallet(passDlg.getPassword()))
            {
                break;
            }
            else
            {
                Alert alert = new Alert(m_frame, lioMsgBundle
                        .getMessage(LioMsgID.INCORRECT_PASS, false), 1, 3);
                alert.setTitle(lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false));
                // 2 = cancel
                if (alert.runAlert() == 2)
                {
                    return;
                }
                else
                {
                    passDlg.setVisible(true);
                }
            }
        }

        // An SSO wallet is stored only after the wallet loads. If storing fails, the menus and
        // banner keep their logged-out state.
        if (!m_clientObj.storeSSOWallet())
        {
            Alert alert = new Alert(m_frame, lioMsgBundle
                    .getMessage(LioMsgID.ERROR_SAVE_SSO_WLT, false), 0, 1);
            alert.setTitle(lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false));
            alert.runAlert();
            return;
        }

        // Puts the UI in the logged-in state that initClient sets up when an SSO wallet already
        // exists.
        m_app.setEnabledMenu("LOGIN", false);
        m_app.setEnabledMenu("LOGOUT", true);
        m_app.setEnabledMenu("CHANGEPASS", true);

        m_app.showBannerPanel(true);
    }

    /**
     * Logout menu command
     */
    private void LioLogout()
    {
        // This is the same check initClient uses to decide login state, so logout needs an SSO
        // wallet to be present.
        if (m_clientObj.isSsoWalletExists() == false)
        {
            Alert alert = new Alert(m_frame, lioMsgBundle
                    .getMessage(LioMsgID.NO_SSO_WLT_IN_SYS_DEF, false), 0, 1);
            alert.setTitle(lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false));
            alert.runAlert();
            return;
        }

        // Asks for confirmation first. Cancelling leaves the SSO wallet and the UI untouched.
        Alert alert = new Alert(m_frame, lioMsgBundle.getMessage(LioMsgID.LOGOUT_WARN, false),
                1, 3);
        alert.setTitle(lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false));

        // 2 = cancel
        if (alert.runAlert() == 2)
        {
            return;
        }
        else
        {
            // If deletion fails, the method returns early and the UI stays logged in.
            if (!m_clientObj.delSsoWlt())
            {
                Alert alert4 = new Alert(m_frame, lioMsgBundle.getMessage(
                        LioMsgID.ERROR_DEL_SSO_WLT, false), 0, 1);
                alert4.setTitle(lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false));
                alert4.runAlert();
                return;
            }
        }

        // Reverses the login state: LOGIN on, LOGOUT and CHANGEPASS off, banner shows the
        // logged-out image.
        m_app.setEnabledMenu("LOGIN", true);
        m_app.setEnabledMenu("LOGOUT", false);
        m_app.setEnabledMenu("CHANGEPASS", false);

        m_app.showBannerPanel(false);
    }

    /**
     * Change Password menu command
     */
    private void LioChangePass()
    {
        String oldPass = null;
        String newPass = null;
        String confNewPass = null;

        LiotChangePassDialog changePasswordDialog = new LiotChangePassDialog(
                m_frame, lioMsgBundle.getMessage(LioMsgID.CHANGE_PASSWORD, false));

        changePasswordDialog.show();
        // Each pass reads all three fields again. When a check fails, either the dialog is shown
        // again and the loop continues, or the method returns because the user declined to retry.
        // A cancel ends the loop.
        while (!changePasswordDialog.isCanceled())
        {
            oldPass = changePasswordDialog.getOldPasswd();
            newPass = changePasswordDialog.getNewPasswd();
            confNewPass = changePasswordDialog.getConfNewPasswd();

            // The old password is checked first, so an empty or mismatched new password is
            // reported only once the old one is right.
            if (m_clientObj.isValidPassword(oldPass) == false)
            {
                if (showRetryMessage(lioMsgBundle.getMessage(LioMsgID.OLD_PASS_INCORRECT, false)))
                    changePasswordDialog.setVisible(true);
                else
                    return;

                continue;
            }

            // For example, new "abc" with an empty confirmation gets the NEW_CNF_PASS_NULL retry
            // prompt.
            if (newPass == null || confNewPass == null
                    || newPass.length() <= 0 || confNewPass.length() <= 0)
            {
                if (showRetryMessage(lioMsgBundle.getMessage(LioMsgID.NEW_CNF_PASS_NULL, false)))
                    changePasswordDialog.setVisible(true);
                else
                    return;

                continue;
            }

            // For example, "abc" against "abd" gets the NEW_PASS_NOT_MATCHED retry prompt.
            if (!newPass.equals(confNewPass))
            {
                if (showRetryMessage(lioMsgBundle.getMessage(LioMsgID.NEW_PASS_NOT_MATCHED, false)))
                    changePasswordDialog.setVisible(true);
                else
                    return;

                continue;
            }

            // A failed change gets an error instead of the success note.
            if (!m_clientObj.changePassword(oldPass, newPass))
            {
                Alert alert = new Alert(m_frame, lioMsgBundle.getMessage(
                        LioMsgID.ERROR_CHANGE_PASS, false), 0, 1);
                alert.setTitle(lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false));
                alert.runAlert();
                return;
            }

            // Success ends the method. The menus are not changed, because a password change does
            // not alter login state.
            showNoteMessage(lioMsgBundle.getMessage(LioMsgID.PASS_CHANGES, false));
            return;
        }
    }

    /**
     * Exit menu command
     */
    @SuppressWarnings("unused")
    private void LioExit()
    {
        m_container.exit();
    }

    /**
     * Show a notification message
     */
    protected void showNoteMessage(String noteMsg)
    {
        // A plain notice: it is titled with APP_TITLE and the result of runAlert is ignored.
        Alert alert = new Alert(m_frame, noteMsg, 2, 1);
        alert.setTitle(lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false));
        alert.runAlert();
    }

    /**
     * Show a prompt message
     */
    protected boolean showRetryMessage(String retryMsg)
    {
        // TRY_AGAIN is added to the end of the caller's text to form the retry prompt.
        Alert alert = new Alert(m_frame, retryMsg
                + lioMsgBundle.getMessage(LioMsgID.TRY_AGAIN, false), 1, 3);
        // The result is true only when runAlert returns 1. Any other answer is treated as giving
        // up, and callers return.
        alert.setTitle(lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false));

        // 1 = retry
        if (alert.runAlert() == 1)
            return true;
        else
            return false;
    }

    protected void debug(String str)
    {
        // Trace output is tagged so it can be told apart from the component's "AppCmp: " lines.
        AdminTRACE.out("Lio CommandHandler: " + str);
    }
}

/*
 * Supplies English text for the LioMsgID keys as a ListResourceBundle. The contents table pairs
 * each key with its string, and getContents hands that table to the bundle, which answers
 * getString lookups from it. Every LioMsgID constant except PACKAGE and FACILITY has an entry, so
 * looking up either of those raises MissingResourceException unless a parent bundle supplies it.
 * _COMPONENT_VERSION is keyed by "1.0" yet maps to "1.1", so the key's value is not the version
 * text.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

public class LioMsg extends ListResourceBundle
                     implements LioMsgID
{
   /**
    * Some strings embed formatting that the bundle returns verbatim. The menu entries carry a tab
    * and a key name after the label, MENU_EXIT carries an ampersand, and TRY_AGAIN starts with two
    * newlines, so it begins a new paragraph wherever it is appended.
    */
   static final Object[][] contents =
   {
     { _COMPONENT_VERSION, "1.1"},
     { BUTTON_OK, "OK"},
     { BUTTON_CANCEL, "Cancel"},
     { OLD_PASSWORD, "Old password"},
     { NEW_PASSWORD, "New password"},
     { CNF_PASSWORD, "Confirm password"},
     { PASS_RECOM, "It is recommended that a password follow the following guidelines :\n"
                +  "* Have a minimum of 8 characters\n"
                +  "* Should include non-dictionary words that are difficult to guess\n"
                + "* Should include numbers" },
     { PASSWORD, "Password"},
     { APP_TITLE, "Oracle Enterprise Login Assistant"},
     { PANEL_BANNER, "Oracle Enterprise Login Assistant(TM)\n"
                +  "Version 1.1\n\nCopyright \u00a9 1999, Oracle Corporation\n"
                + "All rights reserved"},
     { HELP_BOOK_TITLE, "Oracle Enterprise Login Assistant"},
     { MENU_AUTOLOGIN, "AutoLogin"},
     { MENU_LOGIN, "Login...\tControl+I"},
     { MENU_LOGOUT, "Logout\tControl+O"},
     { MENU_CHANGEPASS, "Change Password...\tControl+P"},
     { MENU_EXIT, "E&xit"},
     { TOOLTIP_LOGIN, "Login"},
     { LOGIN_STATUS, "Autologin enabled"},
     { LOGOUT_STATUS, "Autologin not enabled"},
     { NO_DEF_WLT_EXISTS, "No default wallet exists.\n"
                        + "Please consult your system administrator for help." },
     { LOGIN, "Login"},
     { INCORRECT_PASS, "The password is incorrect.\n\nDo you want to try again?" },
     { ERROR_SAVE_SSO_WLT, "Error in saving SSO wallet" },
     { NO_SSO_WLT_IN_SYS_DEF, "No SSO wallet found in the system default location" },
     { LOGOUT_WARN, "If you log out, your applications will no longer be able to " +
                       "use the security credentials in your wallet. \n\nDo you wish to logout?"  },
     { ERROR_DEL_SSO_WLT, "Error in removing SSO wallet" },
     { CHANGE_PASSWORD, "Change password" },
     { OLD_PASS_INCORRECT, "Old password is incorrect" },
     { NEW_CNF_PASS_NULL, "The new password or confirm new password or both null" },
     { NEW_PASS_NOT_MATCHED, "New password dosen't match" },
     { PASS_CHANGES, "Password changed successfully" },
     { ASK_IF_QUIT, "Are you sure to exit now?"},
     { TRY_AGAIN, "\n\nDo you want to try again?"},
     { ERROR_CHANGE_PASS, "Error in changing the password" },
                  };

   /**
    * Returns the shared static array itself, not a copy.
    */
   public Object[][] getContents()
   {
      return contents;
   }

}

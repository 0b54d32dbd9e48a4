/*
 * Builds a dialog for creating a new wallet that asks for a password and a confirmation of it. The
 * only controls added to the panel are an information label and the two password rows, each with
 * its label. A user-name field and a Browse button are created and given constraints but are never
 * added, so they are not displayed. The getters return trimmed text, and this class does not
 * compare the password with its confirmation. Each time the window is activated, focus moves to
 * the password field.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.resources.OwmMsgID;

/**
 * This class defines methods for create new wallet dialog box
 */

public class OwmtNewWalletDialog extends OwmtBaseDialog
{

  private static int PASS_LEN = 1;

  // External AWT/EWT components
  private MultiLineLabel descMLable;
  private LWTextField usrField;
  private LWPasswordField passField;
  private LWPasswordField confPassField;
  private PushButton browseButton;

  // Internal variables
  private String m_userName = null;
  private String m_password = null;

  public OwmtNewWalletDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
  }

  /**
   * This method defines the Dialog Box.
   */
  protected EwtContainer createControlPanel()
  {
    // Fixed window size of 490 by 250.
    setSize(490, 250);
    EwtContainer cp = new EwtContainer();
    cp.setLayout(new GridBagLayout());
    GridBagConstraints gbc;

    // User name label and field (laid out but not added to the panel)
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.USER_NAME, false);
    LWLabel userLabel = new LWLabel(m_nslString, 1);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout) cp.getLayout()).setConstraints(userLabel, gbc);
    // Because this field is never added to the panel, setUserName and getUserName only work with
    // its text.
    usrField = new LWTextField();
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 0, 5, 0);

    ((GridBagLayout) cp.getLayout()).setConstraints(usrField, gbc);

    // Browse button
    browseButton = createBrowseButton();
    // The listener is registered, but the button is not on the panel, so a user cannot press it
    // here.
    browseButton.addActionListener(this);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(2, 5, 5, 20);
    ((GridBagLayout) cp.getLayout()).setConstraints(browseButton, gbc);

    // Information
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.PASSWORD_REC, false);
    descMLable = new MultiLineLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(10, 20, 10, 20);
    ((GridBagLayout) cp.getLayout()).setConstraints(descMLable, gbc);
    // The information label is the first component added, so it forms the top row.
    cp.add(descMLable);

    // Wallet Password Label and Password Field
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.WALLET_PASSWORD, false);
    // The same label-then-field pattern is used for the password and confirmation rows: a 20-pixel
    // left inset on the label and a 20-pixel right inset on the field.
    LWLabel passLabel = new LWLabel(m_nslString, 1);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout) cp.getLayout()).setConstraints(passLabel, gbc);
    cp.add(passLabel);
    passField = new LWPasswordField();
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 5, 20);
    // REMAINDER ends the password row, so the confirmation label starts a new row.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout) cp.getLayout()).setConstraints(passField, gbc);
    cp.add(passField);

    // Confirm Wallet Password Label and Password Field
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.CONFIRM_PASSWORD, false);
    LWLabel confPassLabel = new LWLabel(m_nslString, 1);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout) cp.getLayout()).setConstraints(confPassLabel, gbc);
    cp.add(confPassLabel);
    confPassField = new LWPasswordField();
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5, 5, 5, 20);
    ((GridBagLayout) cp.getLayout()).setConstraints(confPassField, gbc);
    cp.add(confPassField);

    return cp;
  }

  /**
   * Handles the browse button; does nothing.
   */
  public void onBrowse()
  {
  }

  public void actionPerformed(ActionEvent e)
  {
    // Browse events go to the empty onBrowse; every other source goes to the base dialog's
    // handler.
    if (e.getSource() == browseButton)
      onBrowse();
    else
      super.actionPerformed(e);
  }

  /**
   * This method sets the user name
   */
  public void setUserName(String str)
  {
    // The text is stored in the field that is not displayed, and getUserName returns it trimmed.
    usrField.setText(str);
  }

  /**
   * This method returns the user name
   */
  public String getUserName()
  {
    String userName = usrField.getText();
    return userName.trim();
  }

  /**
   * This method returns the wallet password
   */
  public String getPassword()
  {
    // Trimmed, so "  abc " becomes "abc". A caller that compares this with getConfPassword
    // compares the trimmed values, and a password made only of spaces becomes empty.
    String password = passField.getText().trim();
    return password;
  }

  /**
   * This method returns the confirmed wallet password
   */
  public String getConfPassword()
  {
    // Trimmed in the same way as getPassword, so the two values can be compared directly.
    String confPassword = confPassField.getText().trim();
    return confPassword;
  }

  public void windowActivated(WindowEvent winEvent)
  {
    // Runs on every activation, so focus goes back to the password field even after the user has
    // moved it elsewhere.
    passField.requestFocus();
  }
  
}

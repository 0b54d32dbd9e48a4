/*
 * Builds a form that collects an old wallet password, a new password and its confirmation. The
 * form is a GridBagLayout panel that the base dialog obtains through createControlPanel.
 * createControlPanel must run before setUserName or any getter, because every field those methods
 * use is created only there and stays null until then. The getters read the trimmed text of the
 * three password fields. windowActivated puts the cursor in the old-password field.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.resources.OwmMsgID;

public class OwmtChangeWalletPassDialog extends OwmtBaseDialog
{
  private MultiLineLabel  descMLable;
  private LWTextField     usrField;
  private LWTextField     oldPassLabel;
  private LWPasswordField passField;
  private LWPasswordField confPassField;
  private LWPasswordField oldPassField;

  public OwmtChangeWalletPassDialog(BufferedFrame frame, String title)
  {
    super(frame, title);
  }

  /**
   * Each row pairs a label that keeps its preferred size with a field whose gridwidth is
   * REMAINDER, so the field ends the row. The field's weightx of 1 makes it take the spare width.
   * Labels use a left inset of 20 and fields a right inset of 20, which gives every row the same
   * outer margins.
   */
  protected EwtContainer createControlPanel()
  {

    setSize(500,300);
    EwtContainer contentPanel = new EwtContainer();
    contentPanel.setLayout(new GridBagLayout());

    // User name row is laid out but not added to the panel
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.USER_NAME, false);
    LWLabel usrLabel = new LWLabel(m_nslString, 1);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(usrLabel, gbc);

    usrField = new LWTextField();
    // The user can't edit this field, so its text comes only from setUserName.
    usrField.setEditable(false);
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 5, 20);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(usrField, gbc);


    m_nslString = owmMsgBundle.getMessage(OwmMsgID.OLD_WALLET_PASSWORD, false);
    LWLabel oldPassTitle = new LWLabel(m_nslString, 1);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(oldPassTitle, gbc);
    contentPanel.add(oldPassTitle);

    oldPassField = new LWPasswordField();
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 5, 20);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(oldPassField, gbc);
    contentPanel.add(oldPassField);

    // Set the descriptive label
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.PASSWORD_REC, false);
    descMLable = new MultiLineLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    // The larger top and bottom insets of 10 set the note apart from the password rows above and
    // below it.
    gbc.insets = new Insets(10, 20, 10, 20);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(descMLable,gbc);
    contentPanel.add(descMLable);

    // Wallet Password
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.NEW_WALLET_PASSWORD, false);
    LWLabel passLabel = new LWLabel(m_nslString, 1);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(passLabel, gbc);
    contentPanel.add(passLabel);

    passField = new LWPasswordField();
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 5, 20);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(passField, gbc);
    contentPanel.add(passField);

    // Confirm Password
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.CONF_WALLET_PASSWORD, false);
    LWLabel passLabelconf = new LWLabel(m_nslString, 1);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(passLabelconf, gbc);
    contentPanel.add(passLabelconf);

    // This is the last component, so it takes the cell after its label without a REMAINDER width.
    // Its weightx of 1 and HORIZONTAL fill stretch it like the other password fields.
    confPassField = new LWPasswordField();
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 5, 20);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(confPassField, gbc);
    contentPanel.add(confPassField);

    return contentPanel;
  }

  public void setUserName(String uname)
  {
    // The text goes into usrField even though the field is not on the panel, so the value is only
    // stored and never shown.
    usrField.setText(uname);
  }

  public String getOldPasswd()
  {
    // Trimming drops leading and trailing spaces, so " secret " and "secret" come back as the same
    // password. The same rule applies to the new and confirmation getters.
    return oldPassField.getText().trim();
  }

  public String getNewPasswd()
  {
    return passField.getText().trim();
  }

  public String getConfNewPasswd()
  {
    return confPassField.getText().trim();
  }

  public void windowActivated(WindowEvent we)
  {
    // Focus moves to the old password field every time the window becomes active, not only the
    // first time.
    oldPassField.requestFocus();
  }
}

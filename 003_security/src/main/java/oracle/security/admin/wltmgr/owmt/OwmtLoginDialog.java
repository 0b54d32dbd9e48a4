/*
 * Lets the user choose where a wallet comes from, either a local copy or a directory service, and
 * enter the wallet password. The source choice is a pair of grouped checkboxes. itemStateChanged
 * follows them and uses enableDSControls to turn the directory name field and its Browse button on
 * only while the directory option is chosen. Browse hides this dialog, opens a user-name dialog
 * parented to the same frame, copies a non-empty, non-canceled result into the directory field,
 * and then shows this dialog again. Other button events, except those from the change-password
 * button, go to the base dialog's handler.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.resources.OwmMsgID;

/**
 * This class defines methods for Login dialog box
 */

public class OwmtLoginDialog extends OwmtBaseDialog implements ItemListener
{

  // External AWT/EWT components
  private EwtContainer controlPanel;
  /**
   * Kept so onBrowse can parent the user-name dialog to the same frame.
   */
  private BufferedFrame m_frame;
  private MultiLineLabel descMLable;
  /**
   * Grouping the two checkboxes makes them exclusive, so selecting one clears the other.
   */
  private LWCheckboxGroup checkBoxGroup;
  private LWCheckbox lcCheckBox;
  private LWCheckbox dsCheckBox;
  private LWLabel dsLabel;
  private LWTextField dsField;
  private PushButton browseButton;
  private LWLabel wpLabel;
  private LWTextField wpField;
  private PushButton changePassButton;

  public OwmtLoginDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
    m_frame = parent;
  }

  /**
   * This method defines the Dialog Box.
   */
  protected EwtContainer createControlPanel()
  {
    // Fixed window size of 520 by 290.
    setSize(520, 290);

    // Container Panel
    EwtContainer cp = new EwtContainer();
    cp.setLayout(new GridBagLayout());
    GridBagConstraints gbc;

    // Information
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.LOGIN_INFO, false);
    descMLable = new MultiLineLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    // Only the information label has weighty 1, so it takes any extra vertical space and the rows
    // below keep their preferred heights.
    gbc.weighty = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(10, 20, 5, 20);
    ((GridBagLayout) cp.getLayout()).setConstraints(descMLable, gbc);
    cp.add(descMLable);

    // Source Group
    EwtContainer sgPanel = createSourcePanel();
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(10, 20, 5, 20);
    ((GridBagLayout) cp.getLayout()).setConstraints(sgPanel, gbc);
    cp.add(sgPanel);

    // Wallet password field
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.WALLET_PASSWORD, false);
    wpLabel = new LWLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout) cp.getLayout()).setConstraints(wpLabel, gbc);
    cp.add(wpLabel);
    wpField = new LWTextField();
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // The password field has a right inset of 0 because the change-password button that follows in
    // the same row supplies the 20-pixel right margin.
    gbc.insets = new Insets(5, 5, 0, 0);
    ((GridBagLayout) cp.getLayout()).setConstraints(wpField, gbc);
    cp.add(wpField);

    // Change password button
    changePassButton = createBrowseButton();
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.CHANGE_PASSWORD, false);
    changePassButton.setLabel(m_nslString);
    changePassButton.addActionListener(this);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(8, 10, 5, 20);
    ((GridBagLayout) cp.getLayout()).setConstraints(changePassButton, gbc);
    cp.add(changePassButton);

    return cp;
  }

  /**
   * This method creates the source grouping panel.
   */
  private EwtContainer createSourcePanel()
  {
    EwtContainer cp = new EwtContainer();
    cp.setLayout(new GridBagLayout());
    GridBagConstraints gbc;

    // Source Group
    checkBoxGroup = new LWCheckboxGroup();

    // Login Config Checkbox
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.LOCAL_COPY, false);
    // Local copy starts selected; this matches the disabled directory controls set at the end of
    // createSourcePanel.
    lcCheckBox = new LWCheckbox(m_nslString, checkBoxGroup, true);
    lcCheckBox.addItemListener(this);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 5, 0, 5);
    ((GridBagLayout) cp.getLayout()).setConstraints(lcCheckBox, gbc);
    cp.add(lcCheckBox);

    // Directory System Checkbox
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.DIR_SERVICE, false);
    dsCheckBox = new LWCheckbox(m_nslString, checkBoxGroup, false);
    dsCheckBox.addItemListener(this);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 5, 5, 5);
    ((GridBagLayout) cp.getLayout()).setConstraints(dsCheckBox, gbc);
    cp.add(dsCheckBox);
    // Focus is asked for the directory option even though the local copy option is the one
    // selected.
    dsCheckBox.requestFocus();

    // Directory System Field
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.DIST_NAME, false);
    // The label is not disabled along with the field, so it stays readable while the directory
    // controls are off.
    dsLabel = new LWLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(8, 20, 5, 5);
    ((GridBagLayout) cp.getLayout()).setConstraints(dsLabel, gbc);
    cp.add(dsLabel);
    dsField = new LWTextField();
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 0, 0);
    ((GridBagLayout) cp.getLayout()).setConstraints(dsField, gbc);
    cp.add(dsField);

    // Browse Button
    browseButton = createBrowseButton();
    browseButton.addActionListener(this);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(8, 10, 5, 20);
    ((GridBagLayout) cp.getLayout()).setConstraints(browseButton, gbc);
    cp.add(browseButton);

    // Set source panel border and title
    MarginBorder txtMargin = new MarginBorder(5, 5, 5, 5);
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.SOURCE_OF_WALLET, false);
    // The group box draws a titled frame around both checkboxes and the directory row, with a
    // 5-pixel margin on each side.
    cp.setBorder(new GroupBoxBorder(m_nslString, InsetFramePainter
        .getFramePainter(), 2, txtMargin));
    // Starts disabled to match the initial local-copy selection; without this the field and button
    // would be usable until the user first toggled a checkbox.
    dsField.setEnabled(false);
    browseButton.setEnabled(false);
    return cp;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Browse is handled here. Events from the change-password button are neither handled nor
    // forwarded, and every other source goes to the base handler.
    if (e.getSource() == browseButton)
      onBrowse();
    else if (e.getSource() != changePassButton)
      super.actionPerformed(e);
  }

  public void itemStateChanged(ItemEvent ev)
  {
    // Only the event's source is checked, not whether it was a select or a deselect, so any event
    // from the local copy checkbox turns the directory controls off.
    if (ev.getSource() == lcCheckBox)
      enableDSControls(false);
    else if (ev.getSource() == dsCheckBox)
      enableDSControls(true);
  }

  private void onBrowse()
  {
    // Hidden while the nested dialog is open, so only one of the two dialogs is visible at a time.
    setVisible(false);
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.ENT_LOGIN, false);
    OwmtGetUserNameDialog browseDialog = new OwmtGetUserNameDialog(m_frame,
                                                                m_nslString);
    browseDialog.show();
    // The user name chosen there goes into the directory field; a cancel or an empty choice
    // leaves the field as it was.
    if (!browseDialog.isCanceled() && browseDialog.getUserName().length() > 0)
      dsField.setText(browseDialog.getUserName());
    // Shown again whether the nested dialog was canceled or not.
    setVisible(true);
  }

  private void onChangePassword()
  {
  }

  /**
   * Keeps the directory field and the Browse button enabled or disabled together.
   */
  private void enableDSControls(boolean value)
  {
    dsField.setEnabled(value);
    browseButton.setEnabled(value);
  }

}

/*
 * Builds the body of a dialog that asks what to do when a wallet already exists. The body is a
 * caption and two mutually exclusive options stacked in one column. createControlPanel creates the
 * widgets and isDeleteEntirely later reads the user's choice from them, so the panel must be built
 * before the choice is queried.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.security.resources.OwmMsgID;

public class OwmtWalletExistsDialog extends OwmtBaseDialog
{
  private LWLabel captionLabel;
  /**
   * The two options share this group, so they act as radio buttons and selecting one clears the
   * other.
   */
  private LWCheckboxGroup groupCheckBox;
  private LWCheckbox firstRadioButton;
  private LWCheckbox secondRadioButton;

  public OwmtWalletExistsDialog ( BufferedFrame frame, String title )
  {
    super ( frame, title );
  }

  protected EwtContainer createControlPanel ()
  {
    setSize(400, 150);
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new GridBagLayout());
    m_nslString = owmMsgBundle.getMessage( OwmMsgID.WALLET_EXISTS_OPTION, false);
    captionLabel = new LWLabel( m_nslString);
    GridBagConstraints c = new GridBagConstraints();
    // REMAINDER ends the row after each component, so the caption and both options stack in a
    // single left-aligned column.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    // Only the caption gets full 5-pixel insets and internal padding; the options below use
    // tighter insets so they sit close together under it.
    c.insets = new Insets( 5, 5, 5, 5);
    c.ipadx = 5;
    c.ipady = 5;
    ((GridBagLayout)panel.getLayout()).setConstraints( captionLabel, c);
    panel.add( captionLabel);

    groupCheckBox = new LWCheckboxGroup();

    m_nslString = owmMsgBundle.getMessage( OwmMsgID.WALLET_OPT_REP, false);
    firstRadioButton = new LWCheckbox( m_nslString, groupCheckBox, false);
    c = new GridBagConstraints();
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets( 0,5,0,5);
    ((GridBagLayout)panel.getLayout()).setConstraints(firstRadioButton, c);
    panel.add( firstRadioButton);

    m_nslString = owmMsgBundle.getMessage( OwmMsgID.WALLET_REP_REUSE, false);
    // The reuse option starts selected, so unless the user picks the first option,
    // isDeleteEntirely returns false.
    secondRadioButton = new LWCheckbox( m_nslString, groupCheckBox, true);
    c = new GridBagConstraints();
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets( 0,5,5,5);
    ((GridBagLayout)panel.getLayout()).setConstraints(secondRadioButton, c);
    panel.add( secondRadioButton);

    // Puts keyboard focus on the default option, so accepting the dialog without moving focus
    // keeps the reuse choice.
    secondRadioButton.requestFocus();

    return panel;
  }

  /**
   * Only valid after createControlPanel has run, since firstRadioButton is assigned there.
   */
  public boolean isDeleteEntirely ()
  {
    // Check if first radio button (delete entire) was selected.
    return firstRadioButton.getState();
  }
}

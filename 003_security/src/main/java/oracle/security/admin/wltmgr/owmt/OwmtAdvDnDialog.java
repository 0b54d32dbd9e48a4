package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.resources.OwmMsgID;

////////////////////////////////////////////////////////////////////////////////
public class OwmtAdvDnDialog             extends OwmtBaseDialog
{
  /**
   * Hides the inherited m_nslString, so writes here never reach super.m_nslString.
   */
  protected String m_nslString;

  // GUI.
  private LWLabel     dnLabel;
  private LWTextField dnField;
  private LWLabel     keySzLabel;
  private LWLabel     keySzField;

  public OwmtAdvDnDialog(BufferedFrame parent, String header)
  {
    super(parent, header);

  } // End of OwmtAdvDnDialog() constructor.


  ////////////////////////////////////////////////////
  ////       METHODS FOR OwmtBaseDialog
  ////////////////////////////////////////////////////

  // Populate the dialog with the DN input field and the key size display.
  protected EwtContainer createControlPanel()
  {
    // Set the dialog's default size.
    this.setSize(450,130);

    // Create the container we'll be using.
    EwtContainer myControlPanel = new EwtContainer();
    myControlPanel.setLayout( new GridBagLayout() );

    // DN.
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.ADV_DN, false);
    dnLabel = new LWLabel(m_nslString, 1);
    // gridx 0 for each label and REMAINDER on the DN field make each label/value pair one row.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.weightx = 0.0;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,20,5,5);
    ((GridBagLayout)myControlPanel.getLayout()).setConstraints(dnLabel, gbc);
    myControlPanel.add(dnLabel);
    
    dnField = new LWTextField();
    gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets(5, 5, 5, 20);
    ((GridBagLayout)myControlPanel.getLayout()).setConstraints(dnField, gbc);
    myControlPanel.add(dnField);

    // Key size.
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.ADV_DN_KEYSIZE, false);
    keySzLabel = new LWLabel(m_nslString, 1);
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.weightx = 0.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,20,5,5);
    ((GridBagLayout)myControlPanel.getLayout()).setConstraints(keySzLabel, gbc);
    myControlPanel.add(keySzLabel);

    // Starts as "", so getKeySize throws NumberFormatException until setKeySize has been called.
    keySzField = new LWLabel("", 1);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5,5,5,5);
    ((GridBagLayout)myControlPanel.getLayout()).setConstraints(keySzField, gbc);
    myControlPanel.add(keySzField);

    return myControlPanel;

  } // End of createControlPanel() method.


  public void setDn(String name)
  {
    dnField.setText( name );

  } // End of setDn() method.

  public String getDn()
  {
    // Trimmed, so leading or trailing spaces typed around the DN are dropped.
    return dnField.getText().trim();

  } // End of getDn() method.

  public void setKeySize(int size)
  {
    keySzField.setText( String.valueOf(size) );

  } // End of setKeySize() method.

  public int getKeySize()
  {
    // Parses the label text, which only setKeySize writes.
    return Integer.parseInt( keySzField.getText() );

  } // End of getKeySize() method.


  /**
   * Runs on every activation, so focus returns to the DN field each time the dialog comes forward.
   */
  public void windowActivated(WindowEvent event)
  {
    // Make the text area active so the user can simply start
    // typing without having to press "Tab".
    dnField.requestFocus();

  } // End of windowActivated() method.

}

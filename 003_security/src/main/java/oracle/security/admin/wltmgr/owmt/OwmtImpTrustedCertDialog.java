/*
 * Shows a read-only summary of a certificate (trusted certificate name, serial number and expiry
 * date) and collects a fingerprint typed by the user. createControlPanel builds every control. The
 * three setters fill the display fields, and getTPFingerprint reads the one editable field back.
 * Those setters and the getter use fields that only createControlPanel assigns, so they need it to
 * have run first. Each row is a label followed by a field; a field with a REMAINDER width ends its
 * row, so the next control starts a new one.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.resources.OwmMsgID;

/**
 * This class defines methods for import trusted certificate dialog box
 */

public class OwmtImpTrustedCertDialog extends OwmtBaseDialog
{

  private LWLabel m_tcnLabel;
  private LWTextField m_tcnField;
  private LWLabel m_serNoLabel;
  private LWTextField m_serNoField;
  private LWLabel m_expDateLabel;
  private LWTextField m_expDateField;
  private MultiLineLabel m_infoMultiLabel;
  /**
   * The only field this dialog leaves editable; getTPFingerprint reads it back.
   */
  private LWTextField m_fingerPrntField;

  public OwmtImpTrustedCertDialog(BufferedFrame parent, String title)
  {
    super(parent, title);
  }

  /**
   * This method defines the Dialog Box.
   */
  protected EwtContainer createControlPanel()
  {
    // Fixed window size of 425 by 250; the grid is laid out inside that space.
    setSize(425, 250);
    EwtContainer cp = new EwtContainer();
    cp.setLayout(new GridBagLayout());
    GridBagConstraints gbctc;
    GridBagConstraints gbctf;
    GridBagConstraints gbces;

    // Trusted Certificate Name
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.TRUSTED_CERT_NAME, false);
    m_tcnLabel = new LWLabel(m_nslString, 1);
    gbctc = new GridBagConstraints();
    gbctc.anchor = GridBagConstraints.NORTHWEST;
    gbctc.fill = GridBagConstraints.NONE;
    // Labels get a 15-pixel left inset and fields a 15-pixel right inset, so each row is framed by
    // 15 pixels on both sides.
    gbctc.insets = new Insets(5, 15, 5, 5);
    ((GridBagLayout) cp.getLayout()).setConstraints(m_tcnLabel, gbctc);
    cp.add(m_tcnLabel);
    m_tcnField = new LWTextField();
    // Read-only because its value comes from setTCName, not from the user; the same holds for the
    // serial number and expiry fields.
    m_tcnField.setEditable(false);
    gbctf = new GridBagConstraints();
    // With weightx 1 on the field and 0 on the label, any extra width goes to the field column,
    // and the label keeps its preferred width.
    gbctf.weightx = 1.0;
    gbctf.anchor = GridBagConstraints.NORTHWEST;
    gbctf.fill = GridBagConstraints.HORIZONTAL;
    // REMAINDER closes the row; without it the Serial No label would be placed in this same row.
    gbctf.gridwidth = GridBagConstraints.REMAINDER;
    gbctf.insets = new Insets(5, 5, 5, 15);
    ((GridBagLayout) cp.getLayout()).setConstraints(m_tcnField, gbctf);
    cp.add(m_tcnField);

    // Serial No
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.SERIAL_NO, false);
    m_serNoLabel = new LWLabel(m_nslString, 1);
    gbctc = new GridBagConstraints();
    gbctc.anchor = GridBagConstraints.NORTHWEST;
    gbctc.fill = GridBagConstraints.NONE;
    gbctc.insets = new Insets(5, 15, 5, 5);
    ((GridBagLayout) cp.getLayout()).setConstraints(m_serNoLabel, gbctc);
    cp.add(m_serNoLabel);
    m_serNoField = new LWTextField();
    m_serNoField.setEditable(false);
    gbctf = new GridBagConstraints();
    gbctf.weightx = 1.0;
    gbctf.anchor = GridBagConstraints.NORTHWEST;
    gbctf.fill = GridBagConstraints.HORIZONTAL;
    gbctf.gridwidth = GridBagConstraints.REMAINDER;
    gbctf.insets = new Insets(5, 5, 5, 15);
    ((GridBagLayout) cp.getLayout()).setConstraints(m_serNoField, gbctf);
    cp.add(m_serNoField);

    // Expires On
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.EXP_DATE, false);
    m_expDateLabel = new LWLabel(m_nslString, 1);
    gbctc = new GridBagConstraints();
    gbctc.anchor = GridBagConstraints.NORTHWEST;
    gbctc.fill = GridBagConstraints.NONE;
    gbctc.insets = new Insets(5, 15, 5, 5);
    ((GridBagLayout) cp.getLayout()).setConstraints(m_expDateLabel, gbctc);
    cp.add(m_expDateLabel);
    m_expDateField = new LWTextField();
    m_expDateField.setEditable(false);
    gbctf = new GridBagConstraints();
    gbctf.weightx = 1.0;
    gbctf.anchor = GridBagConstraints.NORTHWEST;
    gbctf.fill = GridBagConstraints.HORIZONTAL;
    gbctf.gridwidth = GridBagConstraints.REMAINDER;
    gbctf.insets = new Insets(5, 5, 5, 15);
    ((GridBagLayout) cp.getLayout()).setConstraints(m_expDateField, gbctf);
    cp.add(m_expDateField);

    // Message
    m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.FINGER_PRINT_INFO, false);
    m_infoMultiLabel = new MultiLineLabel(m_nslString);
    gbces = new GridBagConstraints();
    gbces.anchor = GridBagConstraints.NORTHWEST;
    // Fill NONE keeps the message at its natural size; it still spans the whole row because of
    // REMAINDER.
    gbces.fill = GridBagConstraints.NONE;
    gbces.gridwidth = GridBagConstraints.REMAINDER;
    gbces.insets = new Insets(5, 15, 5, 15);
    ((GridBagLayout) cp.getLayout()).setConstraints(m_infoMultiLabel, gbces);
    cp.add(m_infoMultiLabel);

    // Fingerprint
    m_fingerPrntField = new LWTextField();
    gbces = new GridBagConstraints();
    gbces.weightx = 1.0;
    gbces.anchor = GridBagConstraints.NORTHWEST;
    gbces.fill = GridBagConstraints.HORIZONTAL;
    gbces.gridwidth = GridBagConstraints.REMAINDER;
    gbces.insets = new Insets(5, 15, 5, 15);
    ((GridBagLayout) cp.getLayout()).setConstraints(m_fingerPrntField, gbces);
    cp.add(m_fingerPrntField);

    return cp;
  }

  // Getters
  public String getTPFingerprint()
  {
    // Leading and trailing blanks are dropped, so "  AB:CD " gives "AB:CD", and an entry of only
    // spaces gives an empty string.
    return m_fingerPrntField.getText().trim();
  }

  // Setters
  public void setTCName(String tname)
  {
    // Shows the given name in the read-only name field.
    m_tcnField.setText(tname);
  }

  public void setSerialNo(String sno)
  {
    // Shows the given serial number in the read-only serial number field.
    m_serNoField.setText(sno);
  }

  public void setExpDate(String exdate)
  {
    // Shows the given expiry text exactly as passed; no date formatting is done here.
    m_expDateField.setText(exdate);
  }
}

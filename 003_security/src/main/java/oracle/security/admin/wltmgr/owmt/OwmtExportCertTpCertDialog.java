/*
 * Builds the export dialog for one trusted certificate by supplying the base dialog's top panel:
 * six label/value rows for subject, issuer, version, expiration date, key size and key type, in
 * that order. Each value starts as the NOT_AVAILABLE message, and the public setters replace the
 * text. The setters use the value labels created in createTopPanel, so they fail with a null
 * reference if called before that method has run. createControlPanel fixes the dialog size and
 * then hands construction to the base class.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.security.resources.OwmMsgID;

/**
* Dialog for exporting a trusted certificate.
*/
public class OwmtExportCertTpCertDialog extends OwmtBaseExportCertDialog {

    /**
     * Displays the version number.
     */
    private LWLabel verField;

    /**
     * Displays the subject name.
     */
    private LWLabel subjField;

    /**
     * Displays the issuer name.
     */
    private LWLabel issuerField;

    /**
     * Displays the expiration date.
     */
    private LWLabel expField;

    /**
     * Displays the key size.
     */
    private LWLabel keySizeField;

    /**
     * Displays the key type.
     */
    private LWLabel keyTypeField;

    /**
     * Constructs the trusted certificate export dialog.
     *  @param owner    The parent frame.
     *  @param title    Title of the dialog.
     */
    public OwmtExportCertTpCertDialog(
	    BufferedFrame owner,
	    String title) {
	super(owner, title);
    }

    /**
     * Sizes the dialog and creates its control panel.
     */
    protected EwtContainer createControlPanel() {
	// The size is set before the base panel is built; at 315 pixels it is taller than the request
	// export dialog's 275, which fits six rows here against that dialog's three.
	setSize(500, 315);
    	// All other panel construction is left to the base class.
    	return super.createControlPanel();
    }

    protected EwtContainer createTopPanel() {
    	EwtContainer panel = new EwtContainer();
    	GridBagConstraints constraints = null;

    	panel.setLayout(new GridBagLayout());
    	// Fetched once and shared by all six value labels as their starting text.
    	String dots = owmMsgBundle.getMessage(OwmMsgID.NOT_AVAILABLE, false);

    	// Subject
    	LWLabel label = null;
	// Every row pairs a label cell with no fill and no weight with a value cell that takes all
	// extra width; the value's gridwidth REMAINDER ends the row.
	m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_SUBJECT, false);
    	label = new LWLabel(m_nslString, 1);

    	constraints = new GridBagConstraints();
    	constraints.anchor = GridBagConstraints.NORTHWEST;
    	constraints.fill = GridBagConstraints.NONE;
    	constraints.insets = new Insets(5, 20, 0, 5);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(label, constraints);
    	panel.add(label);

    	subjField = new LWLabel(dots, 1);

    	constraints = new GridBagConstraints();
    	constraints.weightx = 1.0f;
    	constraints.fill = GridBagConstraints.HORIZONTAL;
    	constraints.insets = new Insets(5, 5, 0, 20);
        // REMAINDER here ends the subject row, so the issuer label starts a new line.
        constraints.gridwidth = GridBagConstraints.REMAINDER;

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(subjField, constraints);
    	panel.add(subjField);

	m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_ISSUER, false);
    	label = new LWLabel(m_nslString, 1);

    	constraints = new GridBagConstraints();
    	constraints.anchor = GridBagConstraints.NORTHWEST;
    	constraints.fill = GridBagConstraints.NONE;
    	constraints.insets = new Insets(5, 20, 0, 5);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(label, constraints);
    	panel.add(label);

    	issuerField = new LWLabel(dots, 1);

    	constraints = new GridBagConstraints();
    	constraints.weightx = 1.0f;
    	constraints.anchor = GridBagConstraints.NORTHEAST;
    	constraints.fill = GridBagConstraints.HORIZONTAL;
    	constraints.gridwidth = GridBagConstraints.REMAINDER;
    	constraints.insets = new Insets(5, 5, 0, 20);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(issuerField, constraints);
    	panel.add(issuerField);

	m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_VERSION, false);
    	label = new LWLabel(m_nslString, 1);

    	constraints = new GridBagConstraints();
    	constraints.anchor = GridBagConstraints.NORTHWEST;
    	constraints.fill = GridBagConstraints.NONE;
    	constraints.insets = new Insets(5, 20, 0, 5);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(label, constraints);
    	panel.add(label);

    	verField = new LWLabel(dots, 1);

    	constraints = new GridBagConstraints();
    	// This value cell sets no anchor, so it keeps the default CENTER, but with horizontal fill
    	// it still spans the row like the others.
    	constraints.gridwidth = GridBagConstraints.REMAINDER;
    	constraints.weightx = 1.0f;
    	constraints.fill = GridBagConstraints.HORIZONTAL;
    	constraints.insets = new Insets(5, 5, 0, 20);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(verField, constraints);
    	panel.add(verField);

	// Message EXP_DATE is the expiration date label, also used by the ETCL page.
	m_nslString = owmMsgBundle.getMessage(OwmMsgID.EXP_DATE, false);
    	label = new LWLabel(m_nslString, 1);

    	constraints = new GridBagConstraints();
    	constraints.anchor = GridBagConstraints.NORTHWEST;
    	constraints.fill = GridBagConstraints.NONE;
    	constraints.insets = new Insets(5, 20, 0, 5);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(label, constraints);
    	panel.add(label);

    	expField = new LWLabel(dots, 1);

    	constraints = new GridBagConstraints();
    	constraints.weightx = 1.0f;
    	constraints.anchor = GridBagConstraints.NORTHEAST;
    	constraints.fill = GridBagConstraints.HORIZONTAL;
    	constraints.gridwidth = GridBagConstraints.REMAINDER;
    	constraints.insets = new Insets(5, 5, 0, 20);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(expField, constraints);
    	panel.add(expField);

	m_nslString = owmMsgBundle.getMessage(OwmMsgID.KEY_SIZE, false);
    	label = new LWLabel(m_nslString, 1);

    	constraints = new GridBagConstraints();
    	constraints.anchor = GridBagConstraints.NORTHWEST;
    	constraints.fill = GridBagConstraints.NONE;
    	constraints.insets = new Insets(5, 20, 0, 5);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(label, constraints);
    	panel.add(label);

    	keySizeField = new LWLabel(dots, 1);

    	constraints = new GridBagConstraints();
    	constraints.weightx = 1.0f;
    	constraints.anchor = GridBagConstraints.NORTHEAST;
    	constraints.fill = GridBagConstraints.HORIZONTAL;
    	constraints.gridwidth = GridBagConstraints.REMAINDER;
    	constraints.insets = new Insets(5, 5, 0, 20);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(keySizeField, constraints);
    	panel.add(keySizeField);

	m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_KEY_TYPE, false);
    	label = new LWLabel(m_nslString, 1);

    	constraints = new GridBagConstraints();
    	constraints.anchor = GridBagConstraints.NORTHWEST;
    	constraints.fill = GridBagConstraints.NONE;
    	constraints.insets = new Insets(5, 20, 0, 5);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(label, constraints);
    	panel.add(label);

    	keyTypeField = new LWLabel(dots, 1);

    	constraints = new GridBagConstraints();
    	constraints.weightx = 1.0f;
    	constraints.anchor = GridBagConstraints.NORTHEAST;
    	constraints.fill = GridBagConstraints.HORIZONTAL;
    	constraints.gridwidth = GridBagConstraints.REMAINDER;
    	// The last row uses a right inset of 15 where the rows above use 20.
    	constraints.insets = new Insets(5, 5, 0, 15);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(keyTypeField, constraints);
    	panel.add(keyTypeField);

    	// The panel is returned unattached; the caller decides where it goes.
    	return panel;
    }

    /**
     * Sets the version number in the dialog.
     * @param version   The version number.
     */
    public void setVersionNo(String version) {
    	// Overwrites the placeholder; a value that is too long is laid out by the value cell,
    	// which already takes all spare width.
    	verField.setText(version);
    }

    /**
     * Sets the subject name in the dialog.
     * @param subject   The subject name.
     */
    public void setSubjectName(String subject) {
    	// Subject text goes into the first row of the panel.
    	subjField.setText(subject);
    }

    /**
     * Sets the issuer name in the dialog.
     * @param issuer   The issuer name.
     */
    public void setIssuerName(String issuer) {
    	// Issuer text goes into the second row, below the subject.
    	issuerField.setText(issuer);
    }

    /**
     * Sets the expiration date in the dialog.
     * @param expDate   The expiration date.
     */
    public void setExpDate(String expDate) {
    	// The date is shown exactly as passed in; no formatting or parsing is done here.
    	expField.setText(expDate);
    }

    /**
     * Sets the key size in the dialog.
     * @param keySize   The key size.
     */
    public void setKeySize(String keySize) {
    	// The key size arrives as a string, so the caller formats the number.
    	keySizeField.setText(keySize);
    }

    /**
     * Sets the key type in the dialog.
     * @param keyType   The key type.
     */
    public void setKeyType(String keyType) {
    	// Key type fills the last row, the one with the narrower right inset.
    	keyTypeField.setText(keyType);
    }
}

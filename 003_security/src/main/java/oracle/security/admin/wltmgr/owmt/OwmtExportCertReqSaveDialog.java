package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.security.resources.OwmMsgID;

/**
 * Dialog for exporting a certificate request.
*/
public class OwmtExportCertReqSaveDialog extends OwmtBaseExportCertDialog {

    /**
     * Displays the identity of the request.
     */
    private LWLabel identityField;

    /**
     * Displays the key size.
     */
    private LWLabel keySizeField;

    /**
     * Displays the key type.
     */
    private LWLabel keyTypeField;

    /**
     *  Constructs the request export dialog.
     *	@param owner    Parent frame of the dialog.
     *	@param title    Title of the dialog.
     */
    public OwmtExportCertReqSaveDialog(
	    BufferedFrame owner,
	    String title) {
	super(owner, title);
    }

    /**
     * Sizes the dialog and creates its control panel.
     */
    protected EwtContainer createControlPanel() {
	// The size is set before the control panel is built, and this dialog is 40 pixels shorter than
	// the trusted certificate dialog, which shows three more rows.
	setSize(500, 275);
    	return super.createControlPanel();

    }

    /**
     * Builds the rows that sit above the controls supplied by the base dialog, one label and value
     * pair per row: identity, key size and key type.
     */
    protected EwtContainer createTopPanel() {
    	EwtContainer panel = new EwtContainer();
    	GridBagConstraints constraints = null;

    	panel.setLayout(new GridBagLayout());

    	// Identity
    	LWLabel label = null;
	// m_nslString is a shared field, so each new label text here overwrites the one before it.
	m_nslString = owmMsgBundle.getMessage(OwmMsgID.REQESTED_IDENTITY, false);
    	label = new LWLabel(m_nslString, 1);

    	constraints = new GridBagConstraints();
    	constraints.anchor = GridBagConstraints.NORTHWEST;
    	constraints.fill = GridBagConstraints.NONE;
    	constraints.insets = new Insets(5, 20, 0, 5);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(label, constraints);
    	panel.add(label);

	// Each value field shows this placeholder text until its setter is called.
	String dots = owmMsgBundle.getMessage(OwmMsgID.NOT_AVAILABLE, false);
    	identityField = new LWLabel(dots, 1);

    	constraints = new GridBagConstraints();
    	constraints.weightx = 1.0f;
    	// REMAINDER ends the row, so the next label starts a new row.
    	constraints.gridwidth = GridBagConstraints.REMAINDER;
    	constraints.fill = GridBagConstraints.HORIZONTAL;
    	constraints.insets = new Insets(5, 5, 0, 20);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(identityField, constraints);
    	panel.add(identityField);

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
    	// The right inset is 15 here instead of the 20 used in the rows above, so this last value
    	// sits 5 pixels nearer the right edge.
    	constraints.insets = new Insets(5, 5, 0, 15);

    	((GridBagLayout)panel.getLayout())
    		.setConstraints(keyTypeField, constraints);
    	panel.add(keyTypeField);

    	return panel;
    }

    /**
     * Sets the request identity in the dialog.
     * @param reqIdentity   The request identity string.
     */
    public void setReqIdentity(String reqIdentity) {
    	// The setters write into fields created by createTopPanel, so they must only be called
    	// after the panel has been built.
    	identityField.setText(reqIdentity);
    }

    /**
     * Sets the key size in the dialog.
     * @param keySize   The key size.
     */
    public void setKeySize(String keySize) {
	keySizeField.setText(keySize);
    }

    /**
     * Sets the key type in the dialog.
     * @param keyType   The key type.
     */
    public void setKeyType(String keyType) {
	keyTypeField.setText(keyType);
    }
}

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

/**
 * This dialog displays radio buttons for users to choose how to import
 * a certificate.
 */
public class OwmtImpCertOptionDialog extends OwmtBaseDialog
{
    private LWLabel captionLabel;
	private LWCheckboxGroup groupCheckBox;
	private LWCheckbox firstRadioButton;
	private LWCheckbox secondRadioButton;

    /**
     * This is the entry constructor of OwmtImpCertOptionDialog.
     * @param owner Frame the frame that created this dialog.
     * @param title String the dialog title.
     */
    public OwmtImpCertOptionDialog(BufferedFrame owner, String title)
    {
        //call dialog constructor
        super(owner, title);
    }

    /**
     * This method creates the control panel and returns it.
     * @return EwtContainer the control panel component
     */
    protected EwtContainer createControlPanel()
    {
        setSize(500,150);
        EwtContainer controlPanel = new EwtContainer();
        controlPanel.setLayout(new GridBagLayout());

        // <create> create description label
        m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.ADD_CERT_OPTION,false);

        captionLabel = new LWLabel(m_nslString);

        //set the caption label on the control panel
        GridBagConstraints gbcLabel = new GridBagConstraints();

        // The constants are reached through an instance, but they are the same static
        // GridBagConstraints values.
        gbcLabel.gridwidth = gbcLabel.REMAINDER;
        gbcLabel.anchor = gbcLabel.NORTHWEST;
        gbcLabel.fill = gbcLabel.NONE;
        gbcLabel.insets = new Insets(5/*top*/, 5/*left*/, 5/*bottom*/, 5/*right*/);
        gbcLabel.ipadx = 5;
        gbcLabel.ipady = 5;
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(captionLabel, gbcLabel);
        controlPanel.add(captionLabel);
        // </caption label>

        // <create> create radio buttons
        groupCheckBox = new LWCheckboxGroup();

		m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.CUTnPASTE,false);
		// Both checkboxes share one group, so they behave as radio buttons and exactly one is
		// checked.
		firstRadioButton = new LWCheckbox(m_nslString, groupCheckBox, false);

        //set the first radio button on the control panel
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridwidth = gbc1.REMAINDER;
        gbc1.anchor = gbc1.NORTHWEST;
        gbc1.fill = gbc1.NONE;
        gbc1.insets = new Insets(0/*top*/, 5/*left*/, 0/*bottom*/, 5/*right*/);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(firstRadioButton, gbc1);
        controlPanel.add(firstRadioButton);

		m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.SELECT_FILE,false);
		// The second option starts selected, so doCutPasteCertificate returns false unless the
		// user picks the first option.
		secondRadioButton = new LWCheckbox(m_nslString, groupCheckBox, true);

        //set the second radio button on the control panel
        GridBagConstraints gbc2 = new GridBagConstraints();

        //set the second radio button on the control panel
        gbc2.gridwidth = gbc2.REMAINDER;
        gbc2.anchor = gbc2.NORTHWEST;
        gbc2.fill = gbc2.NONE;
        gbc2.insets = new Insets(0/*top*/, 5/*left*/, 5/*bottom*/, 5/*right*/);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(secondRadioButton, gbc2);
        controlPanel.add(secondRadioButton);
        //</create>
        secondRadioButton.requestFocus();

        return controlPanel;
    }

    /** This returns the user's selection.  A true value indicates that the
     *  user chose the first option.
     *
     *  @return The user's selection
     */
    public boolean doCutPasteCertificate()
    {
        // True means the first option was chosen; this reads live state, so it is meaningful only
        // after the dialog closes.
        return firstRadioButton.getState();
    }
}

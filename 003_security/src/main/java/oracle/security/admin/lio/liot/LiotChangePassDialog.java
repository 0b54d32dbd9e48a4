/*
 * Collects the old wallet password and a new password typed twice, in a modal dialog with the base
 * OK, Cancel and Help buttons. createControlPanel lays out a grid of label and field rows, with a
 * recommendation text spanning the full width between the old and new password rows. The three
 * getters return the trimmed field text, so leading or trailing spaces never reach the caller.
 * Comparing the new password with its confirmation, and acting on it, is left to whoever shows the
 * dialog.
 */
package oracle.security.admin.lio.liot;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.resources.LioMsgID;

public class LiotChangePassDialog extends LiotBaseDialog
{
    private MultiLineLabel descMLable;
    private LWTextField oldPassLabel;
    private LWPasswordField passField;
    private LWPasswordField confPassField;
    private LWPasswordField oldPassField;
    
    public LiotChangePassDialog(BufferedFrame frame, String title)
    {
        super(frame, title);
    }
    
    protected EwtContainer createControlPanel()
    {
        // Replaces the base size of 400 by 125; it is set before the base constructor centers the
        // window.
        setSize(470, 275);
        EwtContainer center = new EwtContainer();
        LWLabel label;
        
        GridBagConstraints gbc;
        center.setLayout(new GridBagLayout());
        
        //Enter old wallet password: label
        m_nslString = lioMsgBundle.getMessage(LioMsgID.OLD_PASSWORD, false);
        label = new LWLabel(m_nslString, 1);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5,20,5,5);
		((GridBagLayout)center.getLayout()).setConstraints(label,gbc);
		center.add(label);
		        
		//Enter old wallet password: field
		oldPassField = new LWPasswordField();
		gbc = new GridBagConstraints();
		// Only the fields get horizontal weight, so extra width widens the fields while the labels
		// keep their preferred size.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 20);
		// REMAINDER ends the row after the field, so the recommendation text starts on a new row.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		
		((GridBagLayout)center.getLayout()).setConstraints(oldPassField,gbc);
        center.add(oldPassField);

        
        m_nslString = lioMsgBundle.getMessage(LioMsgID.PASS_RECOM, false);        
        descMLable = new MultiLineLabel(m_nslString);
        
        gbc = new GridBagConstraints();
        // Spanning the whole row keeps the text from sharing a row with a label; the larger insets
        // set it apart from the fields.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(10,20,10,20);
        
        ((GridBagLayout)center.getLayout()).setConstraints(descMLable, gbc);
        center.add(descMLable);

        //New local password: label
        m_nslString = lioMsgBundle.getMessage(LioMsgID.NEW_PASSWORD, false);
        label = new LWLabel(m_nslString, 1);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5,20,5,5);
		((GridBagLayout)center.getLayout()).setConstraints(label,gbc);
		center.add(label);
		
        //New local password: field
		passField = new LWPasswordField();
		gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 20);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		
		((GridBagLayout)center.getLayout()).setConstraints(passField,gbc);
        center.add(passField);
        
        //confirm new local password: label
        m_nslString = lioMsgBundle.getMessage(LioMsgID.CNF_PASSWORD, false);
        label = new LWLabel(m_nslString, 1);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5,20,5,5);
		((GridBagLayout)center.getLayout()).setConstraints(label,gbc);
		center.add(label);
		
        //confirm new local password: field
		confPassField = new LWPasswordField();
		gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		// No REMAINDER is needed for the last field because nothing follows it in the grid.
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 20);
		
		((GridBagLayout)center.getLayout()).setConstraints(
		    confPassField, gbc);
        center.add(confPassField);
        
        return center;
    }

	public String getOldPasswd()
	{
		// Trimmed, so a password made only of spaces comes back as an empty string.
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
}

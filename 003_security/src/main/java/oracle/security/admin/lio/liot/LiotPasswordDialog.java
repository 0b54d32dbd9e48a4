/*
 * Asks for a single password in a small fixed-size modal dialog, using the base OK, Cancel and
 * Help buttons. The control panel is one row holding a label and a password field, and getPassword
 * returns the trimmed field text once the dialog has been hidden.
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
import oracle.security.resources.LioMsgID;

public class LiotPasswordDialog extends LiotBaseDialog
{
    private LWLabel m_userLabel;
    private LWTextField m_userField;
    private LWLabel m_passLabel;
    private LWPasswordField m_passField;
    
    public LiotPasswordDialog(BufferedFrame frame,String title)
        {
         super(frame,title);
        }
    
     protected EwtContainer createControlPanel() 
    {
        setSize(300, 110);
        // A fixed size keeps the single row at the 300 by 110 set above, which is applied before
        // the base centers the window.
        setResizable(false);
        
        EwtContainer center = new EwtContainer();
        GridBagConstraints gbc;
        center.setLayout(new GridBagLayout());

        String password = lioMsgBundle.getMessage(LioMsgID.PASSWORD,false);
        m_passLabel = new LWLabel(password, 1);
        gbc = new GridBagConstraints();
		gbc.gridx = 0;		
		// The label has zero horizontal weight and the field has weight 1.0, so all extra width
		// goes to the field.
		gbc.weightx = 0.0;
		  gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 5);
		
		((GridBagLayout)center.getLayout()).setConstraints(m_passLabel, gbc);
		center.add(m_passLabel);
        
        m_passField = new LWPasswordField();
		gbc = new GridBagConstraints();
		
		gbc.weightx = 1.0;
		  gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 5);
		
		((GridBagLayout)center.getLayout()).setConstraints(m_passField, gbc);
	    center.add(m_passField);

        return center;
    }
        
    public String getPassword()
    {
        return m_passField.getText().trim();
    }
}

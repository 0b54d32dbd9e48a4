/*
 * Shows a modal about box: a word-wrapped banner message above a single OK button. It overrides
 * both panel factories of the base dialog. The base builds the button panel first, so the empty
 * container from createButtonPanel fills the south area, and the OK button lives inside the
 * control panel instead. The button is stored in the inherited confirmButton, so the base
 * actionPerformed routes its click to onConfirm, which hides the dialog.
 */
package oracle.security.admin.lio.liot;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.security.resources.LioMsgID;

public class LiotAboutBox extends LiotBaseDialog
{
    private MultiLineLabel infoPane;
    
    public LiotAboutBox(BufferedFrame frame, String title)
    {
        super(frame, title);
    }
    
    /**
     * Returning an empty container keeps the base OK, Cancel and Help buttons out of this dialog.
     */
    protected EwtContainer createButtonPanel()
    {
        return new EwtContainer();
    }
    
    protected EwtContainer createControlPanel()
    {
        remove(buttonPanel);
        // The size is set here because this runs inside the base constructor, before it centers
        // the window, so centering uses 300 by 180.
        setSize(300, 180);
        EwtContainer panel = new EwtContainer();

        //info label
        m_nslString = lioMsgBundle.getMessage(LioMsgID.PANEL_BANNER, false);
        infoPane = new MultiLineLabel(WordWrapper.getTextWrapper(), m_nslString);
        infoPane.setAlignment(3);
        
        //ok button
        m_nslString = lioMsgBundle.getMessage(LioMsgID.BUTTON_OK, false);
        confirmButton = new PushButton(m_nslString);
        confirmButton.setLeftmost(true);
        confirmButton.setRightmost(true);
        confirmButton.setDefault(true);
        confirmButton.addActionListener(this);
        
        panel.setLayout(new  GridBagLayout());
        
	
		//add info label
		GridBagConstraints gbc = new GridBagConstraints();        
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 5, 5);
		
		((GridBagLayout)panel.getLayout()).setConstraints(infoPane,gbc);
		panel.add(infoPane);
        
		//add ok button
		EwtContainer buttonPanel = new EwtContainer();
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(confirmButton, BorderLayout.CENTER);
		        
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5, 5, 5, 5);
        
		((GridBagLayout)panel.getLayout()).setConstraints(buttonPanel, gbc);
		panel.add(buttonPanel);
            
		return panel;
    }
}

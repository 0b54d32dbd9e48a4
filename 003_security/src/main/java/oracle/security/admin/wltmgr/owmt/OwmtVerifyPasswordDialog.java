/*
 * Dialog that asks for a password, with a read-only user name field. createControlPanel builds
 * label and field pairs on a GridBagLayout and sizes the dialog to 300 by 110 pixels. Callers then
 * fill in the user name, caption and an optional initial password through the setters, and read
 * the entered password with getPassword. windowActivated moves focus to the password field.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.resources.OwmMsgID;

public class OwmtVerifyPasswordDialog extends OwmtBaseDialog {

    private LWLabel     m_userLabel;
    private LWTextField m_userField;
    private LWLabel     m_passLabel;
    private LWPasswordField m_passField;

    public OwmtVerifyPasswordDialog(BufferedFrame bf, String title)
    {
        super(bf, title);
    }

    protected EwtContainer createControlPanel()
    {
        // The fixed 300 by 110 size is applied here, when the panel is created.
        setSize(300, 110);

        EwtContainer panel = new EwtContainer();

        panel.setLayout(new GridBagLayout());

        m_nslString = owmMsgBundle.getMessage(OwmMsgID.USER_NAME, false);

        m_userLabel = 
            new LWLabel(m_nslString, 1);

        GridBagConstraints gbc = new GridBagConstraints();
        // Labels sit in column 0 with zero horizontal weight, so any extra width goes to the
        // fields.
        gbc.gridx = 0;
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout) panel.getLayout()).setConstraints(m_userLabel, gbc);

        m_userField = new LWTextField();
        // The user name is shown read-only; setUserName fills it.
        m_userField.setEditable(false);
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // REMAINDER ends the row after the user field, so the password pair starts a new row.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout) panel.getLayout()).setConstraints(m_userField, gbc);

        // The caption starts empty until setCaption supplies it. setCaption and the other setters
        // need createControlPanel to have run first, because the widgets are created here.
        m_passLabel = new LWLabel("", 1);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout) panel.getLayout()).setConstraints(m_passLabel, gbc);
        panel.add(m_passLabel);

        m_passField = new LWPasswordField();
        gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout) panel.getLayout()).setConstraints(m_passField, gbc);
        panel.add(m_passField);

        return panel;
    }

    public void setCaption(String caption)
    {
       m_passLabel.setText(caption);
    }

    public void setUserName(String user)
    {
        m_userField.setText(user);
    }
       
    public void setPassword(String password)
    {
        m_passField.setText(password);
    }

    public String getPassword()
    {
        // Leading and trailing whitespace is dropped, e.g. " abc " is returned as "abc".
        return m_passField.getText().trim();
    }

    /**
     * Places the cursor where input is expected each time the dialog comes to the front.
     */
    public void windowActivated(WindowEvent e)
    {
       // put the focus in the password field
       m_passField.requestFocus();
    }
}

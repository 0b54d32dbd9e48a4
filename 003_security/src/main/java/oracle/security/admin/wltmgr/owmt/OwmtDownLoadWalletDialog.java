/*
 * Builds the content of a dialog that asks for a user name and a wallet password, laid out on one
 * grid. The first row holds the user label, the user field and a browse button, and the second
 * holds the password label and field. createControlPanel must run before setUserName or
 * getPassword, because both use fields it creates. Browse clicks go to a private handler of this
 * class, any other action goes to the base class, and getPassword returns the trimmed entry.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.resources.OwmMsgID;

public class OwmtDownLoadWalletDialog extends OwmtBaseDialog
{
    private LWLabel userLabel;
    private LWTextField userField;
    private PushButton browseButton;
    private LWLabel passLabel;
    private LWPasswordField passField;
    private BufferedFrame m_frame;

    public OwmtDownLoadWalletDialog(BufferedFrame frame, String dialogTitle)
    {
        super( frame, dialogTitle);
        m_frame = frame;
    }

    protected EwtContainer createControlPanel()
    {
        // The height of 135 is lower than the 200 of the delete dialog, since this panel has only
        // two rows and no warning.
        this.setSize(450,135);
        EwtContainer thePanel = new EwtContainer();
        thePanel.setLayout( new GridBagLayout());

        // 1. user
        m_nslString = owmMsgBundle.getMessage(OwmMsgID.USER_NAME,false);
        userLabel = new LWLabel( m_nslString );
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill    = GridBagConstraints.NONE;
        gbc.anchor  = GridBagConstraints.NORTHWEST;
        gbc.insets  = new Insets(5,10,5,5);
        ( ( GridBagLayout)thePanel.getLayout()).setConstraints(userLabel,
            gbc);
        thePanel.add(userLabel);

        userField = new LWTextField();
        gbc = new GridBagConstraints();
        // No gridwidth is set, so the field stays in the user row. The browse button's REMAINDER
        // closes that row.
        gbc.weightx   = 1.0;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.anchor    = GridBagConstraints.NORTHWEST;
        gbc.insets    = new Insets(5,0,0,0);
        ( ( GridBagLayout)thePanel.getLayout()).setConstraints(userField,
            gbc);
        thePanel.add(userField);

        browseButton = createBrowseButton( ) ;
        // The dialog listens for its own button, so clicks reach actionPerformed below.
        browseButton.addActionListener( this ) ;
        gbc = new GridBagConstraints();
        gbc.fill      = GridBagConstraints.NONE;
        gbc.anchor    = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets    = new Insets(2,10,5,10);
        ( ( GridBagLayout)thePanel.getLayout()).setConstraints(browseButton,
            gbc);
        thePanel.add(browseButton);

        // 2. password
        m_nslString = owmMsgBundle.getMessage(OwmMsgID.WALLET_PASSWORD,false);
        passLabel = new LWLabel(m_nslString);
        gbc = new GridBagConstraints();
        gbc.anchor  = GridBagConstraints.NORTHWEST;
        gbc.fill    = GridBagConstraints.NONE;
        gbc.insets  = new Insets(5,10,5,5);
        ( ( GridBagLayout)thePanel.getLayout()).setConstraints(passLabel,
            gbc);
        thePanel.add(passLabel);

        passField = new LWPasswordField();
        gbc = new GridBagConstraints();
        gbc.weightx   = 1.0;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets    = new Insets( 5, 0, 0, 10);
        ( ( GridBagLayout)thePanel.getLayout()).setConstraints(passField,
            gbc);
        thePanel.add( passField);

        return thePanel;
    }

    public void actionPerformed(ActionEvent evt)
    {
        Object source = evt.getSource();
        // Identity comparison sends browse clicks to the local handler, so the base class never
        // receives them.
        if ( source == browseButton)
        {
            onBrowse();
        }
        else
        {
            super.actionPerformed(evt);
        }
    }

    // Browsing does nothing in this dialog
    private void onBrowse()
    {

    }

    public void setUserName(String userName)
    {
        // Unlike the delete dialog, this user field is left editable, so the text set here is only
        // a starting value.
        userField.setText( userName);
    }

    public String getPassword()
    {
        // Trimmed, so leading or trailing spaces in the typed password are dropped.
        return passField.getText().trim();
    }

}

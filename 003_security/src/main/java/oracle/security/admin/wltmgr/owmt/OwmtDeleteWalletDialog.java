/*
 * Builds the content of a dialog for deleting a wallet, made of an inner panel of label and field
 * rows above a multi-line warning. The warning takes the spare height. Callers fill the read-only
 * location and user name fields through setWltDirName and setUserName, and read the typed password
 * back through getPassword. These methods use fields that are only created in createControlPanel,
 * so they work only after it has run. Browse clicks go to onBrowse with the location field, other
 * action events go to the base class, and each window activation moves focus to the password
 * field.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.resources.OwmMsgID;

public class OwmtDeleteWalletDialog extends OwmtBaseDialog
{
    private LWLabel locLabel;
    private MultiLineLabel warnLabel;
    private EwtContainer panel1;
    private LWTextField locField;
    private PushButton browseButton;

    private LWLabel passLabel;
    private LWPasswordField passField;
    private LWLabel userLabel;
    private LWTextField userField;
    private BufferedFrame m_frame;

    public OwmtDeleteWalletDialog(BufferedFrame frame, String dialogTitle)
    {
        super( frame, dialogTitle);
        m_frame = frame;
    }

    protected EwtContainer createControlPanel()
    {
        // Sets the dialog to 450 by 200 pixels before the content is built, so the rows and the
        // warning below must share that area.
        this.setSize(450,200);
        EwtContainer thePanel = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();
        thePanel.setLayout(layout);

        panel1 = new EwtContainer();
        panel1.setLayout(layout);
        GridBagConstraints gbc = new GridBagConstraints();
        // REMAINDER with horizontal fill and weight 1.0 makes panel1 span its whole row and take
        // all extra width, and NORTH keeps it at the top above the warning.
        gbc.gridwidth = GridBagConstraints.REMAINDER ;
        gbc.weightx   = 1.0;
        gbc.anchor    = GridBagConstraints.NORTH;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.insets    = new Insets(5,0,5,0);
        ( ( GridBagLayout)thePanel.getLayout()).setConstraints(panel1,
            gbc);
        thePanel.add(panel1);

        // 1. add location name
        m_nslString = owmMsgBundle.getMessage(OwmMsgID.WALLET_LOC,false);
        // m_nslString is reused for each label text fetched from the shared bundle. Once the
        // method returns, it holds only the last one, the deletion warning.
        locLabel = new LWLabel(m_nslString);
        gbc = new GridBagConstraints();
        gbc.fill    = GridBagConstraints.NONE;
        // The label gets no weight and no fill, so the field after it, with weightx 1.0, takes all
        // spare width of the row.
        gbc.insets  = new Insets(5,20,5,5);
        ( ( GridBagLayout)panel1.getLayout()).setConstraints(locLabel,
            gbc);
        panel1.add(locLabel);

        locField = new LWTextField();
        // Read-only, so the location is not typed here; setWltDirName supplies it.
        locField.setEditable(false);
        gbc = new GridBagConstraints();
        gbc.weightx   = 1.0;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        // REMAINDER closes the grid row after the field, so the next label starts a new row.
        gbc.gridwidth = GridBagConstraints.REMAINDER ;
        gbc.insets    = new Insets(5,0,0,20);
        ( ( GridBagLayout)panel1.getLayout()).setConstraints(locField,
            gbc);
        panel1.add( locField);

        // 2. browse button
        browseButton = createBrowseButton( ) ;
        // The dialog itself is the listener, so clicks reach actionPerformed below.
        browseButton.addActionListener( this ) ;
        gbc = new GridBagConstraints();
        gbc.fill      = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets    = new Insets(8,10,5,20);
        ( ( GridBagLayout)panel1.getLayout()).setConstraints(browseButton,
            gbc);

        // 3. user field
        m_nslString = owmMsgBundle.getMessage(OwmMsgID.USER_NAME,false);
        userLabel = new LWLabel( m_nslString );
        gbc = new GridBagConstraints();
        gbc.anchor  = GridBagConstraints.NORTHWEST;
        gbc.fill    = GridBagConstraints.NONE;
        gbc.insets  = new Insets(5,20,5,5);
        ( ( GridBagLayout)panel1.getLayout()).setConstraints( userLabel,
            gbc);


        userField = new LWTextField();
        // Read-only, filled through setUserName.
        userField.setEditable(false);
        gbc = new GridBagConstraints();
        gbc.weightx   = 1.0;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER ;
        gbc.insets    = new Insets(5,0,0,20);
        ( (GridBagLayout)panel1.getLayout()).setConstraints( userField,
            gbc);

        // 4. add password field
        m_nslString = owmMsgBundle.getMessage(OwmMsgID.WALLET_PASSWORD,false);
        passLabel = new LWLabel(m_nslString);
        gbc = new GridBagConstraints();
        gbc.fill    = GridBagConstraints.NONE;
        gbc.insets  = new Insets(5,20,5,5);
        ( ( GridBagLayout)panel1.getLayout()).setConstraints(passLabel,
            gbc);
        panel1.add(passLabel);

        passField = new LWPasswordField();
        gbc = new GridBagConstraints();
        gbc.weightx   = 1.0;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER ;
        gbc.insets    = new Insets(5,0,0,20);
        ( ( GridBagLayout)panel1.getLayout()).setConstraints(passField,
            gbc);
        panel1.add(passField);

        // 5. add warning label
        m_nslString = owmMsgBundle.getMessage(OwmMsgID.DEL_WALLET_WARN,false);
        warnLabel = new MultiLineLabel( m_nslString) ;
        warnLabel.setLayout( layout) ;
        gbc = new GridBagConstraints() ;
        gbc.weightx   = 1.0 ;
        // weighty 1.0 with BOTH fill gives the warning all vertical space left below panel1.
        gbc.weighty   = 1.0 ;
        gbc.anchor    = GridBagConstraints.SOUTH ;
        gbc.fill      = GridBagConstraints.BOTH ;
        gbc.insets    = new Insets( 5, 20, 5, 20) ;
        ( ( GridBagLayout)thePanel.getLayout()).setConstraints(
            warnLabel,
            gbc);
        thePanel.add(warnLabel
        );

        return thePanel;
    }

    public void actionPerformed(ActionEvent evt)
    {
        Object source = evt.getSource();
        // Sources are compared by identity. Only this dialog's browse button is handled here, and
        // every other source goes to the base class handler.
        if ( source == browseButton)
        {
            // onBrowse receives locField, the field that holds the wallet location.
            onBrowse(locField);
        }
        else
        {
            super.actionPerformed(evt);
        }
    }

    public void setUserName(String userName)
    {
        userField.setText( userName);
    }

    public void setWltDirName(String wltDir)
    {
        locField.setText(wltDir);
    }

    public String getPassword()
    {
        // Surrounding whitespace is trimmed, so an entry of only spaces comes back as an empty
        // string.
        return passField.getText().trim();
    }
    
    public void windowActivated(WindowEvent we)
    {
    	// Runs on every activation, not just the first, so returning to the dialog always puts the
    	// caret in the password field.
    	passField.requestFocus();
    }

}

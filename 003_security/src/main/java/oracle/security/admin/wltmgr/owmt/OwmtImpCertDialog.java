package oracle.security.admin.wltmgr.owmt;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.TextArea;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.resources.OwmMsgID;

/**
 * This class defines a dialog in which a certificate can be pasted for import.
 */
public class OwmtImpCertDialog extends OwmtBaseDialog implements ClipboardOwner
{

    private EwtContainer controlPanel;
    private BufferedFrame m_frame;

    // <create> create label
    private MultiLineLabel descLabel;
    // </create>

    // <create> create text field
    private TextArea certTextField;
    // </create>

    // <create> create buttons
    private PushButton pasteButton;
    // </create>

    private Clipboard clipboard;

    /**
     * This is the entry constructor of the certificate import dialog.
     * @param owner the frame that created this dialog.
     * @param title the dialog title.
     */
    public OwmtImpCertDialog(BufferedFrame owner, String title)
    {
        // call dialog constructor
        super(owner, title);

        m_frame = owner;
        clipboard = getToolkit().getSystemClipboard();
    }

    /**
     * This method creates and lays out the button panel.
     * @return EwtContainer the button panel component
     */
    protected EwtContainer createButtonPanel()
    {
        return super.createButtonPanel();
    }

    /**
     * This method creates the control panel and returns it.
     * @return EwtContainer the control panel component
     */
    protected EwtContainer createControlPanel()
    {
        setSize(400,300);

        EwtContainer controlPanel = new EwtContainer();
        controlPanel.setLayout(new GridBagLayout());

        // <create> create description label
        m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.CERT_PASTE_INFO,false);

        descLabel = new MultiLineLabel(m_nslString);

        // set the description label on the control panel
        GridBagConstraints gbcL = new GridBagConstraints();
        gbcL.gridwidth = GridBagConstraints.REMAINDER;
        gbcL.weightx = 1.0;  //stretch along horizontal
        gbcL.weighty = 1.0;  //stretch along vertical
        gbcL.fill = GridBagConstraints.BOTH;
        gbcL.insets = new Insets(15 /*top*/, 15 /*left*/, 5/*bottom*/, 15 /*right*/);
        ((GridBagLayout) controlPanel.getLayout()).setConstraints(descLabel, gbcL);
        controlPanel.add(descLabel);
        //</create>

        // <create> create text field
        certTextField = new TextArea();
        // A monospaced font keeps pasted Base64 lines aligned.
        certTextField.setFont(new Font("Monospaced", Font.PLAIN, 12));
        // set the text field on the control panel
        GridBagConstraints textconsts = new GridBagConstraints();

        // A smaller vertical weight than the label's 1.0 means the label takes most of the extra
        // height.
        textconsts.weighty = 0.1;
        textconsts.fill = GridBagConstraints.BOTH;
        textconsts.insets = new Insets(0 /*top*/, 15 /*left*/, 15/*bottom*/, 15 /*right*/);
        ((GridBagLayout) controlPanel.getLayout()).setConstraints(certTextField, textconsts);
        controlPanel.add(certTextField);
        //</create>

        return controlPanel;
    }

	public void lostOwnership(Clipboard clip, Transferable trans)
	{
	}

    public void actionPerformed(ActionEvent e)
    {
        // pasteButton is never created in this class, so while it stays null this comparison never
        // matches and every event goes to the base dialog.
        if (e.getSource() == pasteButton)
            onPaste();
        else        // other events will be handled by the base dialog
            super.actionPerformed(e);
    }

    protected void onPaste()
    {
        // Passing this dialog as requestor; ownership loss is ignored in lostOwnership.
        Transferable content = clipboard.getContents(this);

        if (content != null)
        {
            try
            {
                // Non-text clipboard content or a read failure throws, and the paste is silently
                // skipped.
                String clipText = (String) content.getTransferData(DataFlavor.stringFlavor);
                // Appends rather than replaces, so repeated pastes accumulate in the text area.
                certTextField.append(clipText);
            }
            catch (Exception ex)
            {
                return;
            }
        }
    }

    /**
     * Returns the raw text area content with no validation; it may be empty.
     */
    public String getB64CertReq()
    {
        return certTextField.getText();
    }
}

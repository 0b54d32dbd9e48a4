package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.resources.OwmMsgID;

/**
 * This class defines a dialog that reports a user name problem when
 * importing a certificate.
 */
public class OwmtImpCertUserNameErrDialog extends OwmtBaseDialog
{
    private EwtContainer controlPanel;
    private BufferedFrame m_frame;

    // <create> create labels
    private MultiLineLabel descMLable;
    private LWLabel cmnName;
    private LWTextField cnField;
    // </create>

    /**
     * This constructor creates the user name error dialog shown when
     * importing a certificate.
     *
     * @param m_frame  Frame
     * @param title  String
     */

    public OwmtImpCertUserNameErrDialog(BufferedFrame m_frame, String title)
    {
        // call base constructor
        super(m_frame,title);

        this.m_frame = m_frame;
    }

    /**
     * This method creates the dialog control panel and returns it.
     * @return EwtContainer the control panel container
     */
    protected EwtContainer createControlPanel()
    {
        setSize(450,150);

        EwtContainer controlPanel = new EwtContainer();
        controlPanel.setLayout(new GridBagLayout());

        // <create> create user name errmsg label
        m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.USER_CERT_NO_MATCH,false);

        // The message label stretches horizontally across the full row because its gridwidth is
        // REMAINDER.
        descMLable = new MultiLineLabel(m_nslString);

        // set the description label on the control panel
        GridBagConstraints gbcL = new GridBagConstraints();
        gbcL.gridwidth = GridBagConstraints.REMAINDER;
        gbcL.weightx = 1.0;  //stretch along horizontal
        gbcL.anchor = GridBagConstraints.NORTHWEST;
        gbcL.fill = GridBagConstraints.HORIZONTAL;
        gbcL.insets = new Insets(10 /*top*/, 10 /*left*/, 5/*bottom*/, 20 /*right*/);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(descMLable, gbcL);
        controlPanel.add(descMLable);
        //</create>

        // <create> create user name label
        m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.USER_NAME,false);
        // The label and the field share one row; the label keeps its natural size and the field
        // takes the remaining width.
        cmnName = new LWLabel(m_nslString);

        // set the user name label on the control panel
        GridBagConstraints gbcLabels = new GridBagConstraints();
        gbcLabels.fill = GridBagConstraints.NONE;
        gbcLabels.insets = new Insets(0 /*top*/, 20 /*left*/, 0/*bottom*/, 0 /*right*/);

        ((GridBagLayout)controlPanel.getLayout()).setConstraints(cmnName, gbcLabels);
        controlPanel.add(cmnName);
        //</create>
        // <create> create text field
        cnField = new LWTextField();
        // restrict editing in this component!
        cnField.setEditable(false);

        // set the text field on the control panel
        GridBagConstraints gbcF = new GridBagConstraints();

        gbcF.gridwidth = GridBagConstraints.REMAINDER;
        gbcF.weightx = 1.0;  //stretch along horizontal
        gbcF.fill = GridBagConstraints.HORIZONTAL;
        gbcF.insets = new Insets(5 /*top*/, 5 /*left*/, 5/*bottom*/, 20 /*right*/);
        ((GridBagLayout)controlPanel.getLayout()).setConstraints(cnField, gbcF);
        controlPanel.add(cnField);
        //</create>

        return controlPanel;
    }

}

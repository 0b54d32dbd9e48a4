/*
 * Base for the modal dialogs of this tool: it builds the window from two factory methods, records
 * whether the user confirmed or canceled, and hides itself rather than disposing. The constructor
 * calls createGuiControl, which asks createButtonPanel and then createControlPanel for the south
 * and center areas, so subclasses build their controls by overriding those methods. OK sets the
 * cancel flag false. Cancel, the window close box and a released Escape key set it true. Each of
 * these hides the dialog, so the caller can then query isCanceled and the subclass getters.
 */
package oracle.security.admin.lio.liot;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.security.admin.util.AdminButtonPanel;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.resources.LioMsgID;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public abstract class LiotBaseDialog extends BufferedDialog implements
        ActionListener, WindowListener, KeyListener
{
    /**
     * Shared by every dialog instance; the constructor points it at the resource package each time
     * one is built.
     */
    protected static MessageBundle lioMsgBundle = new MessageBundle("Lio");
    public BufferedFrame m_frame;
    protected PushButton confirmButton;
    protected PushButton cancelButton;

    protected HelpButton helpButton;

    private boolean m_isCanceled;

    protected EwtContainer buttonPanel; // bottom button panel

    protected String m_nslString;

    public LiotBaseDialog(BufferedFrame frame, String title)
    {
        super(frame, title, true); // modal
        
        lioMsgBundle.setPackage("oracle.security.resources");
        m_frame = frame;
        m_isCanceled = false;
        buttonPanel = new AdminButtonPanel();

        // createGuiControl runs inside this constructor, so subclass overrides run before the
        // subclass's own field initializers; a field they set must not have an initializer, or it
        // would be reset afterwards.
        createGuiControl();
        WindowUtils.centerWindow(this, m_frame);
    }

    protected EwtContainer createControlPanel()
    {
        setSize(400, 125);
        return (new EwtContainer());
    }

    protected EwtContainer createButtonPanel()
    {
        // confirm button
        m_nslString = lioMsgBundle.getMessage(LioMsgID.BUTTON_OK, false);
        confirmButton = new PushButton(m_nslString);
        confirmButton.setLeftmost(true);
        confirmButton.setDefault(true);
        confirmButton.addActionListener(this);
        buttonPanel.add(confirmButton);

        // cancel button
        m_nslString = lioMsgBundle.getMessage(LioMsgID.BUTTON_CANCEL, false);
        cancelButton = new PushButton(m_nslString);
        cancelButton.setRightmost(true);
        cancelButton.addActionListener(this);
        buttonPanel.add(cancelButton);

        // create help button
        HelpButton helpButton = new HelpButton();
        buttonPanel.add(helpButton);
        return buttonPanel;
    }

    protected void createGuiControl()
    {
        AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);

        addWindowListener(this);
        addKeyListener(this);
        setLayout(new BorderLayout());

        // Order matters for subclasses: createButtonPanel runs before createControlPanel, and
        // whatever each returns is placed south and center respectively.
        EwtContainer button = createButtonPanel();

        add(createControlPanel(), BorderLayout.CENTER);
        add(button, BorderLayout.SOUTH);

        validateTree();
        AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }

    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == confirmButton)
        {
            onConfirm();
        } else if(e.getSource() == cancelButton)
        {
            onCancel();
        }
    }

    protected void onConfirm()
    {
        // Clearing the flag here lets a dialog that is reused after a cancel report a confirm.
        m_isCanceled = false;
        this.setVisible(false);
    }

    protected void onCancel()
    {
        m_isCanceled = true;
        this.setVisible(false);
    }

    /**
     * Meaningful only after the dialog has been hidden; before any button is used it holds false
     * from the constructor.
     */
    public boolean isCanceled()
    {
        return m_isCanceled;
    }

    // dialog would be visible until user selects one button
    public void windowOpened(WindowEvent e)
    {
    }

    /**
     * Closing the window counts as a cancel; the dialog is only hidden.
     */
    public void windowClosing(WindowEvent e)
    {
        m_isCanceled = true;
        this.setVisible(false); // hide instead of disposing
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
        // Escape is handled like Cancel, on key release.
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            m_isCanceled = true;
            this.setVisible(false);
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

}

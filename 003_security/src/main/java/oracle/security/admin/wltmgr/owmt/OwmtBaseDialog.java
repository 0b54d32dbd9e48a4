package oracle.security.admin.wltmgr.owmt;

import java.awt.BorderLayout;
import java.awt.FileDialog;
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.security.admin.util.AdminButtonPanel;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * <code>OwmtBaseDialog</code> Functions that are common amongst all of the dialogs of the Wallet Manager... 1. It implements the
 * java.awt.event.ActionListener interface. 2. It contains the package message bundle for OWM. 3. The constructor builds a dialog with the EWT
 * standard button panel and an empty space at the top. Subclasses override the createControlPanel() method to provide the control panel.
 */

public abstract class OwmtBaseDialog extends BufferedDialog
                               implements ActionListener,
                                          WindowListener,
                                          KeyListener
{

  /**
   * The parent frame, used for centering, for the wait cursor during construction and as owner of
   * the file dialog.
   */
  public BufferedFrame m_frame;

  protected PushButton confirmButton;

  protected PushButton cancelButton;

  protected HelpButton helpButton;

  private boolean m_isCanceled;

  protected EwtContainer buttonPanel;

  protected String m_nslString;

  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

  /**
   *         A modal dialog that all of the dialogs in the wallet manager inherit from.
   * 
   * @param parentFrame
   *         The frame holding the <code>dialog</code> box.
   * @param title
   *         Name of the title bar.
   */

  public OwmtBaseDialog(BufferedFrame parentFrame, String title)
  {
    // The third argument true makes the dialog modal.
    super(parentFrame, title, true);
    m_frame = parentFrame;
    m_isCanceled = false;
    owmMsgBundle.setPackage("oracle.security.resources");
    // Must be created before createGuiControl, because createButtonPanel adds its buttons into
    // this panel.
    buttonPanel = new AdminButtonPanel();
    // This runs inside the constructor, so overridden createControlPanel or createButtonPanel
    // methods execute before subclass field initializers have run.
    createGuiControl();
    // Centering comes after the size has been set in createControlPanel, so it uses the final
    // dimensions.
    WindowUtils.centerWindow(this, parentFrame);
  }

  protected EwtContainer createControlPanel()
  {
    // This 400 x 125 default applies only when the base method runs. An override has to size the
    // dialog itself.
    this.setSize(400, 125);

    EwtContainer nsl = new EwtContainer();

    return nsl;
  }

  protected EwtContainer createButtonPanel()
  {
    // Each call adds another set of buttons to the same buttonPanel, so this is meant to be called
    // once.
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_BUTTON_OK, false);
    confirmButton = new PushButton(m_nslString);
    confirmButton.setLeftmost(true);
    confirmButton.setDefault(true);
    confirmButton.addActionListener(this);
    buttonPanel.add(confirmButton);
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_BUTTON_CANCEL, false);
    cancelButton = new PushButton(m_nslString);
    cancelButton.setRightmost(true);
    cancelButton.addActionListener(this);
    buttonPanel.add(cancelButton);
    HelpButton helpButton = new HelpButton();
    buttonPanel.add(helpButton);
    return (buttonPanel);
  }

  protected void createGuiControl()
  {
    AdminWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, this.m_frame);
    this.addWindowListener(this);
    this.addKeyListener(this);

    this.setLayout(new BorderLayout());

    // Built before the control panel, so confirmButton and cancelButton already exist when an
    // overriding createControlPanel runs.
    EwtContainer holdpanel = createButtonPanel();

    this.add(createControlPanel(), BorderLayout.CENTER);
    this.add(holdpanel, BorderLayout.SOUTH);
    this.validateTree();
    AdminWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, this.m_frame);
  }

  /**
   *         Handles the events generated at this dialog box.
   * 
   * @param e
   *        The event generated at an UI component.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Sources are matched by identity, so help button events fall through with no action here.
    if (e.getSource() == confirmButton)
    {
      onConfirm();
    } else
      if (e.getSource() == cancelButton)
      {
        onCancel();
      }
  }

  /**
   *         A method that creates a browse button.
   * 
   * @return PushButton
   *         browse button with some standard properties that each browse button has.
   */
  protected PushButton createBrowseButton()
  {
    PushButton browseButton = new PushButton();
    browseButton.setLeftmost(true);
    browseButton.setRightmost(true);
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_BUTTON_BROWSE, false);
    browseButton.setLabel(m_nslString);
    return (browseButton);
  }

  /**
   *         Shows a file dialog and puts the chosen directory into the given field.
   */
  protected void onBrowse(LWTextField fileOrDirTextField)
  {
    // A null file field means only the chosen directory is written back.
    this.onBrowse(fileOrDirTextField, (LWTextField) null);
  }

  protected void onBrowse(LWTextField dirTextField, LWTextField fileTextField)
  {
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.WALLET_LOC, false);
    FileDialog fileDialog = new FileDialog(m_frame, m_nslString, FileDialog.LOAD);
    // FileDialog is modal, so this blocks until the user picks a file or cancels.
    fileDialog.show();
    String strValue;
    strValue = fileDialog.getDirectory();
    // getDirectory and getFile return null on cancel, and empty values are also ignored, so a
    // cancelled browse leaves both fields unchanged. A null target field is skipped.
    if (strValue != null && strValue.length() > 0 && dirTextField != null)
    {
      dirTextField.setText(strValue);
    }
    strValue = fileDialog.getFile();
    if (strValue != null && strValue.length() > 0 && fileTextField != null)
    {
      fileTextField.setText(strValue);
    }
  }

  /**
   *         Just sets the canceled flag to false and hides the dialog box. Can be a trigger for closing a dialog window.
   */
  protected void onConfirm()
  {
    // The flag is set before hiding, because hiding a modal dialog returns control to the caller,
    // which then reads isCanceled.
    m_isCanceled = false;
    setVisible(false);
  }

  /**
   *         Just sets the canceled flag to true and hides the dialog box. Can be a trigger for closing a dialog window.
   */
  protected void onCancel()
  {
    m_isCanceled = true;
    setVisible(false);
  }

  /**
   * Returns the flag that indicate if the dialog is cancelled or not.
   */
  public boolean isCanceled()
  {
    return m_isCanceled;
  }

  /**
   *         Handles the case where the dialog is opened...Not used in this application. but implemented to satisfy the API
   */
  public void windowOpened(WindowEvent e)
  {
  }

  /**
   *         Handles the case where the dialog is being closed... cancels and hides the dialog
   */
  public void windowClosing(WindowEvent e)
  {
    // Closing the window counts as a cancel, as Cancel and Escape do.
    m_isCanceled = true;
    setVisible(false);
  }

  /**
   *         Handles the case where the dialog is closed...Not used in this application. but implemented to satisfy the API
   */
  public void windowClosed(WindowEvent e)
  {
  }

  /**
   *         Handles the case where the dialog is minimized...Not used in this application. but implemented to satisfy the API
   */
  public void windowIconified(WindowEvent e)
  {
  }

  /**
   *         Handles the case where the dialog is returned to normal state from its minimized state...Not used in this application. but implemented to
   *         satisfy the API
   */
  public void windowDeiconified(WindowEvent e)
  {
  }

  /**
   *         Handles the case where the dialog is brought to the foreground (also called as activation of a dialog)...Not used in this application. but
   *         implemented to satisfy the API
   */
  public void windowActivated(WindowEvent e)
  {
  }

  /**
   *         Handles the case where the dialog is deactivated...Not used in this application. but implemented to satisfy the API
   */
  public void windowDeactivated(WindowEvent e)
  {
  }

  /**
   * Invoked when a key has been pressed.
   */
  public void keyPressed(KeyEvent e)
  {
  }

  /**
   * Invoked when a key has been released.
   */
  public void keyReleased(KeyEvent e)
  {
    int keyCode = e.getKeyCode();
    switch (keyCode)
    {
    // Escape sets the flag and hides the dialog directly, so an overridden onCancel is not called
    // on this path.
    case KeyEvent.VK_ESCAPE:
      m_isCanceled = true;
      this.setVisible(false);
      break;
    }
  }

  /**
   *         Invoked when a key has been typed.
   */
  public void keyTyped(KeyEvent e)
  {
  }

  /**
   *         Just a debug method for writing the debugging strings to the trace output
   * 
   * @param myRef
   *        The string to be traced
   */

  private void debug(String myRef)
  {
    // Prefixes each line so these entries can be told apart in the shared trace output.
    AdminTRACE.out("OwmBaseDialog: " + myRef);
  }

}

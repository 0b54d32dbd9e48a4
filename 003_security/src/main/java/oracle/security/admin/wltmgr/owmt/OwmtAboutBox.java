/*
 * Builds an about dialog on top of OwmtBaseDialog: createInfoPane lays out a localized
 * title-and-version label above a lone OK button, and windowOpened places that pane into the
 * control panel made by createControlPanel. createControlPanel also fills an OwmtMsgHolder with
 * tagged, colored credit lines and builds a scrolling AdminInfoScrollPane from them that is not
 * shown at first. keyPressed tracks a five-key sequence in the state field and, once it completes,
 * swaps the info pane for the scrolling pane. windowOpened depends on createControlPanel having
 * run first, because controlPanel is only assigned there.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminInfoScrollPane;
import oracle.security.resources.OwmMsgID;

///////////////////////////////////////////////////////////////////////////
//
public class OwmtAboutBox extends OwmtBaseDialog
{
  // GUI.
  private AdminInfoScrollPane  creditsPane;
  private EwtContainer infoPane;
  private EwtContainer controlPanel;

  // Messages.
  private OwmtMsgHolder msgholder;

  /**
   * Counts how many keys of the sequence have matched so far, from 0 up to 5; as an int field it
   * starts at 0.
   */
  private int state;
  private AdminImage m_imgBundle = new AdminImage("Owm");

  public OwmtAboutBox(BufferedFrame parent, String header)
  {
    super(parent, header);
    
  } // End of OwmtAboutBox() constructor.

  ////////////////////////////////////////////////////
  ////       METHODS FOR OwmtBaseDialog
  ////////////////////////////////////////////////////

  protected EwtContainer createButtonPanel()
  {
    // Returns the inherited panel unchanged; createInfoPane then removes it from the dialog and
    // supplies its own OK button in its place.
    return super.buttonPanel;
  }
  protected EwtContainer createInfoPane()
  {
    // Remove button panel first.
    this.remove(super.buttonPanel);
    
    // Create info label.
    EwtContainer myInfoPane = new EwtContainer();

    super.m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.APP_TITLE_VER, false);
    LWComponent headingLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), 
						  super.m_nslString);
    headingLabel.setAlignment(3);

    // Create OK button.
    super.m_nslString = OwmtBaseDialog.owmMsgBundle.getMessage(OwmMsgID.LABEL_BUTTON_OK, false);
    // The button goes into the inherited confirmButton field rather than a local, and this dialog
    // listens for its actions; it stands in for the base button panel removed above.
    super.confirmButton = new PushButton(super.m_nslString);
    super.confirmButton.setLeftmost(true);
    super.confirmButton.setRightmost(true);
    super.confirmButton.setDefault(true);
    super.confirmButton.addActionListener(this);

    myInfoPane.setLayout(new GridBagLayout());

    // Add heading label to screen.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5,5,5,5);
    ((GridBagLayout)myInfoPane.getLayout()).setConstraints(headingLabel, gbc);
    myInfoPane.add(headingLabel);
    
    // Create "button panel" (to hold single button).
    Container myButtonPanel = new EwtContainer();
    myButtonPanel.setLayout(new BorderLayout());
    myButtonPanel.add(super.confirmButton, BorderLayout.CENTER);
    
    // Add button panel to screen.
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5,5,5,5);
    ((GridBagLayout)myInfoPane.getLayout()).setConstraints(myButtonPanel, gbc);
    myInfoPane.add(myButtonPanel);

    return myInfoPane;

  } // End of createInfoPane() method.
  protected EwtContainer createControlPanel()
  {
    // Set default size for dialog.
    this.setSize(310,180);

    // Prepare to create the control panel.
    controlPanel = new EwtContainer();
    // The holder must exist before the addMsg calls below, because addMsg drops lines while
    // msgholder is null; each call appends one entry to each of its three lists, so index i of the
    // text, tag and color lists describes the same line.
    msgholder = new OwmtMsgHolder();

    //   1234567890123456789012345678901234567890
    addMsg("Congratulations! You have managed to find", 
	   "HEAD", Color.pink);
    addMsg("a secret backdoor into security - NOT !!", 
	   "HEAD", Color.pink);

    addMsg("", "TEXT", Color.cyan);

    addMsg("All you HAVE got is a useless little egg. ", 
	   "TEXT", Color.cyan);
    addMsg("Now, if you are lucky enough to find the ", 
	   "TEXT", Color.cyan);
    addMsg("OTHER egg, maybe you'll be more thrilled.", 
	   "TEXT", Color.cyan);

    addMsg("", "TEXT", Color.cyan);

    addMsg("Meanwhile, from the makers of OWM2.0,", 
	   "TEXT", Color.orange);
    addMsg("here is wishing you good PKI 'Mojo'.", 
	   "TEXT", Color.orange);

    addMsg("", "TEXT", Color.cyan);

    addMsg("OWM 2.0", "HEAD", Color.magenta); 

    addMsg("Design & Development:", "HEAD", Color.yellow);
    addMsg("    Sam Rivera", 
	   "TEXT", Color.cyan);
    addMsg("    Jordan Lee", 
	   "TEXT", Color.cyan);

    addMsg("", "TEXT", Color.cyan);

    addMsg("Documentation:", "HEAD", Color.yellow);
    addMsg("    Casey Brooks", 
	   "TEXT", Color.cyan);

    addMsg("Testing:", "HEAD", Color.yellow);
    addMsg("    Taylor Quinn", 
	   "TEXT", Color.cyan);

    // Built from the filled lists but added to no container here, so it stays hidden until
    // keyPressed completes the sequence; controlPanel itself is returned empty and gets its layout
    // and content in windowOpened.
    creditsPane = new AdminInfoScrollPane(msgholder.msgList, 
					     msgholder.tagList,
					     msgholder.colorList,
					     new Font("Arial", Font.PLAIN, 12),
					     new Font("Helvetica", Font.PLAIN, 14),
					     Color.green, Color.black);
    
    // Return control panel to caller.
    return controlPanel;

  } // End of createControlPanel() method.

  public void windowOpened(WindowEvent e)
  {
    infoPane = createInfoPane();
    // The layout has to be a GridBagLayout before setGBC runs, because setGBC casts controlPanel's
    // layout to GridBagLayout and that cast would fail otherwise.
    controlPanel.setLayout( new GridBagLayout() );

    setGBC(infoPane);

    // Paint screen.  Make sure everything is caught up.
    this.validate();

  } // End of windowOpened() method.
  /**
   * Puts one component into controlPanel across the rest of its row, stretched both ways with a
   * 5-pixel margin; used for the initial info pane and again for the credits pane that replaces
   * it.
   */
  void setGBC(Component comp)
  {
    // Add center panel to screen.
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.fill = GridBagConstraints.BOTH;
    
    gbc.insets = new Insets(5,5,5,5);
    ((GridBagLayout)controlPanel.getLayout()).setConstraints(comp, gbc);
    controlPanel.add(comp);

  } // End of setGBC() method.

  // This code magically allows the user to go to another "level".
  // Pressing Ctrl, '+', 1, 2, 3 in sequence swaps in the scrolling pane;
  // state counts how far along the sequence the user is.
  public void keyPressed(KeyEvent event)
  {
    if ((state == 0) && (event.getKeyCode() == KeyEvent.VK_CONTROL))
      {
	state = 1;
      }
    else if ((state == 1) && (event.getKeyChar() == '+'))
      {
	state = 2;
      }
    else if ((state == 2) && (event.getKeyCode() == KeyEvent.VK_1))
      {
	state = 3;
      }
    else if ((state == 3) && (event.getKeyCode() == KeyEvent.VK_2))
      {
	state = 4;
      }
    else if ((state == 4) && (event.getKeyCode() == KeyEvent.VK_3))
      {
	try {
	  state = 5;
	  // The info pane comes out before the credits pane goes in, so the GridBag cell holds only
	  // the credits pane, and validate lays it out before start is called.
	  controlPanel.remove(infoPane);
	  setGBC(creditsPane);
	  controlPanel.validate();
	  creditsPane.start();
	} catch(Exception e) {
	}
      }
    else
      {
	// A key that isn't the expected next one sends the count back to 0 instead of starting over,
	// so after Ctrl, '+', Ctrl a fresh Ctrl is needed before '+' counts; any key after completion
	// also resets it.
	state = 0;
      }

  } // End of keyPressed() method.
  // End of magical methods.

  private void addMsg(String msg, String tag, Color c)
  {
    // Only reached if called before createControlPanel sets msgholder; the line is then reported
    // on standard output and dropped.
    if (msgholder == null)
      {
	System.out.println("msgholder is null");
	return;
      }
    msgholder.msgList.addElement( msg );
    msgholder.tagList.addElement( tag );
    msgholder.colorList.addElement( c );

  } // End of addMsg() method.

}

/*
 * Builds the shared body of a certificate-export dialog: a subclass-supplied top panel stacked
 * above a bottom panel where the user chooses a target directory and a file name.
 * createControlPanel calls the abstract createTopPanel and then createBottomPanel, and the fields
 * exist only after that call, so the getters and setFileName must come after it. A press of the
 * browse button goes through actionPerformed to browseDirectory, which opens a directory chooser
 * at the start directory given by setFSDir and writes the result into the directory field. All
 * other actions go to the base dialog.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.resources.OwmMsgID;

public abstract class OwmtBaseExportCertDialog extends OwmtBaseDialog
{

  private MultiLineLabel descMLable;

  private LWLabel fsdLabel;
  private LWTextField fsdField;
  private PushButton browseButton;
  private LWLabel fnLabel;
  private LWTextField fnField;

  /**
   * Start directory for the chooser, the current working directory until setFSDir replaces it.
   * getFSDir reads the text field instead, so a value set here shows in the field only after a
   * browse.
   */
  private String m_initDir = ".";

  public OwmtBaseExportCertDialog(BufferedFrame frame, String strTitle)
  {
      super (frame, strTitle);
  }

  /**
   * The top panel sits in CENTER so it takes any extra space on resize, while the bottom panel at
   * SOUTH keeps its preferred height.
   */
  protected EwtContainer createControlPanel()
  {
    EwtContainer topPanel = createTopPanel();
    EwtContainer botPanel = createBottomPanel();

    EwtContainer panel = new EwtContainer();
    panel.setLayout (new BorderLayout());

    panel.add(topPanel, BorderLayout.CENTER);
    panel.add(botPanel, BorderLayout.SOUTH);
 
    return panel;
  }   

  protected abstract EwtContainer createTopPanel();

  /**
   * Three rows: the description spans the full width; then the directory label, a stretching field
   * and the browse button; then the file-name label and its field. A REMAINDER gridwidth on the
   * last component of each row starts the next row.
   */
  protected EwtContainer createBottomPanel()
  {    
    
    EwtContainer panel = new EwtContainer();
    GridBagConstraints gbcons;

    GridBagLayout gbLayout = new GridBagLayout ();
    panel.setLayout (gbLayout);
    
    //-------------------------------------------- short description
    
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.FSD_CHOOSE, false);
   
    descMLable = new MultiLineLabel(m_nslString);

    
    gbcons = new GridBagConstraints ();
    
    gbcons.weightx = 1;
    gbcons.anchor = GridBagConstraints.NORTHWEST;
    gbcons.fill = GridBagConstraints.HORIZONTAL;
    gbcons.gridwidth = GridBagConstraints.REMAINDER;
    
    gbcons.insets = new Insets(10,20,5,20);
    gbLayout.setConstraints (descMLable,gbcons);
    
    panel.add (descMLable);
    
    // ---------------------------------------Export directory
    
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.FS_DIRECTORY, false);
    
    fsdLabel = new LWLabel(m_nslString);
    
    gbcons = new GridBagConstraints();
                
    gbcons.fill = GridBagConstraints.NONE;
    gbcons.insets = new Insets(5,20,5,5);
    
    gbLayout.setConstraints(fsdLabel, gbcons);
    panel.add(fsdLabel);
    
    fsdField = new LWTextField();
    
    gbcons = new GridBagConstraints();
    
    gbcons.weightx = 1;
    gbcons.fill = GridBagConstraints.HORIZONTAL; 
    gbcons.insets = new Insets(5,5,0,0);

    gbLayout.setConstraints (fsdField, gbcons);   
    panel.add (fsdField);


    // ------------ button browse
    
    browseButton = new PushButton();
    
    browseButton.setLeftmost(true);    
    browseButton.setRightmost(true);
    
    browseButton.setLabel(owmMsgBundle.getMessage(OwmMsgID.LABEL_BUTTON_BROWSE,false));
    browseButton.addActionListener(this);
  
    
    gbcons = new GridBagConstraints();
    
    gbcons.fill = GridBagConstraints.NONE;
    // Ending the row here makes the file-name label start a new row instead of following the
    // button.
    gbcons.gridwidth = GridBagConstraints.REMAINDER;
    gbcons.insets = new Insets(8,10,5,20);
    
    gbLayout.setConstraints (browseButton, gbcons);
       
    panel.add (browseButton);
  
    // ---------------------------------------Export certificate name

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.ENTER_FILE_NAME, false);
    
    fnLabel = new LWLabel (m_nslString);
    
    gbcons = new GridBagConstraints();
       
    gbcons.anchor = GridBagConstraints.NORTHWEST;
    gbcons.fill = GridBagConstraints.NONE;
    gbcons.insets = new Insets (0,20,20,0);
    
    gbLayout.setConstraints (fnLabel, gbcons);
    panel.add (fnLabel);
  	
    fnField = new LWTextField();

    gbcons = new GridBagConstraints();
    
    gbcons.gridwidth = GridBagConstraints.REMAINDER;
    gbcons.weightx = 1.0;
    gbcons.fill = GridBagConstraints.HORIZONTAL; 
    gbcons.insets = new Insets (0,5,20,20);

    gbLayout.setConstraints (fnField, gbcons);   
    panel.add (fnField);
   
    return panel;
    
  }
  
  public void actionPerformed (ActionEvent arg)
  {
    if (arg.getSource() == browseButton)
    {
      // The chooser always opens at m_initDir, not at whatever the user typed into the field.
      String dir = browseDirectory(m_initDir);
      
      fsdField.setText(dir);

    }
    else
    {
      super.actionPerformed(arg);
    }
  }
   
  /**
   * Returns the chosen path. If creating or running the chooser or reading its path throws, the
   * exception is swallowed and the given dir comes back unchanged, so the field then shows the
   * start directory.
   */
  public String browseDirectory ( String dir)
  {

    try
    {

      File fd = new File(dir);    
	  
      DirectoryDialog dirDiag;
   
      
      dirDiag = new DirectoryDialog(m_frame, "Select Directory");
      fd = dirDiag.runDialog(fd);
      
      return (fd.getPath());

    }
    catch (Exception ee)
    {
      // fall back to the given directory
    }
 
    return dir;
  }
  
  public void setFSDir(String s)
  {
    m_initDir = s;
  }
  

  public String getFSDir()
  {
    // Trimmed so spaces typed around the path are dropped; an empty field gives an empty string.
    return (fsdField.getText().trim());    
  }

  public void setFileName (String s)
  {
    fnField.setText(s);
  }
  

  
  public String getFileName ()
  {
    return (fnField.getText().trim());    
  }

  

}

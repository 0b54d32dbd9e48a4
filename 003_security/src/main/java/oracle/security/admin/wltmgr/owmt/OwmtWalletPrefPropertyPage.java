/*
 * Builds the property page for wallet preferences. It has a wallet-location field with a Browse
 * button that fills the field from a file dialog, and a choice of three key sizes. onCreatePage
 * places the control panel at the top and a stretching filler beneath it, so the controls keep
 * their natural height and stay anchored to the top-left. The control panel also builds an
 * administrator-DN panel, whose read-only field setEtaDn and getEtaDn write and read. Those fields
 * are created only when onCreatePage builds the controls, so the accessors need it to have run
 * first.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.AdminWindowsUtil;
import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The page registers itself as the action listener of its Browse button and as the item listener
 * of each key-size option.
 */
public class OwmtWalletPrefPropertyPage extends PropertyPage
    implements ActionListener, ItemListener
{
  private static final int KEY_SIZE_512 = 512;
  private static final int KEY_SIZE_768 = 768;
  private static final int KEY_SIZE_1024 = 1024;

  /**
   * Shared by every instance; the constructor points it at the resource package before any label
   * is looked up, since lookups happen only when the page is created.
   */
  protected static MessageBundle owmMsgBundle =
                            new MessageBundle( "Owm");
  // Attributes
  private LWTextField nameField;
  private LWLabel etaDNLabel;
  private MultiLineLabel keyInfoLabel;
  private MultiLineLabel locInfoLabel;
  /**
   * Holds the wallet directory; when filled by Browse, it holds the path without its last
   * character.
   */
  private LWTextField locFiled;
  private LWTextField etcaDNField;
  private PushButton browseButton;
  private LWCheckboxGroup groupCheckBox;
  private LWCheckbox radioButton512;
  private LWCheckbox radioButton768;
  private LWCheckbox radioButton1024;

  private OwmbDetailComponent m_app;
  /**
   * Scratch slot for each translated label; every lookup overwrites it, so it keeps no lasting
   * state.
   */
  protected String m_nslString;

  public OwmtWalletPrefPropertyPage( String displayName,
                                        OwmbDetailComponent app)
  {
    super( displayName);
    owmMsgBundle.setPackage("oracle.security.resources");
    m_app = app;
  }

  protected void initializePage ( )
  {
  }

  protected void onCreatePage ()
  {
    setLayout( new GridBagLayout());
    EwtContainer container = createControlPanel();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    // The control panel widens with the page but gets no extra height.
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.insets = new Insets(5,15,15,15);
    ((GridBagLayout)getLayout()).setConstraints(container, c);
    add( container);

    // add a dummy panel to fill the rest of the page
    EwtContainer filler = new EwtContainer();
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1.0;
    // The filler lands on the row below, because the control panel's REMAINDER ended the first
    // row. It takes all spare width and height, which pins the controls to the top of the page.
    c.weighty = 1.0;
    c.insets = new Insets(15,15,15,15);
    ((GridBagLayout)getLayout()).setConstraints(filler, c);
    add( filler);
  }

  private EwtContainer createBrowsePanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new GridBagLayout());
    // add text field for wallet location
    locFiled = new LWTextField();
    GridBagConstraints c = new GridBagConstraints();
    // The location field takes all spare width in its row, so the Browse button keeps its natural
    // size at the right edge.
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets( 5,10,0,0);
    ((GridBagLayout)panel.getLayout()).setConstraints( locFiled, c);
    panel.add( locFiled);
    browseButton = new PushButton();
    browseButton.setLeftmost( true);
    browseButton.setRightmost( true);
    m_nslString = owmMsgBundle.getMessage( OwmMsgID.LABEL_BUTTON_BROWSE, false);
    browseButton.setLabel( m_nslString);
    c = new GridBagConstraints();
    browseButton.addActionListener(this);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHEAST;
    // The button ends the first row, so the note label below starts on a new row.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(3,5,5,10);
    ((GridBagLayout)panel.getLayout()).setConstraints( browseButton, c);
    panel.add( browseButton);

    // add label for wallet location
    m_nslString = owmMsgBundle.getMessage( OwmMsgID.WALLET_LOC_NOTE, false);
    // The word wrapper breaks the note across lines to fit the panel width instead of widening the
    // panel.
    locInfoLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), m_nslString);
    c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets( 5, 10, 5, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(locInfoLabel, c);
    panel.add( locInfoLabel);
    MarginBorder margin = new MarginBorder( 5,5,5,5);
    m_nslString = owmMsgBundle.getMessage( OwmMsgID.WALLET_LOC, false);
    // Frames the whole panel in a group box titled with the translated location caption, inside
    // 5-pixel margins.
    GroupBoxBorder groupBox = new GroupBoxBorder( m_nslString,
              InsetFramePainter.getFramePainter(), 2, margin);
    panel.setBorder(groupBox);
    return panel;
  }

  private EwtContainer createEtcaDNPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new GridBagLayout());
    // Adding read-only text field for ETCA DN
    etcaDNField = new LWTextField();
    // The user cannot edit this field; its text comes only from setEtaDn.
    etcaDNField.setEditable(false);
    GridBagConstraints c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5,10,10,10);
    ((GridBagLayout)panel.getLayout()).setConstraints(etcaDNField, c);
    panel.add( etcaDNField);
    MarginBorder margin = new MarginBorder( 5,5,5,5);
    m_nslString = owmMsgBundle.getMessage( OwmMsgID.ET_ADMIN_DN, false);
    GroupBoxBorder groupBox = new GroupBoxBorder( m_nslString,
        InsetFramePainter.getFramePainter(), 2, margin);
    panel.setBorder(groupBox);

    return panel;
  }
  protected EwtContainer createKeyPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new GridBagLayout());
    // add label for key size information
    m_nslString = owmMsgBundle.getMessage( OwmMsgID.KEY_INFO, false);
    // The explanatory text spans the full row above the three options and wraps to the panel
    // width.
    keyInfoLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), m_nslString);
    GridBagConstraints c = new GridBagConstraints();
    c.weightx = 1.0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets( 5, 10, 5, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(keyInfoLabel, c);
    panel.add( keyInfoLabel);

    groupCheckBox = new LWCheckboxGroup();

    m_nslString = owmMsgBundle.getMessage( OwmMsgID.KEY512, false);
    // These three options share one group, so only one size can be selected; 512 starts selected.
    radioButton512 = new LWCheckbox( m_nslString, groupCheckBox, true);
    radioButton512.addItemListener(this);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(0,10,0,0);
    ((GridBagLayout)panel.getLayout()).setConstraints(radioButton512, c);
    panel.add( radioButton512);

    m_nslString = owmMsgBundle.getMessage( OwmMsgID.KEY768, false);
    radioButton768 = new LWCheckbox( m_nslString, groupCheckBox, false);
    radioButton768.addItemListener(this);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(0,10,0,0);
    ((GridBagLayout)panel.getLayout()).setConstraints(radioButton768, c);
    panel.add( radioButton768);

    m_nslString = owmMsgBundle.getMessage( OwmMsgID.KEY1024, false);
    radioButton1024 = new LWCheckbox( m_nslString, groupCheckBox, false);
    radioButton1024.addItemListener(this);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(0,10,0,0);
    c.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)panel.getLayout()).setConstraints(radioButton1024, c);
    panel.add( radioButton1024);

    MarginBorder margin = new MarginBorder( 5,5,5,5);
    m_nslString = owmMsgBundle.getMessage( OwmMsgID.KEY_SIZE_BITS, false);
    GroupBoxBorder groupBox = new GroupBoxBorder( m_nslString,
              InsetFramePainter.getFramePainter(), 2, margin);
    // As with the location panel, a titled group box frames the options.
    panel.setBorder(groupBox);

    return panel;
  }


  protected EwtContainer createControlPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new GridBagLayout());

    // The location panel goes first and ends its row, so the key-size panel added below appears
    // directly under it.
    EwtContainer containerOne = createBrowsePanel();
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(0,5,10,5);
    ((GridBagLayout)panel.getLayout()).setConstraints(containerOne, c);
    panel.add( containerOne);


    // the ETCA DN panel is built but not added to the page
    EwtContainer containerTwo = createEtcaDNPanel();
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(3,3,3,3);
    ((GridBagLayout)panel.getLayout()).setConstraints(containerTwo, c);

    // Key-size panel, second visible row; it stretches horizontally like the location panel.
    EwtContainer containerThree = createKeyPanel();
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5,3,3,3);
    ((GridBagLayout)panel.getLayout()).setConstraints(containerThree, c);
    panel.add( containerThree);

    return panel;
  }


  public void actionPerformed( ActionEvent e)
  {
    // Compares by identity, so only events from this page's own Browse button open the file
    // dialog.
    if ((e.getSource() == browseButton))
    {
      // press browse button
      onPressBrowseButton ();
    }
  }

  private void onPressBrowseButton ()
  {
    // Opens an AWT load-mode FileDialog titled with the translated wallet-location text; show()
    // blocks until the user closes it.
    FileDialog fileDialog = new FileDialog ( AdminWindowsUtil.getFrame ( this),  owmMsgBundle.getMessage ( OwmMsgID.WALLET_LOCATION, false), FileDialog.LOAD);
    fileDialog.show();
    String folderName = fileDialog.getDirectory();
    // A null directory means the dialog was cancelled, and then the field keeps its old text.
    // Otherwise the last character is removed, so "/opt/wallets/" becomes "/opt/wallets" and a
    // lone "/" becomes an empty string.
    if ( folderName != null && folderName.length() > 0)
    {
      // drop the trailing separator
      folderName = folderName.substring( 0, folderName.length()-1);
      debug( "Wallet Directory: " + folderName);
      locFiled.setText( folderName);
    }

    // Hides and disposes the dialog on both the cancel path and the chosen path, releasing its
    // native resources.
    fileDialog.setVisible( false);
    fileDialog.dispose();
  }
  public void itemStateChanged( ItemEvent e)
  {
  }

  /**
   * Needs the page to have been created, because the field is built in createEtcaDNPanel; the
   * read-only flag blocks only user typing, not this call.
   */
  public void setEtaDn (String etadn)
  {
    etcaDNField.setText( etadn);
  }

  public String getEtaDn()
  {
    // Strips leading and trailing whitespace, so " cn=admin " is returned as "cn=admin".
    return etcaDNField.getText().trim();
  }

  private void debug ( String msg)
  {
    // Prefixes each trace line so messages from this page can be told apart in the shared trace
    // output.
    AdminTRACE.out( "Pref Page: " + msg);
  }
}

/*
 * Read-only property page for a pending certificate request, showing its identity, key size, key
 * type and base64 request text. onCreatePage builds the controls through createControlPanel, and
 * initializePage then fills them from the client's request object, so it depends on the fields
 * already existing. If the client has no request object of the expected type, the fields keep
 * their defaults: key size and key type show the not-available text, and identity and request text
 * stay empty.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.TextArea;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmo.OwmoReqCertificate;
import oracle.security.resources.OwmImgID;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtCertReqPropertyPage extends OwmtBaseCertPropertyPage
{
  
  private LWLabel identityLabel;
  private LWTextField identityField;
  private LWLabel  keySizeLabel;
  private LWTextField  keySizeField;
  private LWLabel  keyTypeLabel;
  private LWTextField  keyTypeField;
  private LWLabel  certReqLabel;
  private TextArea certReqField;
  private OwmoClient m_clientObj;
  
  protected String                 m_nslString;

  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

  // construct method
  public OwmtCertReqPropertyPage(OwmoClient clientObj,String strTitle)
  {
    super (strTitle);
    m_clientObj = clientObj;
    owmMsgBundle.setPackage("oracle.security.resources");
  }

  protected void initializePage()
  {
     
     Object           returnObject = null;

     Object userReqCertObj = m_clientObj.getUserCertReq();
      
     // Any other object, or none, returns early and leaves the default field contents in place.
     if (userReqCertObj == null ||
         !(userReqCertObj instanceof OwmoReqCertificate))
     {
       return;
     }

     initCertReqPage((OwmoReqCertificate)userReqCertObj);
      
  }

  /**
   * Copies each request value into its field. The key size is converted to text, so a size of 1024
   * appears as 1024.
   */
  protected void initCertReqPage(OwmoReqCertificate ci)
  {
    
    identityField.setText(ci.getIdentity());
    keySizeField.setText(String.valueOf(ci.getKeySize()));
    keyTypeField.setText(ci.getKeyType());
    certReqField.setText(ci.getb64Cert());
    
  }

  protected void onCreatePage()
  {
    // Set the layout manager for the panel 

    setLayout(new GridBagLayout()); 
    
    // create the control panel

    EwtContainer cPane = createControlPanel(); 

    GridBagConstraints c = new GridBagConstraints();

    c.anchor = GridBagConstraints.NORTHWEST;
    // Fill on both axes with both weights at 1 makes the control panel take the whole page.
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1;
    c.weighty = 1;
    c.insets = new Insets(5,5,5,5);  

    ((GridBagLayout)getLayout()).setConstraints (cPane,c);
    
    add (cPane);
  }
 

  /**
   * Applies the state to each direct child, such as the control panel added in onCreatePage. The
   * fields nested inside it change only if that container passes the call on.
   */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);

    int numChildren = getComponentCount();

    for (int ii = 0 ; ii < numChildren ; ++ii)
    {
      getComponent(ii).setEnabled(enabled);
    }
  }

  /**
   * Rows from top to bottom: the icon alone, then three label-and-field pairs whose fields end
   * each row with REMAINDER, then the request label alone, and finally a text area that takes the
   * rest of the height.
   */
  protected EwtContainer createControlPanel()
  {

    EwtContainer controlPane = new EwtContainer();    
    controlPane.setLayout(new GridBagLayout());

    Image img = getImage(OwmImgID.PP_IMG_REQ);
    ImageCanvas imgCanvas = new ImageCanvas(img);
    
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(10, 20, 0, 5);
    // Internal padding enlarges the icon's cell by 22 pixels in each dimension beyond the image's
    // minimum size.
    c.ipadx = 22;
    c.ipady = 22;
    c.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)controlPane.getLayout()).setConstraints(imgCanvas, c);
    controlPane.add(imgCanvas);
    
    // The label of the identity text field

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.REQ_IDENTITY, false);
    
    LWLabel label = new LWLabel(m_nslString, 1);
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(0, 20, 5, 5);
    ((GridBagLayout)controlPane.getLayout()).setConstraints(label, c);
    controlPane.add(label);


    identityField = new LWTextField();
    identityField.setEditable(false);

    c = new GridBagConstraints();
    
    c.weightx = 1;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5,20,5,20);
    ((GridBagLayout)controlPane.getLayout()).setConstraints (identityField, c);
    controlPane.add (identityField);

 
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.KEY_SIZE, false);
      
    keySizeLabel = new LWLabel(m_nslString, 1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)controlPane.getLayout()).setConstraints(keySizeLabel, c);
    controlPane.add(keySizeLabel);
      
    // The same not-available text is the placeholder for both key size and key type until
    // initCertReqPage overwrites them.
    String rspString = owmMsgBundle.getMessage(OwmMsgID.NOT_AVAILABLE,false);
    keySizeField = new LWTextField(rspString);
    keySizeField.setEditable(false);
    
    
    c = new GridBagConstraints();
    c.weightx = 1;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5,20,0,20);

    ((GridBagLayout)controlPane.getLayout()).setConstraints (keySizeField, c);
  
    controlPane.add (keySizeField);

     // Key type label

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_KEY_TYPE, false);
      
    keyTypeLabel = new LWLabel(m_nslString, 1);
 
    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout)controlPane.getLayout()).setConstraints(keyTypeLabel, c);
    controlPane.add(keyTypeLabel);
      
   
    keyTypeField = new LWTextField(rspString);
    keyTypeField.setEditable(false);
    c = new GridBagConstraints();
    c.weightx = 1;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(5,20,0,20);

    ((GridBagLayout)controlPane.getLayout()).setConstraints (keyTypeField, c);

    controlPane.add (keyTypeField);

      // certificate request label
    
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.CERT_REQUEST, false);

    certReqLabel = new LWLabel(m_nslString, 1);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.insets = new Insets(15, 20, 5, 15);
    ((GridBagLayout)controlPane.getLayout()).setConstraints(certReqLabel, c);
    controlPane.add(certReqLabel);

    certReqField = new TextArea();
    certReqField.setEditable(false);
    // A monospaced font keeps the base64 request lines aligned in even columns.
    Font f = new Font("Monospaced", Font.PLAIN, 12);
    certReqField.setFont(f);
    c = new GridBagConstraints();

    c.weightx = 1; 
    // Only this component has a non-zero vertical weight, so it takes all the spare height when
    // the page grows.
    c.weighty = 1;
    c.anchor = GridBagConstraints.NORTHEAST;
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth = GridBagConstraints.REMAINDER; 
    c.insets = new Insets(5,20,15,15);
            
    ((GridBagLayout)controlPane.getLayout()).setConstraints (certReqField, c);
    
    controlPane.add (certReqField);

    return controlPane;
  }

}

/*
 * Shows a placeholder property page for a client with no certificate: an icon on its own row above
 * a word-wrapped message. All controls are built in onCreatePage, and initializePage does nothing
 * because the page has no data to load. The message bundle is static and shared by every instance,
 * and each constructor call sets its package again before any message is read.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.security.resources.OwmImgID;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtCertEmptyPropertyPage extends OwmtBaseCertPropertyPage
{
  private MultiLineLabel  emptyCertInfoLabel;

  protected String       m_nslString;
  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

  public OwmtCertEmptyPropertyPage(String strTitle)
  {
    super (strTitle);
    owmMsgBundle.setPackage("oracle.security.resources");
  }

  protected void initializePage()
  {

  }

  protected void onCreatePage()
  {
    // Set the layout manager for the panel


    setLayout(new GridBagLayout());

    Image img = getImage(OwmImgID.PP_IMG_EMPTY);
    ImageCanvas imgCanvas = new ImageCanvas(img);

    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(0, 20, 0, 5);
    // REMAINDER gives the icon a row to itself, so the message starts underneath it.
    c.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout)getLayout()).setConstraints(imgCanvas, c);
    add(imgCanvas);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.CERT_EMPTY_MSG, false);
    
    emptyCertInfoLabel = new MultiLineLabel( 
              WordWrapper.getTextWrapper(), 
              m_nslString
           );

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    // Both fill and both weights at 1 let the message take all the remaining space, so the wrapper
    // can reflow the text when the page is resized.
    c.fill = GridBagConstraints.BOTH;
    c.gridwidth=GridBagConstraints.REMAINDER;
    c.weightx=1;
    c.weighty=1;
    c.insets = new Insets(5,20,15,15);
    ((GridBagLayout)getLayout()).setConstraints(emptyCertInfoLabel, c);
    add(emptyCertInfoLabel);
    

  }

}

/*
 * Shows one trusted certificate as a read-only property page, with a grid of localized labels
 * beside uneditable text fields for subject, issuer, version, serial number, expiry, key size, key
 * type and the MD5 and SHA-1 fingerprints. onCreatePage builds the layout by calling
 * createControlPanel, which creates the text fields and stores them in this object. initializePage
 * then fetches the certificate at m_index from m_clientObj, and initCertPage copies its values
 * into those fields. onCreatePage must therefore run before initializePage or initCertPage, or the
 * field references are still null. Subclasses can override the protected getImage() to show an
 * icon at the top, and initializePage to supply a different certificate.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.wltmgr.owmo.OwmoCertificate;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class OwmtBaseCertPropertyPage extends PropertyPage
{

  /**
   * Position of the certificate passed to getTrustedCert; only the three-argument constructor sets
   * it, so the one-argument constructor leaves it at 0.
   */
  protected int m_index;

  /**
   * Supplies the certificate data; it stays null after the one-argument constructor, so the base
   * initializePage would throw NullPointerException unless a subclass overrides it.
   */
  protected OwmoClient m_clientObj;

  private LWLabel versionLabel;

  private LWTextField versionField;

  private LWLabel issuerLabel;

  /**
   * Each text field is created read-only in createControlPanel and later overwritten with
   * certificate values by initCertPage.
   */
  private LWTextField issuerField;

  private LWLabel subjLabel;

  private LWTextField subjField;

  private LWLabel expLabel;

  private LWTextField expField;

  private LWLabel serialLabel;

  private LWTextField serialField;

  private LWLabel keySizeLabel;

  private LWTextField keySizeField;

  private LWLabel keyTypeLabel;

  private LWTextField keyTypeField;

  private LWLabel certMD5FpLabel;

  private LWTextField certMD5FpField;

  private LWLabel certSHA1FpLabel;

  private LWTextField certSHA1FpField;

  /**
   * Loads images from the "Owm" image bundle, for both getImage(String) and addPSImage.
   */
  private AdminImage m_imgBundle;

  /**
   * Static, so one bundle is shared by every page instance; each constructor sets its package
   * again before any message lookup.
   */
  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

  /**
   * Holds the label text most recently fetched during createControlPanel; once the panel is built
   * it holds the SHA-1 fingerprint label.
   */
  protected String m_nslString;

  /**
   * Leaves m_clientObj null and m_index at 0, so it is only usable where initializePage is
   * overridden or never called.
   */
  public OwmtBaseCertPropertyPage(String args)
  {
    super(args);
    m_imgBundle = new AdminImage("Owm");
    owmMsgBundle.setPackage("oracle.security.resources");
  }

  public OwmtBaseCertPropertyPage(OwmoClient clientObj, String args, int index)
  {
    super(args);
    m_index = index;
    m_clientObj = clientObj;
    m_imgBundle = new AdminImage("Owm");
    owmMsgBundle.setPackage("oracle.security.resources");
  }

  protected void initializePage()
  {
    OwmoCertificate cert = null;
    // The result is not checked for null; initCertPage dereferences it at once, so a missing
    // certificate at this index surfaces as a NullPointerException.
    cert = m_clientObj.getTrustedCert(m_index);
    initCertPage(cert);
  }

  /**
   * Copies each certificate attribute into its field. Numeric values go through String.valueOf, so
   * for example a version number 3 is shown as the text "3".
   */
  protected void initCertPage(OwmoCertificate cert)
  {

    subjField.setText(cert.getSubjectName());
    issuerField.setText(cert.getIssuerName());
    versionField.setText(String.valueOf(cert.getVersionNo()));
    serialField.setText(String.valueOf(cert.getSerialNo()));
    expField.setText(cert.getExpDate());
    keySizeField.setText(String.valueOf(cert.getKeySize()));
    keyTypeField.setText(cert.getKeyType());
    certMD5FpField.setText(cert.getMD5FingerPrint());
    certSHA1FpField.setText(cert.getSHA1FingerPrint());
  }

  /**
   * Looks an image up by name in the page's image bundle.
   */
  protected Image getImage(String name)
  {
    return m_imgBundle.getImage(name);
  }

  /*
   * Returns the image used on the UI.
   */
  protected Image getImage()
  {
    // With a null image, createControlPanel still adds an ImageCanvas at the top, just with
    // nothing to draw, until a subclass overrides this.
    return (Image) null;
  }

  /**
   * Appends an image on its own row of the parent. The parent must already use a GridBagLayout, or
   * the cast throws ClassCastException.
   */
  protected void addPSImage(EwtContainer parent, String image)
  {
    GridBagLayout gb = (GridBagLayout) parent.getLayout();
    Image img = m_imgBundle.getImage(image);
    ImageCanvas imgCanvas = new ImageCanvas(img);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 20, 0, 5);
    // GridBagLayout widens the component's minimum size by ipadx and ipady, so the canvas keeps
    // room around the image even at its smallest.
    gbc.ipadx = 22;
    gbc.ipady = 22;
    gbc.weightx = 0;
    gbc.weighty = .8;
    // REMAINDER closes the row, so whatever is added next starts on a new line below the image.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout) parent.getLayout()).setConstraints(imgCanvas, gbc);
    parent.add(imgCanvas);
  }

  protected void onCreatePage()
  {
    // The layout must be set before the casts below; they read it back with getLayout and cast it
    // to GridBagLayout.
    setLayout(new GridBagLayout());

    // create control panel
    EwtContainer control = createControlPanel();

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // The control panel takes a full row, stretches horizontally, and with weighty 0 keeps its
    // preferred height.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.insets = new Insets(10, 5, 5, 5);
    ((GridBagLayout) getLayout()).setConstraints(control, gbc);
    add(control);

    // This empty container has weightx and weighty 1, so it absorbs all leftover space and keeps
    // the control panel pinned to the top.
    EwtContainer nsl = new EwtContainer();

    GridBagConstraints nbc = new GridBagConstraints();
    nbc.anchor = GridBagConstraints.NORTHWEST;
    nbc.fill = GridBagConstraints.BOTH;
    nbc.weightx = 1;
    nbc.weighty = 1;
    nbc.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout) getLayout()).setConstraints(nsl, nbc);
    add(nsl);
  }

  /**
   * Applies the enabled state to the page and to each direct child component, which here are the
   * control panel and the empty filler.
   */
  public void setEnabled(boolean enable)
  {
    super.setEnabled(enable);
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component comp = getComponent(i);
      comp.setEnabled(enable);
    }
  }

  /*
   * Creates the top portion of the UI panel.
   */
  protected EwtContainer createControlPanel()
  {
    EwtContainer panel = new EwtContainer();
    // Each row is a label added with the default gridwidth, then a field added with gridwidth
    // REMAINDER that ends the row. The fields get weightx 1, so they take the extra width.
    panel.setLayout(new GridBagLayout());
    // Calls the overridable hook, so a subclass's icon appears above the label rows.
    Image img = getImage();
    ImageCanvas imgCanvas = new ImageCanvas(img);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 20, 0, 5);
    gbc.weightx = 0;
    gbc.weighty = .8;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    ((GridBagLayout) panel.getLayout()).setConstraints(imgCanvas, gbc);
    panel.add(imgCanvas);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_SUBJECT, false);
    subjLabel = new LWLabel(m_nslString, 1);
    GridBagConstraints gbc1 = new GridBagConstraints();
    gbc1.anchor = GridBagConstraints.NORTHWEST;
    gbc1.fill = GridBagConstraints.NONE;
    gbc1.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout) panel.getLayout()).setConstraints(subjLabel, gbc1);
    panel.add(subjLabel);

    // Placeholder text shown in most fields until initCertPage replaces it with real values.
    String certString = owmMsgBundle.getMessage(OwmMsgID.NOT_AVAILABLE, false);
    subjField = new LWTextField(certString);
    // Editing is disabled because the page only displays certificate data.
    subjField.setEditable(false);
    GridBagConstraints gbc2 = new GridBagConstraints();
    gbc2.weightx = 1;
    gbc2.anchor = GridBagConstraints.NORTHEAST;
    gbc2.fill = GridBagConstraints.HORIZONTAL;
    gbc2.gridwidth = GridBagConstraints.REMAINDER;
    gbc2.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(subjField, gbc2);
    panel.add(subjField);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_ISSUER, false);
    issuerLabel = new LWLabel(m_nslString, 1);
    GridBagConstraints gbc3 = new GridBagConstraints();
    gbc3.anchor = GridBagConstraints.NORTHWEST;
    gbc3.fill = GridBagConstraints.NONE;
    gbc3.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout) panel.getLayout()).setConstraints(issuerLabel, gbc3);
    panel.add(issuerLabel);

    issuerField = new LWTextField(certString);
    issuerField.setEditable(false);
    GridBagConstraints gbc4 = new GridBagConstraints();
    gbc4.weightx = 1;
    gbc4.anchor = GridBagConstraints.NORTHEAST;
    gbc4.fill = GridBagConstraints.HORIZONTAL;
    gbc4.gridwidth = GridBagConstraints.REMAINDER;
    gbc4.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(issuerField, gbc4);
    panel.add(issuerField);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_VERSION, false);
    LWLabel versionLabel = new LWLabel(m_nslString, 1);
    GridBagConstraints gbc5 = new GridBagConstraints();
    gbc5.anchor = GridBagConstraints.NORTHWEST;
    gbc5.fill = GridBagConstraints.NONE;
    gbc5.insets = new Insets(5, 20, 0, 5);
    ((GridBagLayout) panel.getLayout()).setConstraints(versionLabel, gbc5);
    panel.add(versionLabel);

    versionField = new LWTextField(certString);
    versionField.setEditable(false);
    GridBagConstraints gbc6 = new GridBagConstraints();
    gbc6.weightx = 1;
    gbc6.gridwidth = GridBagConstraints.REMAINDER;
    gbc6.fill = GridBagConstraints.HORIZONTAL;
    gbc6.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(versionField, gbc6);
    panel.add(versionField);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.SERIAL_NO, false);
    serialLabel = new LWLabel(m_nslString, 1);
    GridBagConstraints gbc7 = new GridBagConstraints();
    // From the serial-number row on, labels anchor NORTHEAST, fill horizontally and have a right
    // inset of 15, unlike the first three label rows, which keep their natural size.
    gbc7.anchor = GridBagConstraints.NORTHEAST;
    gbc7.fill = GridBagConstraints.HORIZONTAL;
    gbc7.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(serialLabel, gbc7);
    panel.add(serialLabel);

    serialField = new LWTextField(certString);
    serialField.setEditable(false);
    GridBagConstraints gbc8 = new GridBagConstraints();
    gbc8.weightx = 1;
    gbc8.anchor = GridBagConstraints.NORTHEAST;
    gbc8.fill = GridBagConstraints.HORIZONTAL;
    gbc8.gridwidth = GridBagConstraints.REMAINDER;
    gbc8.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(serialField, gbc8);
    panel.add(serialField);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.EXP_DATE, false);
    expLabel = new LWLabel(m_nslString, 1);
    GridBagConstraints gbc9 = new GridBagConstraints();
    gbc9.anchor = GridBagConstraints.NORTHEAST;
    gbc9.fill = GridBagConstraints.HORIZONTAL;
    gbc9.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(expLabel, gbc9);
    panel.add(expLabel);

    expField = new LWTextField(certString);
    expField.setEditable(false);
    GridBagConstraints gbc10 = new GridBagConstraints();
    gbc10.weightx = 1;
    gbc10.anchor = GridBagConstraints.NORTHEAST;
    gbc10.fill = GridBagConstraints.HORIZONTAL;
    gbc10.gridwidth = GridBagConstraints.REMAINDER;
    gbc10.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(expField, gbc10);
    panel.add(expField);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.KEY_SIZE, false);
    keySizeLabel = new LWLabel(m_nslString, 1);
    GridBagConstraints gbc11 = new GridBagConstraints();
    gbc11.anchor = GridBagConstraints.NORTHEAST;
    gbc11.fill = GridBagConstraints.HORIZONTAL;
    gbc11.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(keySizeLabel, gbc11);
    panel.add(keySizeLabel);

    keySizeField = new LWTextField(certString);
    keySizeField.setEditable(false);
    GridBagConstraints gbc12 = new GridBagConstraints();
    gbc12.weightx = 1;
    gbc12.anchor = GridBagConstraints.NORTHEAST;
    gbc12.fill = GridBagConstraints.HORIZONTAL;
    gbc12.gridwidth = GridBagConstraints.REMAINDER;
    gbc12.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(keySizeField, gbc12);
    panel.add(keySizeField);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.LABEL_KEY_TYPE, false);
    keyTypeLabel = new LWLabel(m_nslString, 1);
    GridBagConstraints gbc13 = new GridBagConstraints();
    gbc13.anchor = GridBagConstraints.NORTHEAST;
    gbc13.fill = GridBagConstraints.HORIZONTAL;
    // The key-type row alone has a bottom inset of 5, which adds a gap below it.
    gbc13.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(keyTypeLabel, gbc13);
    panel.add(keyTypeLabel);

    keyTypeField = new LWTextField(certString);
    keyTypeField.setEditable(false);
    GridBagConstraints gbc14 = new GridBagConstraints();
    gbc14.weightx = 1;
    gbc14.anchor = GridBagConstraints.NORTHEAST;
    gbc14.fill = GridBagConstraints.HORIZONTAL;
    gbc14.gridwidth = GridBagConstraints.REMAINDER;
    gbc14.insets = new Insets(5, 20, 5, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(keyTypeField, gbc14);
    panel.add(keyTypeField);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.CERT_MD5_FINGERPRINT, false);
    certMD5FpLabel = new LWLabel(m_nslString, 1);
    GridBagConstraints gbcFpMD5 = new GridBagConstraints();
    gbcFpMD5.anchor = GridBagConstraints.NORTHEAST;
    gbcFpMD5.fill = GridBagConstraints.HORIZONTAL;
    gbcFpMD5.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(certMD5FpLabel, gbcFpMD5);
    panel.add(certMD5FpLabel);

    // The fingerprint fields start empty rather than showing the not-available placeholder, so
    // they stay blank until initCertPage runs.
    certMD5FpField = new LWTextField();
    certMD5FpField.setEditable(false);
    GridBagConstraints gbcFpMD6 = new GridBagConstraints();
    gbcFpMD6.weightx = 1;
    gbcFpMD6.anchor = GridBagConstraints.NORTHEAST;
    gbcFpMD6.fill = GridBagConstraints.HORIZONTAL;
    gbcFpMD6.gridwidth = GridBagConstraints.REMAINDER;
    gbcFpMD6.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(certMD5FpField, gbcFpMD6);
    panel.add(certMD5FpField);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.CERT_SHA1_FINGERPRINT, false);
    certSHA1FpLabel = new LWLabel(m_nslString, 1);
    GridBagConstraints gbcFpSHA11 = new GridBagConstraints();
    gbcFpSHA11.anchor = GridBagConstraints.NORTHEAST;
    gbcFpSHA11.fill = GridBagConstraints.HORIZONTAL;
    gbcFpSHA11.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(certSHA1FpLabel, gbcFpSHA11);
    panel.add(certSHA1FpLabel);

    certSHA1FpField = new LWTextField();
    certSHA1FpField.setEditable(false);
    GridBagConstraints gbcFpSHA12 = new GridBagConstraints();
    gbcFpSHA12.weightx = 1;
    gbcFpSHA12.anchor = GridBagConstraints.NORTHEAST;
    gbcFpSHA12.fill = GridBagConstraints.HORIZONTAL;
    gbcFpSHA12.gridwidth = GridBagConstraints.REMAINDER;
    gbcFpSHA12.insets = new Insets(5, 20, 0, 15);
    ((GridBagLayout) panel.getLayout()).setConstraints(certSHA1FpField, gbcFpSHA12);
    panel.add(certSHA1FpField);

    // The returned panel is the same container that holds every field initCertPage later fills, so
    // it must be added before the page is initialized.
    return panel;
  }

}

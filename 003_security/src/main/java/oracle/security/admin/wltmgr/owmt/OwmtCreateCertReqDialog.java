/*
 * Builds a certificate request form. It has a note, text fields for common name, organizational
 * unit, organization, locality and state, a country list, a key size choice and an Advanced
 * button. The country list comes from a CountryListBase class loaded by name for the default
 * locale, or falls back to a single "US" entry if loading fails. Pressing Advanced sets a flag and
 * hides the dialog, so after it closes the caller can check isAdvanced and reset the flag with
 * setAdvanced. The getters, setKeySizeDisplay and setDomesticVersion all use components that exist
 * only after createControlPanel has run.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.resources.CountryListBase;
import oracle.security.resources.OwmMsgID;

public class OwmtCreateCertReqDialog extends OwmtBaseDialog
{
  /**
   * Stays null when the country list class could not be loaded. getCountry then answers "US".
   */
  private CountryListBase cList;
  private EwtContainer    controlPanel;
  private BufferedFrame   m_frame;

  private MultiLineLabel  descMLable;
  private LWLabel         cmnName;
  private LWTextField     cnField;
  private LWLabel         orgUnitLabel;
  private LWTextField     orgUnitField;
  private LWLabel         orgLabel;
  private LWTextField     orgField;
  private LWLabel         localityLabel;
  private LWTextField     localityField;
  private LWLabel         stateLabel;
  private LWTextField     stateField;
  private LWLabel         cntLabel;
  private LWChoice        countryChoice;
  private LWLabel         keyLabel;
  private LWChoice        keyChoice;
  private LWLabel         bitsLabel;
  private PushButton      advButton;
  /**
   * False after construction, true once Advanced is pressed, and changed afterwards only by
   * setAdvanced.
   */
  private boolean         m_isAdvanced;

  // Constructors
  public OwmtCreateCertReqDialog(BufferedFrame frame, String title)
  {
    super(frame, title);
    m_frame = frame;
    m_isAdvanced = false;
  }

  protected EwtContainer createControlPanel()
  {
    setSize(515,315);
    EwtContainer contentPanel = new EwtContainer();
    contentPanel.setLayout(new GridBagLayout());


    // Set the descriptive label

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.INFO_NOTE, false);
    descMLable = new MultiLineLabel(m_nslString);
    // The note spans a whole row and stretches across it, above all the labelled fields.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 20, 5, 25);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(descMLable, gbc);
    contentPanel.add(descMLable);


    // common Name section
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.CMN_NAME, false);
    cmnName = new LWLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(cmnName, gbc);
    contentPanel.add(cmnName);

    cnField = new LWTextField();
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 5, 20);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(cnField, gbc);
    contentPanel.add(cnField);

    // Org Section
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.ORG_UNIT, false);
    orgUnitLabel = new LWLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(orgUnitLabel, gbc);
    contentPanel.add(orgUnitLabel);

    orgUnitField = new LWTextField();
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // These rows have a top inset of 0, while the common name field has 5, so the remaining fields
    // sit closer together.
    gbc.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(orgUnitField, gbc);
    contentPanel.add(orgUnitField);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.ORG, false);
    orgLabel = new LWLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(orgLabel, gbc);
    contentPanel.add(orgLabel);

    orgField = new LWTextField();
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(orgField, gbc);
    contentPanel.add(orgField);

    // Locality section
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.LOCALITY, false);
    localityLabel = new LWLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(localityLabel, gbc);
    contentPanel.add(localityLabel);

    localityField = new LWTextField();
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(localityField, gbc);
    contentPanel.add(localityField);

    // State Section
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.STATE, false);
    stateLabel = new LWLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(stateLabel, gbc);
    contentPanel.add(stateLabel);

    stateField = new LWTextField();
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(stateField, gbc);
    contentPanel.add(stateField);

    // Country Section
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.COUNTRY, false);
    cntLabel = new LWLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(cntLabel, gbc);
    contentPanel.add(cntLabel);

    countryChoice = new LWChoice();

    // cList is dynamically determined

    try {
          String className = "oracle.security.resources.CountryList";
          String locale = Locale.getDefault().toString();

        // If locale doesnt start with en, use the locale-specific list
        if (!locale.startsWith("en")) className = className + "_" + locale;

        Class cList_class = Class.forName(className);
        // Any exception from loading, instantiating, casting or filling the list lands in the
        // catch below. The catch appends "US" after whatever items were already added.
        cList = (CountryListBase)cList_class.newInstance();
        String[] clist = cList.getCountryList();
        int numItems = clist.length;
        for (int i=0; i<numItems; i++) countryChoice.addItem(clist[i]);
        int defIdx = cList.getDefaultIndex();
        countryChoice.select(defIdx);


    } catch (Exception e) {
        // Fall back to US
        countryChoice.addItem("US");
        e.printStackTrace();
    }



    // cList is non-null only when the instance was created, so the default index is applied again
    // here. An IllegalArgumentException from select is only traced.
    if (cList != null) {
      try {
        countryChoice.select(cList.getDefaultIndex());
      } catch (IllegalArgumentException e) {
        debug("Worng Choice Index");
      }
    }
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 5, 5, 20);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(countryChoice, gbc);
    contentPanel.add(countryChoice);

    // Key size section
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.KEY_SIZE, false);
    keyLabel = new LWLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 20, 0, 0);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(keyLabel, gbc);
    contentPanel.add(keyLabel);

    // The three entries are added in the order 512, 768, 1024. setKeySizeDisplay and
    // setDomesticVersion depend on exactly these indices: 0, 1 and 2.
    keyChoice = new LWChoice();
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.KEY512, false);
    keyChoice.addItem(m_nslString);
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.KEY768, false);
    keyChoice.addItem(m_nslString);
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.KEY1024, false);
    keyChoice.addItem(m_nslString);
    try {
      keyChoice.select(0);
    } catch (IllegalArgumentException e) {
      debug("Worng Choice Index");
    }
    // The key choice, the bits label and the Advanced button share one row. The bits label's
    // weightx of 1 takes the spare width, which pushes the button to the right edge.
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 5, 0, 5);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(keyChoice, gbc);
    contentPanel.add(keyChoice);

    m_nslString = owmMsgBundle.getMessage(OwmMsgID.BITS, false);
    bitsLabel = new LWLabel(m_nslString);
    gbc = new GridBagConstraints();
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(bitsLabel, gbc);
    contentPanel.add(bitsLabel);


    // Add Advanced button
    m_nslString = owmMsgBundle.getMessage(OwmMsgID.ADVANCED, false);
    advButton = new PushButton(m_nslString);
    advButton.setLeftmost(true);
    advButton.setRightmost(true);
    // The dialog itself handles the button's events, through actionPerformed.
    advButton.addActionListener(this);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(2, 5, 0, 20);
    ((GridBagLayout)contentPanel.getLayout()).setConstraints(advButton, gbc);
    contentPanel.add(advButton);


    return contentPanel;
  }

  public void actionPerformed(ActionEvent event)
  {
    // Only events from the Advanced button are handled here. Events from any other source go to
    // the base dialog's handler.
    if (event.getSource() == advButton) {
      onAdvanced();
      return;
    }
    super.actionPerformed(event);
  }

  public void onAdvanced()
  {
    m_isAdvanced = true;

    // The dialog is only hidden, so after it closes the caller can still read isAdvanced and the
    // field values.
    setVisible(false);
  }


  public boolean isAdvanced()
  {
    return m_isAdvanced;
  }

  public void setAdvanced(boolean flag)
  {
    m_isAdvanced = flag;
  }

  public void setKeySizeDisplay(int ksz)
  {
    try {

    // Each supported size maps to its index: 512 to 0, 768 to 1 and 1024 to 2. Any other size, for
    // example 2048, selects index 0.
    switch (ksz) {
      case 512:
                    keyChoice.select(0);
                    break;
      case 768:
                    keyChoice.select(1);
                    break;
      case 1024:
                    keyChoice.select(2);
                    break;
      default:
                    keyChoice.select(0);
                    break;
      }
    } catch (IllegalArgumentException e) {
                    debug("Wrong key size entered");
    }
  }

// remove stuff if non-domestic
  public void setDomesticVersion(boolean domFlag)
  {
    // The first remove(1) drops the 768 entry. The 1024 entry then shifts to index 1, and the
    // second remove(1) drops it, leaving only the 512 entry.
    if (domFlag == false) {
                  keyChoice.remove(1);
                  keyChoice.remove(1);
    }
  }

  public String getUserName()
  {
    // Returns the trimmed common name field, not a separate user name.
    return cnField.getText().trim();
  }

  public String getOrgUnit()
  {
    return orgUnitField.getText().trim();
  }

  public String getOrg()
  {
    return orgField.getText().trim();
  }

  public String getLocality()
  {
    return localityField.getText().trim();
  }

  public String getState()
  {
    return stateField.getText().trim();
  }

  public String getCountry()
  {
    // The country name maps to a code only when the loaded list is also a Hashtable. Otherwise,
    // including when nothing loaded, the answer is "US".
    if ((cList == null) || ((cList instanceof Hashtable) == false)) return "US";

    String country = countryChoice.getSelectedItem().trim();
    Hashtable cTable = (Hashtable)cList;
    // The displayed country name is the lookup key. A name that is not a key in the table returns
    // null.
    return (String)cTable.get(country);
  }

  public int getKeySz()
  {
    // The display text of the selected entry, taken from the message bundle, is parsed as an
    // integer. The entry must therefore read as a plain number such as "1024", or parseInt throws
    // NumberFormatException to the caller.
    String ksstr = keyChoice.getSelectedItem().trim();
    if (ksstr != null) return Integer.parseInt(ksstr);
    return 512; // by default send smallest key size
  }

  public void windowActivated(WindowEvent we)
  {
    // Focus moves to the common name field every time the window becomes active.
    cnField.requestFocus();
  }

  private void debug(String msg)
  {
    // The prefix marks which dialog wrote each trace line.
    AdminTRACE.out("CreateCertReqDialog: "+msg);
  }
}

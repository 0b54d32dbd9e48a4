/*
 * Builds a property page that shows one enterprise trusted certificate list, which it fetches from
 * the client object passed to the constructor. onCreatePage first loads the list info into
 * etclInfo and then calls createControlPanel. That method lays out label/value rows plus a
 * two-column table of the list's entries, each value showing the NOT_AVAILABLE message until
 * initializePage copies the real name, issuer, serial number, dates and fingerprint into it.
 * Because those widgets and etclInfo are only assigned during onCreatePage, initializePage must
 * run after it. The page listens to the table's resize and show events so that columnResize keeps
 * the two columns equally wide.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.admin.wltmgr.owmo.OwmoEntTrustedCertList;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  EtclInfoPage for the OWM.
 */
public class OwmtEtclPropertyPage extends PropertyPage
	implements ComponentListener {
    
    /**
     *  Client object supplying the Etcl info.
     */
    private OwmoClient m_clientObj;

    /**
     * Scratch holder for the localized label text; each row in createControlPanel overwrites it
     * before building its label, so it keeps only the last message fetched.
     */
    protected String      m_nslString;
    /**
     * One bundle shared by every instance and subclass; its package is set by the constructor, not
     * here, so getMessage is only called after at least one constructor has run.
     */
    protected static MessageBundle owmMsgBundle =
	    new MessageBundle("Owm");

    /**
     * String "Label : "
     */
    private LWLabel etclNameLabel;

    /**
     * Label showing the Etcl Name.
     */
    private LWLabel etclNameField;

    /**
     * String "Label : "
     */
    private LWLabel etclIssuerLabel;

    /**
     * Label showing the Issuer of Etcl.
     */
    private LWLabel etclIssuerField;

    /**
     * String "Label : "
     */
    private LWLabel serialLabel;

    /**
     * Label showing the Etcl Serial Number.
     */
    private LWLabel serialField;

    /**
     * String "Label : "
     */
    private LWLabel issueDateLabel;

    /**
     * Label showing the Issue Date.
     */
    private LWLabel issueDateField;

    /**
     * String "Label : "
     */
    private LWLabel expDateLabel;

    /**
     * Label showing the Etcl Expiration Date.
     */
    private LWLabel expDateField;


    /**
     * String "Label : "
     */
    private LWLabel etclFpLabel;

    /**
     * Read-only text box for Etcl Finger Print.
     */
    private LWTextField etclFpField;

    /**
     * String "Label : "
     */
    private LWLabel etclLabel;

    /**
     * MultiColumnWidget containing the Etcl.
     */
    private MultiColumnWidget etclField;

    /**
     * Enterprise trusted cert list info shown on this page.
     */
    private OwmoEntTrustedCertList etclInfo;

    /**
     * Constructs the PropertyPage for Etcl properties.
     */
    public OwmtEtclPropertyPage(
	    OwmoClient clientObj,
	    String title) {

	super(title);
	m_clientObj = clientObj;
	// Resets the package on the shared static bundle each time a page is built, so the label
	// lookups in createControlPanel resolve against this resource package.
	owmMsgBundle.setPackage("oracle.security.resources");
    }

    /**
     * Fills the value widgets from etclInfo, replacing the placeholder text; this throws if called
     * before onCreatePage, because both the widgets and etclInfo are still null then.
     */
    protected void initializePage() {
	etclNameField.setText(etclInfo.getName());
	etclIssuerField.setText(etclInfo.getIssuer());
	// The serial number is turned into text with String.valueOf before it is shown.
	serialField.setText(String.valueOf(etclInfo.getSerialNo()));
	issueDateField.setText(etclInfo.getIssueDate());
	expDateField.setText(etclInfo.getExpDate());
	etclFpField.setText(etclInfo.getFingerPrint());
    }

    protected void onCreatePage() {
	// Must come before createControlPanel, which reads the entry count and rows from etclInfo to
	// size and fill the table.
	etclInfo = m_clientObj.getEntTrustedCertListInfo();

	setLayout(new GridBagLayout());

	EwtContainer controlPanel = null;
	controlPanel = this.createControlPanel();

	GridBagConstraints s_gbc = new GridBagConstraints();
	// The single control panel gets all spare space in both directions, with 15 pixels above and
	// below and 5 at each side.
	s_gbc.anchor = GridBagConstraints.CENTER;
	s_gbc.fill = GridBagConstraints.BOTH;
	s_gbc.weightx = 1.0d;
	s_gbc.weighty = 1.0d;
	s_gbc.insets = new Insets(15, 5, 15, 5);

	((GridBagLayout)getLayout()).setConstraints(controlPanel, s_gbc);
	add(controlPanel);
	validateTree();
    }

    /**
     * Enables/disables the page. Note: this is different from AWT behavior
     * in that now the subcomponents are also enabled/disabled
     */
    public void setEnabled(boolean enabledFlag) {
	// Only the page's direct children are visited; after onCreatePage that is the control panel,
	// and whether its own rows follow depends on how that container handles setEnabled.
	super.setEnabled(enabledFlag);
	Component object = null;
	for(int i=0; i<getComponentCount(); i++) {
	    object = getComponent(i);
	    object.setEnabled(enabledFlag);
	}
    }

    protected EwtContainer createControlPanel() {
	EwtContainer panel = new EwtContainer();
	GridBagConstraints constraints = null;

	panel.setLayout(new GridBagLayout());

	// Each row is a label cell with no fill, followed by a value cell whose gridwidth REMAINDER
	// closes the row, giving a two-column form.
	m_nslString = owmMsgBundle.getMessage(OwmMsgID.ETC_LIST_NAME, false);
	etclNameLabel = new LWLabel(m_nslString, 1);

	constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.NORTHWEST;
	constraints.fill = GridBagConstraints.NONE;
	constraints.insets = new Insets(5, 20, 0, 5);

	((GridBagLayout)panel.getLayout())
		.setConstraints(etclNameLabel, constraints);
	panel.add(etclNameLabel);

	// Every value label starts with this NOT_AVAILABLE text, so the page shows a placeholder until
	// initializePage overwrites it.
	String dots = owmMsgBundle.getMessage(OwmMsgID.NOT_AVAILABLE, false);
	etclNameField = new LWLabel(dots, 1);

	constraints = new GridBagConstraints();
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.weightx = 1.0f;
	constraints.insets = new Insets(5, 20, 0, 20);
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	((GridBagLayout)panel.getLayout())
		.setConstraints(etclNameField, constraints);
	panel.add(etclNameField);

	m_nslString = owmMsgBundle.getMessage(OwmMsgID.ETC_LIST_ISSUER, false);
	etclIssuerLabel = new LWLabel(m_nslString, 1);

	constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.NORTHWEST;
	constraints.fill = GridBagConstraints.NONE;
	constraints.insets = new Insets(5, 20, 0, 5);
	((GridBagLayout)panel.getLayout())
		.setConstraints(etclIssuerLabel, constraints);
	panel.add(etclIssuerLabel);

	etclIssuerField = new LWLabel(dots, 1);

	constraints = new GridBagConstraints();
	constraints.weightx = 1.0f;
	constraints.anchor = GridBagConstraints.NORTHEAST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets = new Insets(5, 20, 0, 15);
	((GridBagLayout)panel.getLayout())
		.setConstraints(etclIssuerField, constraints);
	panel.add(etclIssuerField);

	m_nslString = owmMsgBundle.getMessage(OwmMsgID.SERIAL_NO, false);
	serialLabel = new LWLabel(m_nslString, 1);

	constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.NORTHWEST;
	constraints.fill = GridBagConstraints.NONE;
	constraints.insets = new Insets(5, 20, 0, 5);
	((GridBagLayout)panel.getLayout())
		.setConstraints(serialLabel, constraints);
	panel.add(serialLabel);

	serialField = new LWLabel(dots, 1);

	constraints = new GridBagConstraints();
	constraints.weightx = 1.0f;
	constraints.anchor = GridBagConstraints.NORTHEAST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets = new Insets(5, 20, 0, 15);
	((GridBagLayout)panel.getLayout())
		.setConstraints(serialField, constraints);
	panel.add(serialField);

	m_nslString = owmMsgBundle.getMessage(OwmMsgID.ISSUE_DATE, false);
	issueDateLabel = new LWLabel(m_nslString, 1);

	constraints = new GridBagConstraints();
	// Unlike the rows above, the date labels stretch horizontally and anchor northeast, but they
	// still share their row with the value cell, because only the value sets REMAINDER.
	constraints.anchor = GridBagConstraints.NORTHEAST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.insets = new Insets(5, 20, 0, 15);
	((GridBagLayout)panel.getLayout())
	    .setConstraints(issueDateLabel, constraints);
	panel.add(issueDateLabel);

	issueDateField = new LWLabel(dots, 1);

	constraints = new GridBagConstraints();
	constraints.weightx = 1.0f;
	constraints.anchor = GridBagConstraints.NORTHEAST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets = new Insets(5, 20, 0, 15);
	((GridBagLayout)panel.getLayout())
	    .setConstraints(issueDateField, constraints);
	panel.add(issueDateField);

	m_nslString = owmMsgBundle.getMessage(OwmMsgID.EXP_DATE, false);
	expDateLabel = new LWLabel(m_nslString, 1);

	constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.NORTHEAST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.insets = new Insets(5, 20, 0, 15);
	((GridBagLayout)panel.getLayout())
	    .setConstraints(expDateLabel, constraints);
	panel.add(expDateLabel);

	expDateField = new LWLabel(dots, 1);

	constraints = new GridBagConstraints();
	constraints.weightx = 1.0f;
	constraints.anchor = GridBagConstraints.NORTHEAST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	// Bottom inset 5 leaves a gap under the last two-column row before the fingerprint section.
	constraints.insets = new Insets(5, 20, 5, 15);
	((GridBagLayout)panel.getLayout())
	    .setConstraints(expDateField, constraints);
	panel.add(expDateField);

	m_nslString = owmMsgBundle.getMessage(OwmMsgID.ETC_LIST_FINGERPRINT, false);
	etclFpLabel = new LWLabel(m_nslString, 1);

	constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.NORTHEAST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	// With REMAINDER on the label itself, the fingerprint label takes a whole row and the text
	// field below spans the full width.
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets = new Insets(5, 20, 0, 15);
	((GridBagLayout)panel.getLayout())
		.setConstraints(etclFpLabel, constraints);
	panel.add(etclFpLabel);

	etclFpField = new LWTextField();
	// Made non-editable so the fingerprint is shown in a text field the user cannot change.
	etclFpField.setEditable(false);

	constraints = new GridBagConstraints();
	constraints.weightx = 1.0f;
	constraints.anchor = GridBagConstraints.NORTHEAST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets = new Insets(5, 20, 0, 15);
	((GridBagLayout)panel.getLayout())
	    .setConstraints(etclFpField, constraints);
	panel.add(etclFpField);

	m_nslString = owmMsgBundle.getMessage(OwmMsgID.ETC_LIST, false);
	etclLabel = new LWLabel(m_nslString, 1);

	constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.NORTHEAST;
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	// Top inset 10 instead of 5 sets the table heading apart from the rows above.
	constraints.insets = new Insets(10, 20, 0, 15);
	((GridBagLayout)panel.getLayout())
	    .setConstraints(etclLabel, constraints);
	panel.add(etclLabel);

	int numberOfEntries = etclInfo.getCertInfoCount();
	String columnNames[] = new String[2];
	// One row per entry; when the count is 0 the array is empty and the table shows only its two
	// headings.
	String contents[][] = new String[numberOfEntries][2];

	columnNames[0] = owmMsgBundle.getMessage(OwmMsgID.ETC_IDENTITY, false);
	// The second column heading is message EXP_DATE, the same text used for the expiration date label
	// above.
	columnNames[1] = owmMsgBundle.getMessage(OwmMsgID.EXP_DATE, false);

	for(int i=0; i<numberOfEntries; i++) {
	    // Each entry array needs at least two elements, identity then expiration date; any extra
	    // elements are not copied.
	    String entry[] = etclInfo.getEntTrustedCertInfo(i);
	    contents[i][0] = entry[0];
	    contents[i][1] = entry[1];
	}

	etclField = new MultiColumnWidget(columnNames, contents, panel);
	// Registering the page as listener is what routes the table's resize and show events to
	// columnResize.
	etclField.addComponentListener(this);

	constraints = new GridBagConstraints();
	constraints.weightx = 1.0f;
	constraints.weighty = 1.0f;
	constraints.anchor = GridBagConstraints.NORTHEAST;
	// This is the only cell in the panel with weighty, so the table takes all extra vertical space
	// when the page grows.
	constraints.fill = GridBagConstraints.BOTH;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	constraints.insets = new Insets(5, 20, 0, 15);
	((GridBagLayout)panel.getLayout())
	    .setConstraints(etclField, constraints);
	panel.add(etclField);

	return panel;
    }

    public void componentHidden(ComponentEvent event) { }

    public void componentMoved(ComponentEvent event) { }

    /**
     * Recomputes the column widths each time the table changes size.
     */
    public void componentResized(ComponentEvent event) {
	columnResize();
    }

    /**
     * Also sizes the columns when the table first becomes visible, since a resize event may not
     * come before it.
     */
    public void componentShown(ComponentEvent event) {
	columnResize();
    }

    /**
     * Splits the table width evenly between the two columns.
     */
    private void columnResize() {
	SpreadTable table = etclField.getTable();
        // Integer halving of the grid's inner width: for example 401 pixels gives 200 per column,
        // leaving 1 pixel unassigned.
        int width         = ((LWComponent)table.getGrid()).getInnerSize().width/2;
	// Skips the update while the grid has no usable width, for example an inner width of 0 or 1,
	// which halves to 0.
	if (width > 0) {
	    table.setColumnWidth(0, width);
	    table.setColumnWidth(1, width);
	}
    }

    /**
     * Logs debugging info through AdminTRACE.
     */
    private void debug(String message) {
	AdminTRACE.out("OwmtEtclPropertyPage: "+message);
    }
}

package oracle.security.admin.wltmgr.owmt;

import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Tree node for wallet preferences; it always offers exactly one property page.
 */
public class OwmtWalletPrefGuiObject extends GuiObject
{
  private OwmbDetailComponent m_app;
  // name of the tree node. Label configurable
  private String m_strDisplayName = "";
  // private properties of this class
  protected String m_nslString; // used to store translatable string
  /**
   * Shared by every instance; each constructor sets the package again, so the bundle looks up its
   * messages under oracle.security.resources.
   */
  protected static MessageBundle owmMsgBundle =
                          new MessageBundle( "Owm");

  // Each GuiObject is associated with a proxy that allows
  // manipulating data associated with the object.
  // obj - is the client proxy object
  // name - is the name of the tree node
  public OwmtWalletPrefGuiObject( OwmoClient obj, String name, OwmbDetailComponent app)
  {
    super( obj);

    // The display name is kept as given, so a null name makes getDisplayName return null.
    m_strDisplayName = name;
    m_app = app;
    owmMsgBundle.setPackage("oracle.security.resources");
  }

  // Returns the name of the object
  public String getDisplayName()
  {
    return m_strDisplayName;
  }

  //
  // Property Page specific methods
  // Every tree node can have a set of one or more PropertyPage associated
  // with it.
  // Get the number of Property pages for a tree object
  public int getNumPages()
  {
    return 1;
  }

  // create a PropertyPage for a tree node
  public PropertyPage createPageAt( int pageIndex)
  {
    m_nslString = owmMsgBundle.getMessage( OwmMsgID.PAGE_TITLE_GENERAL, false);
    PropertyPage page = new OwmtWalletPrefPropertyPage( m_nslString, m_app);
    return page;
  }

}

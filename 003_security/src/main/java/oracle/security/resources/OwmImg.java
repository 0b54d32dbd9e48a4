/*
 * Maps image keys to resource path strings for the wallet manager screens: splash, title,
 * application icon, toolbar buttons, tree nodes and certificate-state pictures. The keys are
 * constants inherited from the implemented OwmImgID interface, so callers look images up by those
 * names through ResourceBundle rather than by raw numbers. Only the path text is held here;
 * reading the image file is left to whoever receives the string.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

/**
 *  Default Images, Source: OwmImgID
 **/
public class OwmImg extends ListResourceBundle implements OwmImgID
{
  /**
   * Each value is an absolute, slash-led path under one images directory. To add an image, first
   * add its key constant to OwmImgID, because the unqualified names in this table resolve only
   * through that interface.
   */
  static final Object[][] contents = {
    {SPLASH_IMAGE,  "/oracle/security/admin/wltmgr/owma/images/splash.gif"},
    {TITLE_IMAGE,  "/oracle/security/admin/wltmgr/owma/images/title.gif"},
    {APP_ICON,  "/oracle/security/admin/wltmgr/owma/images/appicon.gif"},
    {START_UP_IMAGE,  "/oracle/security/admin/wltmgr/owma/images/startup.gif"},
    {ORA_LOGO_IMAGE,  "/oracle/security/admin/wltmgr/owma/images/oracle.gif"},
    {TOOLBAR_ICON_NEW,  "/oracle/security/admin/wltmgr/owma/images/new.gif"},
    {TOOLBAR_ICON_OPEN,  "/oracle/security/admin/wltmgr/owma/images/open.gif"},
    {TOOLBAR_ICON_DELETE,  "/oracle/security/admin/wltmgr/owma/images/delete.gif"},
    {TOOLBAR_ICON_PREF,  "/oracle/security/admin/wltmgr/owma/images/pref.gif"},
    {TOOLBAR_ICON_SAVE,  "/oracle/security/admin/wltmgr/owma/images/save.gif"},    
    {TREE_ICON_WALLET,  "/oracle/security/admin/wltmgr/owma/images/wallet.gif"},
    {TREE_ICON_CERT_EMPTY,  "/oracle/security/admin/wltmgr/owma/images/empty.gif"},
    {TREE_ICON_CERT_REQUESTED,  "/oracle/security/admin/wltmgr/owma/images/req.gif"},
    {TREE_ICON_CERT_REN_REQ,  "/oracle/security/admin/wltmgr/owma/images/renreq.gif"},
    {TREE_ICON_CERT_READY,  "/oracle/security/admin/wltmgr/owma/images/ready.gif"},
    {TREE_ICON_TC_NODE,  "/oracle/security/admin/wltmgr/owma/images/tcnode.gif"},
    {TREE_ICON_TC,  "/oracle/security/admin/wltmgr/owma/images/tc.gif"},
    {TREE_ICON_ETC_NODE,  "/oracle/security/admin/wltmgr/owma/images/etcnode.gif"},
    {TREE_ICON_ETC,  "/oracle/security/admin/wltmgr/owma/images/etc.gif"},

    {TREE_ICON_FOLDER,  "/oracle/security/admin/wltmgr/owma/images/folder.gif"},
    {TREE_ICON_DOMAIN,  "/oracle/security/admin/wltmgr/owma/images/domain.gif"},
    {LIST_ICON_USER,  "/oracle/security/admin/wltmgr/owma/images/user.gif"},

    {PP_IMG_EMPTY,  "/oracle/security/admin/wltmgr/owma/images/ppempty.gif"},
    {PP_IMG_READY,  "/oracle/security/admin/wltmgr/owma/images/ppready.gif"},
    {PP_IMG_REQ,  "/oracle/security/admin/wltmgr/owma/images/ppreq.gif"},
    {PP_IMG_TC,  "/oracle/security/admin/wltmgr/owma/images/pptc.gif"}

  };

/**
 *  Retrieves the image paths.
 *
 * @return	The image entries, as an array of objects. Each entry
 *		is an array with the image key and the
 *		image resource path.
 **/
  public Object[][] getContents()
  {
    // Returns the static table itself. ListResourceBundle calls this once, on the first lookup,
    // and builds its key map from the rows.
    return contents;
  }
}

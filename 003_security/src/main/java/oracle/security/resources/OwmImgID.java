/*
 * Declares the string keys under which image paths are filed in the OwmImg bundle, along with
 * package, facility and version constants.
 */
package oracle.security.resources;

/**
 *  Resource ID Class: Images, Facility: Owm
 **/
public interface OwmImgID
{
 /* Standard Constants */
  public final static String PACKAGE        = "oracle.security.resources";
  public final static String FACILITY       = "Owm";
  public final static String _COMPONENT_VERSION = "1000";
 /* Image Names */
  public final static String SPLASH_IMAGE = "1001";
  /**
   * The values need not follow declaration order or be contiguous, but each must differ from every
   * other image key. OwmImg puts them all in one map, where two equal keys would leave only one
   * path.
   */
  public final static String TITLE_IMAGE = "1002";
  public final static String APP_ICON = "1003";
  /**
   * START_UP_IMAGE, ORA_LOGO_IMAGE and TOOLBAR_ICON_SAVE use 1022, 1025 and 1020, which lie past
   * the tree and list keys, so check the whole list before picking a new value.
   */
  public final static String START_UP_IMAGE = "1022";
  public final static String ORA_LOGO_IMAGE = "1025";
  public final static String TOOLBAR_ICON_NEW = "1004";
  public final static String TOOLBAR_ICON_OPEN = "1005";
  public final static String TOOLBAR_ICON_DELETE = "1006";
  public final static String TOOLBAR_ICON_PREF = "1007";
  public final static String TOOLBAR_ICON_SAVE = "1020";
  public final static String TREE_ICON_WALLET = "1008";
  public final static String TREE_ICON_CERT_EMPTY = "1009";
  public final static String TREE_ICON_CERT_REQUESTED = "1010";
  public final static String TREE_ICON_CERT_REN_REQ = "1011";
  public final static String TREE_ICON_CERT_READY = "1012";
  public final static String TREE_ICON_TC_NODE = "1013";
  public final static String TREE_ICON_TC = "1014";
  public final static String TREE_ICON_ETC_NODE = "1015";
  public final static String TREE_ICON_ETC = "1016";
  public final static String TREE_ICON_FOLDER = "1017";
  public final static String TREE_ICON_DOMAIN = "1018";
  public final static String LIST_ICON_USER = "1019";

  /**
   * The PP_IMG keys have their own range, 1031 to 1034, apart from the 1001 to 1025 block above.
   */
  public final static String PP_IMG_EMPTY = "1031";
  public final static String PP_IMG_READY = "1032";
  public final static String PP_IMG_REQ = "1033";
  public final static String PP_IMG_TC = "1034";

}

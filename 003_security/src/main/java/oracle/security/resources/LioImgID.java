/*
 * Declares the keys that LioImg uses for its image paths, plus PACKAGE, FACILITY and
 * _COMPONENT_VERSION, none of which LioImg maps to an entry.
 */
package oracle.security.resources;

// ==================================
// Resource Identifier File
// ==================================
public interface LioImgID
{
   public static final String PACKAGE =  "oracle.security.resources";
   public static final String FACILITY =  "Lio";
   public static final String _COMPONENT_VERSION =  "1.0";
   public static final String APP_ICON =           "1001";
   public static final String TITLE_IMAGE =        "1002";
   public static final String PANEL_LOGIN_IMAGE =  "1011";
   public static final String PANEL_LOGOFF_IMAGE = "1012";
   /**
    * Shares "1016" with LioMsgID.TOOLTIP_LOGIN; the two are keys in separate bundles, so they do
    * not collide.
    */
   public static final String TOOLBAR_ICON_LOGIN = "1016";
}

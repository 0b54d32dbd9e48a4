/*
 * Maps the LioImgID keys to image resource path strings through a ListResourceBundle. A lookup by
 * key returns a path string that still has to be loaded separately, not an image.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

public class LioImg extends ListResourceBundle
                     implements LioImgID
{
   static final Object[][] contents =
   {
      // LOCALIZE THIS
      { APP_ICON, "/oracle/security/admin/lio/lioa/images/appicon.gif"},
      { TITLE_IMAGE, "/oracle/security/admin/lio/lioa/images/title.gif"},
      { PANEL_LOGIN_IMAGE, "/oracle/security/admin/lio/lioa/images/trafficGreen.gif"},
      { PANEL_LOGOFF_IMAGE, "/oracle/security/admin/lio/lioa/images/trafficRed.gif"},
      { TOOLBAR_ICON_LOGIN, "/oracle/security/admin/lio/lioa/images/loginti.gif"},
   };

   /**
    * Returns the shared static array itself, not a copy.
    */
   public Object[][] getContents()
   {
      return contents;
   }

}

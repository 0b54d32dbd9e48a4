/*
 * Supplies the en_US bundle for base name owm, holding only _COMPONENT_VERSION with value 1.0.
 */
package oracle.security.resources;

import java.util.ListResourceBundle;

public class owm_en_US extends ListResourceBundle
{ 
   static final Object[][] contents = {
                                         {"_COMPONENT_VERSION", "1.0"}
                                      }; 
 
   public Object[][] getContents () {
      return contents;
   } 
}

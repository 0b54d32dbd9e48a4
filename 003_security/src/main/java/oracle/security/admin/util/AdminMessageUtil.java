package oracle.security.admin.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages come from the bundle package + "." + facility + "Msg". The bundle is loaded on first
 * use.
 */
public class AdminMessageUtil 
{
    /**
     * Instantiate an AdminMessageUtil using the default locale
     * and the facility
     */
    public AdminMessageUtil(String facility)
    {
      this(facility, Locale.getDefault());
    }

    /**
     * Instantiate an AdminMessageUtil using the specified locale and
     * Facility
     *
     * @param inLocale   locale to use for the AdminMessageUtil
     */
    public AdminMessageUtil(String facility, Locale inLocale)
    {
	if (inLocale != null)
	{
	    m_locale  = inLocale;
	}

	m_sFacility = facility;        
    }
    
    /**
     * Same as the (facility, locale) constructor, with the arguments in the other order.
     */
    public AdminMessageUtil(Locale inLocale, String facility)
    {
	this(facility, inLocale);
    }

    /**
     * Retrieve a string from the resource bundle.
     *
     * @param key String key in the resource bundle.
     * @param withFacility - boolean to include the facility
     * @return String.
     */
    public String getMessage(String key, boolean withFacility)
    {
	
	ResourceBundle theBundle = getMyBundle();
	// A missing bundle or key throws MissingResourceException here. AdminImageUtil returns null in
	// that case.
	String str = theBundle.getString(key);
	if ( !withFacility )
		return str;
	else
	{
		// Facility "abc", key "1001" and text "Failed" give "ABC-1001 : Failed". toUpperCase uses
		// the default locale.
		StringBuffer sMsg = new StringBuffer();	
		sMsg.append(m_sFacility.toUpperCase());
		sMsg.append("-");
		sMsg.append(key);
		sMsg.append(" : ");
		sMsg.append(str);
		return new String(sMsg);
	}
    }
    /**
     * Retrieve a string from the resource bundle and format it.
     *
     * @param key String key in the resource bundle.
     */
    public String getMessage(String key, boolean withFacility, Object[] args)
    {
	    // The facility prefix also goes through MessageFormat, so quotes or braces in the key are
	    // read as pattern syntax.
	    return MessageFormat.format((getMessage(key, withFacility)), args);
    }

    /**
     * Get the package used for resource bundle
     *
     * @return string
     */
    public synchronized String getPackage()
    {
        return m_sPackage;
    }

    /**
     * Set the package for resource bundle
     *
     * @param  thePackage resource package
     * @throws "MissingResourceException"
     */
    public synchronized void setPackage(String thePackage) 
	throws MissingResourceException
    {
        m_sPackage = thePackage;
        // bind new resource bundle for the new package
        loadBundle(true);
    }

    /**
     * Load the resource bundle
     */
    private void loadBundle(boolean reload)
    {
	   if (m_resBundle == null || reload)
	   {
		  // retrieve the resource bundle for the current locale
	      m_resBundle = ResourceBundle.getBundle(m_sPackage + "." + 
			m_sFacility + "Msg", m_locale);
	   }
    }
    
    /**
     * Synchronized with setPackage, so the lazy load cannot interleave with a package change.
     */
    private synchronized ResourceBundle getMyBundle()
    {
	   loadBundle(false);
	   return m_resBundle;
    }
    
    private String getFacility()
    {
	return m_sFacility;
    }
    
    private Locale getLocale()
    {
	return m_locale;
    }

    private ResourceBundle m_resBundle;

    private String m_sFacility;

    private Locale m_locale  = Locale.getDefault();

    /**
     * Package to use for the resource bundle
     */
    private String m_sPackage = "oracle.security.resources";
}

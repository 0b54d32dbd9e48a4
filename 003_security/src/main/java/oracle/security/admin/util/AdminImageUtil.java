package oracle.security.admin.util;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Image file names come from the resource bundle named package + "." + facility + "Img", and the
 * images are loaded relative to this class. Loaded images are cached per facility.
 */
public class AdminImageUtil
{
    /**
     * Instantiate an ImageUtil using the specified locale and an existing
     * image loader.
     *
     * @param theIloader image loader to use
     * @param inLocale   locale to use for the ImageUtil
     */
    public AdminImageUtil(ImageLoader theIloader, 
			  Locale inLocale,
			  String facility)
    {
        m_imgCont = theIloader;
	// A null locale keeps the default locale from the field initialiser.
	if (inLocale != null)
	{
	    m_locale  = inLocale;
	}
	m_facility = facility;
    }

    /**
     * Instantiate an ImageUtil for the default locale.
     */
    public AdminImageUtil(String facility)
    {
	this(Locale.getDefault(), facility);
    }

    /**
     * Instantiate an ImageUtil for the default locale using an existing
     * image loader.
     *
     * @param theIloader image loader to use
     */
    public AdminImageUtil(ImageLoader theIloader,
			  String facility)
    {
	this(theIloader, Locale.getDefault(), facility);
    }


    /**
     * Instantiate an ImageUtil using the specified locale
     *
     * @param inLocale   locale to use for the ImageUtil
     */
    public AdminImageUtil(Locale inLocale, 
			  String facility)
    {
	if (inLocale != null)
	{
	    m_locale  = inLocale;
	}
	m_facility = facility;
    }

    /**
     * Instantiate an ImageUtil using the specified locale using an existing
     * image loader.
     *
     * @param theIloader image loader to use
     * @param inLocale   locale to use for the ImageUtil
     * @param inPackage  package to use for the ImageUtil
     */
    public AdminImageUtil(ImageLoader theIloader,
			  Locale inLocale,
			  String facility, 
			  String inPackage)
    {
	// setPackage loads the bundle at once, so a MissingResourceException can escape from this
	// constructor.
	this(theIloader, inLocale, facility);
        // set package
        setPackage(inPackage);
    }

    /**
     * Returns null when this facility has no table yet or the key was never cached.
     */
    private Image checkImageCache(String key)
    {
	Image imgFound = null;
	Hashtable cache = (Hashtable)img_cache.get(m_facility);
	if (cache != null)
	{
	    imgFound = (Image)cache.get(key);
	}
	return imgFound;
    }

    private void addToImageCache(String key, Image img)
    {
	// Hashtable rejects null keys, so a null facility throws NullPointerException here and in
	// checkImageCache.
	Hashtable cache = (Hashtable)img_cache.get(m_facility);
	if (cache == null)
	{
	    cache = new Hashtable();
	    img_cache.put(m_facility, cache);
	}
	cache.put(key, img);
    }
      
    /**
     * Retrieve an Image object from the resource bundle.
     *
     * @param key Image key in the resource bundle.
     *
     * @return the image, or null if the key is missing
     */
    public Image getImage(String key)
    {
	// On a cache hit the bundle is not consulted, so a later setPackage does not change images
	// already cached for this facility.
	Image retImage = checkImageCache(key);
	if (retImage != null)
	{
	    return retImage;
	}

	String image = null;
	try
	{
	    // A missing bundle also throws MissingResourceException, so it yields null just like a
	    // missing key.
	    loadBundle(false);
	    image = m_bundle.getString(key);
	}
	catch (MissingResourceException e)
	{
	    return null;
	}

	retImage = getImageFromString(image);

	// Null results are not cached, so a missing image is looked up again on every call.
	if (retImage != null)
	{
	    addToImageCache(key, retImage);
	}

	//
	// return the image
	//
	return retImage;
    }

    public Image getImageFromString(
	String bundleString)
    {

      Image            retImage = null;

      // load the image as a resource relative to this class
      retImage = ImageUtils.getImageResource(getClass(), bundleString);

      return retImage;
    }

    /**
     * Retrieve the image file name from the resource bundle.
     *
     * @param key Image key in the resource bundle.
     *
     * @return string.
     */
    public String getImageFileName(String key)
    {
	String imageFileName = null;
	try
	{
	    loadBundle(false);
	    imageFileName = m_bundle.getString(key);
	}
	catch (MissingResourceException e)
	{
	    return null;
	}
	return imageFileName;
    }

    /**
     * Get the package used for resource bundle
     *
     * @return string
     */
    public synchronized String getPackage()
    {
        return m_package;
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
        m_package = thePackage;
        // bind new resource bundle for the new package
        loadBundle(true);
    }

    /**
     * Load the resource bundle
     */
    private void loadBundle(boolean reload)
    {
      if (m_bundle == null || reload)
      {
          // retrieve the resource bundle for the current locale
         m_bundle = ResourceBundle.getBundle(m_package + "." + m_facility + "Img", 
	                                     m_locale);
      }
    }

    private ResourceBundle m_bundle;

    private ImageLoader m_imgCont;

    /**
     * Package to use for the resource bundle
     */
    private String m_package = "oracle.security.resources";
    private Locale m_locale  = Locale.getDefault();
    private String m_facility= null;

    /**
     * Static, so every instance with the same facility shares one inner table.
     */
    private static Hashtable img_cache;

    private static int IMG_CACHE_SIZE = 100;

    static
    {
	img_cache = new Hashtable();
    } 
}

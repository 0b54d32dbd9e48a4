/*
 * Resolves image resource ids to images for one facility: an id is looked up in a locale-specific
 * resource bundle named package.facilityImg, the file name found is loaded as a class resource,
 * and successful loads go into a cache shared by all instances. The bundle is loaded lazily and
 * reloaded whenever the package changes.
 */
package oracle.security.admin.util;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class AdminImage {

  // common image cache, keyed by facility
  private static int IMG_CACHE_SIZE = 100;
  /**
   * Maps facility to a table of id to Image; the key holds neither package nor locale, so
   * instances with the same facility share cached images.
   */
  private static Hashtable img_cache = new Hashtable();

  private ResourceBundle m_bundle;
  private ImageLoader m_imgCont;
  private String m_package = "oracle.security.resources";
  private Locale m_locale = Locale.getDefault();
  private String m_facility;

  public AdminImage(String fac) {
    this(Locale.getDefault(), fac);
  }

  public AdminImage(ImageLoader ic, String fac) {
    this(ic, Locale.getDefault(), fac);
  }

  public AdminImage(Locale l, String fac) {
    // A null locale keeps the default locale.
    if (l != null)
      m_locale = l;
    m_facility = fac;
  }

  public AdminImage(ImageLoader ic, Locale l, String fac) {

    m_imgCont = ic;
    if (l != null)
      m_locale = l;
    m_facility = fac;
  }

  public AdminImage(ImageLoader ic, Locale l, String fac, String pkg) {

    this(ic, l, fac);
    // setPackage loads the bundle at once, so this constructor throws MissingResourceException if
    // that bundle is absent.
    setPackage(pkg);
  }

  private Image checkImageCache(String fileName) {
    Image image = null;
    Hashtable ih = (Hashtable) img_cache.get(m_facility);
    if (ih != null)
      image = (Image) ih.get(fileName);

    return image;
  }

  private void addToImageCache(String fileName, Image image) {

    Hashtable ih = (Hashtable) img_cache.get(m_facility);
    if (ih == null) {
      ih = new Hashtable();
      img_cache.put(m_facility, ih);
    }

    ih.put(fileName, image);
  }

  public Image getImage(String rid) {
    // check if image is in local cache
    Image image = checkImageCache(rid);
    if (image != null) {
      return image;
    }

    // find file name
    String fileName = null;
    try {
      ResourceBundle bundle = null;
      loadBundle(false);
      bundle = m_bundle;

      // file name
      fileName = bundle.getString(rid);

    } catch (MissingResourceException e) {
      return null;
    }

    // load image resource
    image = getImageFromString(fileName);
    if (image != null) {
      addToImageCache(rid, image);
    }

    return image;
  }

  public Image getImageFromString(String fileName) {
    Image image = null;
    // The file name is resolved relative to this class's location.
    image = ImageUtils.getImageResource(this.getClass(), fileName);

    return image;
  }


  public String getImageFileName(String rid) {
    String fileName = null;
    ResourceBundle bundle = null;

    try {
      loadBundle(false);
      bundle = m_bundle;
      fileName = bundle.getString(rid);
    } catch (MissingResourceException e) {
      return null;
    }

    return fileName;
  }

  public synchronized String getPackage() {
    return m_package;
  }

  public synchronized void setPackage(String s) throws MissingResourceException {
    m_package = s;
    loadBundle(true);
  }

  private void loadBundle(boolean reload) {
    if (m_bundle == null || reload) {
      // E.g. package oracle.security.resources and facility X give the bundle
      // oracle.security.resources.XImg.
      m_bundle = ResourceBundle.getBundle(m_package + "." + m_facility + "Img", m_locale);
    }
  }

}

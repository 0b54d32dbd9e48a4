/* Stand-in for MessageBundle of the application container that is not available: messages of one facility, read from
 * the ListResourceBundle class <package>.<facility>Msg for the default locale. */
package oracle.sysman.emSDK.common.nls;

import java.util.ResourceBundle;

public class MessageBundle
{
    private String m_facility;
    private ResourceBundle m_bundle;

    public MessageBundle(String facility)
    {
        m_facility = facility;
    }

    public synchronized void setPackage(String pkg)
    {
        m_bundle = ResourceBundle.getBundle(pkg + "." + m_facility + "Msg");
    }

    /** With showId the text is prefixed "<FACILITY>-<id> : ". */
    public synchronized String getMessage(String id, boolean showId)
    {
        String text = m_bundle.getString(id);
        return showId ? m_facility.toUpperCase() + "-" + id + " : " + text : text;
    }
}

/* Stand-in for BaseAppComponent of the application container that is not available: the application's part of the
 * frame; it builds itself in initClient(), keeps the current selection, its help books, and answers isExitAllowed(). */
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class BaseAppComponent extends EwtContainer
{
    private WebApplication m_container;
    private SelectionManager m_selectionManager = new SelectionManager();
    /** Registered help books, each {Class base, String root, String bookId, String title}. */
    private Vector m_helpBooks = new Vector();

    public BaseAppComponent(WebApplication container)
    {
        m_container = container;
    }

    public WebApplication getContainer()
    {
        return m_container;
    }

    protected void initClient()
    {
    }

    public boolean isExitAllowed()
    {
        return true;
    }

    protected void showAboutBox()
    {
    }

    /** Entry points of the container to the protected hooks above. */
    public final void internal_initClient()
    {
        initClient();
    }

    public final void internal_showAboutBox()
    {
        showAboutBox();
    }

    /** A book's contents page is the class-path resource <root><bookId>/index.html, found relative to base. */
    public void addHelpBook(Class base, String root, String bookId, String title)
    {
        m_helpBooks.addElement(new Object[] {base, root, bookId, title});
    }

    /** Shows the contents page of the first help book in a help window. */
    public void showHelpContents()
    {
        String title = "Help";
        String text = "No help book is registered.";
        if (!m_helpBooks.isEmpty())
        {
            Object[] book = (Object[])m_helpBooks.elementAt(0);
            title = (String)book[3];
            String page = book[1] + (String)book[2] + "/index.html";
            URL url = ((Class)book[0]).getResource(page);
            text = "Help page " + page + " not found.";
            if (url != null)
            {
                try (InputStream in = url.openStream())
                {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("<[^>]*>", "").trim();
                }
                catch (IOException e)
                {
                    text = e.toString();
                }
            }
        }
        Frame help = new Frame(title);
        help.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        TextArea area = new TextArea(text, 20, 60, TextArea.SCROLLBARS_VERTICAL_ONLY);
        area.setEditable(false);
        help.add(area, BorderLayout.CENTER);
        help.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                help.dispose();
            }
        });
        help.pack();
        help.setVisible(true);
    }

    public SelectionManager getSelectionManager()
    {
        return m_selectionManager;
    }

    /** The component whose selection is current; null clears the selection. */
    public void setCurrentSelectionComponent(Object component)
    {
        m_selectionManager.setCurrent(component);
    }
}

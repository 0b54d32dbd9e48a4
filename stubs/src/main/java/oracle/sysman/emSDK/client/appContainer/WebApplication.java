/* Stand-in for WebApplication of the application container that is not available: hosts one application in a
 * BufferedFrame with a menu bar (one default first menu, then the application's menus, then Help), tool bars, a
 * title-area image, a status line and the application component. main() is the container's launcher. */
package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;

public class WebApplication extends BufferedApplet implements ImageLoader
{
    private BufferedFrame m_frame;
    private LWMenuBar m_menuBar;
    private LWMenu m_helpMenu;
    private Container m_toolBars;
    private Container m_titleArea;
    private Label m_status;
    private BaseAppComponent m_appComponent;
    private Vector m_adapters = new Vector();

    public WebApplication()
    {
    }

    /** Launcher: java ... WebApplication <application class>; runs init() then start() on this thread. */
    public static void main(String[] args) throws Exception
    {
        if (args.length != 1)
        {
            System.err.println("usage: WebApplication <application class>");
            return;
        }
        // The applications' trace class drops System.out/err unless trace.level <= 4.
        if (System.getProperty("trace.level") == null)
            System.setProperty("trace.level", "4");
        WebApplication app = (WebApplication)Class.forName(args[0]).getDeclaredConstructor().newInstance();
        app.init();
        app.start();
    }

    /** Builds the frame (not yet shown) with its menu bar, tool-bar row, title area and status line. */
    public void init()
    {
        m_frame = new BufferedFrame("");
        m_frame.setBackground(SystemColor.control);
        m_frame.setLayout(new BorderLayout());
        m_frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                closeRequested();
            }
        });

        m_menuBar = new LWMenuBar();
        LWMenu fileMenu = new LWMenu("&File", new LWPopupMenu());
        fileMenu.getSubMenu().add(new MenuCommandItem("EXIT", "E&xit"));
        fileMenu.addActionListener(e -> closeRequested());
        m_menuBar.add(fileMenu);

        m_helpMenu = new LWMenu("&Help", new LWPopupMenu());
        MenuCommandItem topics = new MenuCommandItem("3016", "&Help Topics");
        m_helpMenu.getSubMenu().add(topics);
        m_helpMenu.getSubMenu().add(new MenuCommandItem("ABOUT", "&About..."));
        m_helpMenu.addActionListener(e -> {
            if (e.getSource() == topics)
            {
                for (int i = 0; i < m_adapters.size(); i++)
                    ((CommandAdapter)m_adapters.elementAt(i)).commandIssued(new CommandEvent(topics, -1, "3016"));
            }
            else if (m_appComponent != null)
                m_appComponent.internal_showAboutBox();
        });
        m_menuBar.add(m_helpMenu);

        m_toolBars = new Container();
        m_toolBars.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
        m_titleArea = new Container();
        m_titleArea.setLayout(new BorderLayout());
        Container bars = new Container();
        bars.setLayout(new BorderLayout());
        bars.add(m_toolBars, BorderLayout.CENTER);
        bars.add(m_titleArea, BorderLayout.EAST);
        Container north = new Container();
        north.setLayout(new BorderLayout());
        north.add(m_menuBar, BorderLayout.NORTH);
        north.add(bars, BorderLayout.CENTER);
        m_frame.add(north, BorderLayout.NORTH);

        m_status = new Label(" ");
        m_frame.add(m_status, BorderLayout.SOUTH);
    }

    /** Shows the frame. */
    public void start()
    {
        m_frame.validate();
        m_frame.setVisible(true);
    }

    public BufferedFrame getFrame()
    {
        return m_frame;
    }

    public LWMenuBar getMenuBar()
    {
        return m_menuBar;
    }

    public void setFrameSize(int width, int height)
    {
        m_frame.setSize(width, height);
    }

    public void setApplicationName(String name)
    {
        m_frame.setTitle(name);
    }

    public void addTitleAreaImage(Image image)
    {
        m_titleArea.removeAll();
        m_titleArea.add(new ImageCanvas(image), BorderLayout.CENTER);
        m_frame.validate();
    }

    public void showStatus(String message)
    {
        m_status.setText(message);
    }

    /** Puts the component in the frame's main area and lets it build itself (initClient) at once. */
    public void addApplicationComponent(BaseAppComponent component)
    {
        m_appComponent = component;
        m_frame.add(component, BorderLayout.CENTER);
        component.internal_initClient();
        m_frame.validate();
    }

    /** An application menu goes after the menus already in the bar, before Help. */
    public void addMenu(LWMenu menu)
    {
        m_menuBar.add(menu, m_helpMenu.getParent() == m_menuBar ? m_menuBar.getComponentZOrder(m_helpMenu) : -1);
        m_menuBar.validate();
        m_menuBar.repaint();
    }

    public void addToolBar(ToolBar toolBar)
    {
        m_toolBars.add(toolBar);
        m_frame.validate();
    }

    /** An adapter receives the container's Help Topics command. */
    public void addCommandAdapter(CommandAdapter adapter)
    {
        m_adapters.addElement(adapter);
    }

    public void exit()
    {
        m_frame.dispose();
        System.exit(0);
    }

    private void closeRequested()
    {
        if (m_appComponent == null || m_appComponent.isExitAllowed())
            exit();
    }
}

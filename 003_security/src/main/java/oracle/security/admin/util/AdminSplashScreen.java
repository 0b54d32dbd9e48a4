package oracle.security.admin.util;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.timer.Timer;

/**
 * Shows one splash window at a time. The window and its thread are static, so every instance
 * shares them and create is a no-op while one is already showing.
 */
public class AdminSplashScreen implements Runnable
{

    private static volatile SplashScreenWindow splashWindow = null;
    private static SplashScreenThread splashThread = null;

    private static Integer splashMutex = new Integer(1);

    private Timer m_delay;
    private Frame m_parent;

    public AdminSplashScreen(Frame frame) 
    {
        m_parent = frame;
    }

   /**
    Create a splash screen
    @param splashImage the splash image
    @param bannerImage the banner image
    @param title The string to show as the "headline" in the banner
    @param version The string to show as the version info in the status bar
    @param copyright The string to show for the developer copyright message 
    */
    public void create(Image splashImage, 
                                        Image bannerImage,
                                        String title, 
                                        String version, 
                                        String copyright) 
    { 
        create(splashImage, bannerImage, title, version, copyright, 0);
    }

   /**
    Create a splash screen
    @param splashImage the splash image
    @param bannerImage the banner image
    @param title The string to show as the "headline" in the banner
    @param version The string to show as the version info in the status bar
    @param copyright The string to show for the developer copyright message 
    @param delayCloseSecs The number of seconds to delay closing the dialog
                                           after create. If 0 then the dialog is closed in
                                           cancelProgress
    */
    public void create(Image splashImage, 
                                        Image bannerImage,
                                        String title, 
                                        String version, 
                                        String copyright, 
                                        int delayCloseSecs)
    {
        // The mutex guards splashThread and splashWindow across threads. setProgress, setVisible
        // and cancelProgress take it too, so a half-built splash is never touched.
        synchronized (splashMutex)
        {
            // A second create while a splash exists returns at once; delayCloseSecs is then
            // ignored as well.
            if (splashThread != null || splashWindow != null)
                return;

            // The thread constructor builds the window and registers it through setSplashWindow,
            // so splashWindow is set before start is called.
            splashThread = new SplashScreenThread(m_parent, splashImage, bannerImage, title, version, copyright);
            splashThread.setDaemon(true);
            splashThread.start();

            // Seconds become milliseconds for the timer, so 3 gives 3000. When the timer fires,
            // run is called on this object.
            if (delayCloseSecs != 0)
                m_delay = new Timer(this, 1000 * delayCloseSecs);
        }
    }

    protected static void setSplashWindow(SplashScreenWindow splashScreen)
    {
        splashWindow = splashScreen;
    }

   /**
    Display a progress message. This method can be called from outside the 
    AWTThread
    @param message The message to show in the progress field
   */ 
    public static void setProgress( String message )
    {
        synchronized (splashMutex)
        {
            if (splashWindow == null)
                return;

            // Setting the text also switches the window to the wait cursor.
            splashWindow.setActionText(message);

            if ( splashWindow != null )
            {
                splashWindow.toFront();
                splashWindow.requestFocus();
                splashWindow.paintImmediate();
            }
        }
    }

   /**
    Bring the splash screen to the front of all other windows.
   */ 
    public static void toFront()
    {
        // Unlike the other static methods, this one does not take the mutex. It is also called
        // from the window's own mouse and key handlers. It reads the window once, so a concurrent
        // cancelProgress cannot clear it between the check and the calls.
        SplashScreenWindow window = splashWindow;
        if (window == null)
            return;

        window.toFront();
        window.requestFocus();
        window.paintImmediate();
    }

   /**
    Make the splash screen visible. This method can be called from outside
    the AWTThread.
   */ 
    public static void setVisible(boolean visible)
    {
        synchronized (splashMutex)
        {
            if (splashWindow != null)
               splashWindow.setVisible(visible);
        }
    }

    /**
     * Timer callback. Any exception from closing is swallowed so the timer thread is not
     * disturbed.
     */
    public void run()
    {
        try
        {
          cancelProgress();
        }
        catch(Exception ignore)
        {
       }
    }
    
    
   /**
    Remove the splash screen if one was previously created.
    This method can be called from outside the AWTThread.
   */ 
    public static void cancelProgress()
    {
        synchronized (splashMutex)
        {
            // splashThread is reset to null here, so a later create shows a new splash.
            if (splashThread != null)
                splashThread.stop();
            splashThread = null;

            if (splashWindow != null)
            {
                splashWindow.setVisible(false);
                splashWindow.dispose();
                // Clearing the window makes setProgress, toFront and setVisible no-ops after a
                // cancel.
                splashWindow = null;
            }
        }
    }
}

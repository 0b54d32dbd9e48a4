/*
 * Runs the splash window on its own thread: the constructor builds the window and registers it
 * with AdminSplashScreen before start is called, and run shows it, then waits on the thread's own
 * monitor until the thread is interrupted or stopped.
 */
package oracle.security.admin.util;

import java.awt.Frame;
import java.awt.Image;

/**
 * This class controls the splash screen thread
 */ 

class SplashScreenThread extends Thread
{
    private SplashScreenWindow m_splashScreen;
    SplashScreenThread(Frame frame, Image splashImage, Image bannerImage, String title, String version, String developer)
    {
        m_splashScreen = new SplashScreenWindow(frame, splashImage, bannerImage, title, version, developer);
        AdminSplashScreen.setSplashWindow(m_splashScreen);
    }

    public void run()
    {
        startProgress();
    }
    
    synchronized public void startProgress()
    {
        m_splashScreen.show();
        
        try 
        {
            this.wait();
        } 
        catch(InterruptedException z)
        {
        }
    }    
}

package oracle.security.admin.util;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.ImageObserver;

class SplashScreenWindowAdapter extends WindowAdapter implements Runnable, ImageObserver
{
    private SplashScreenWindow m_screen;
    
    int m_width = -1;
    int m_height = -1;

    public SplashScreenWindowAdapter(SplashScreenWindow screen)
    {
        m_screen = screen;
    }

    public void windowClosing(WindowEvent e)
    {
        m_screen.dispose();
    }
    
    public void run()
    {
        m_screen.dispose();
    }

    /**
     * Records the width and height as the image reports them. Returning false once both are known
     * stops further updates for that image; until then true asks for more.
     */
    public boolean imageUpdate(Image image, int flags, int x, int y, int w, int h)
    {
        if ( (flags & ImageObserver.WIDTH) != 0 )
        {
            m_width = w;
        }

        if ( (flags & ImageObserver.HEIGHT) != 0 )
        {
            m_height = h;
        }

        return( !setSize() );
    }       

    public void setSize(Image image)
    {
        m_width = image.getWidth(this);
        m_height = image.getHeight(this);

        setSize();
    }

    /**
     * The window is resized only after both dimensions have arrived; -1 means not yet known.
     */
    private boolean setSize()
    {
        if( m_width != -1 && m_height != -1 )
        {
            m_screen.setSize(m_width,m_height);
            return true;
        }
        return false;
    }
}

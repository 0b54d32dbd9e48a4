/*
 * Draws an outlined circle split into alternating blue and cyan sectors, and swaps the two colours
 * on a background thread every delay milliseconds to show activity. start launches the thread only
 * if none is running. stop clears m_timer, which run checks after each sleep, so the thread ends
 * within about one delay. update paints directly without clearing first.
 */
package oracle.security.admin.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

class AdminBusyCircle extends Canvas implements Runnable
{
    /**
     * Volatile so that a null written by stop on another thread is seen by the run loop.
     */
    volatile Thread m_timer;
    boolean m_type;
    int m_sectorAngle;
    int m_drawCount;
    int m_delay;

    public AdminBusyCircle( int delay, int sectorAngle )
    {
            super();
            m_sectorAngle = sectorAngle;
            m_type = true;
            // With 45-degree sectors this gives 360/45/2 = 4 sectors per colour; with 50 it gives
            // 3, covering 300 degrees. A zero angle throws ArithmeticException.
            m_drawCount = 360 / m_sectorAngle / 2;
            m_delay = delay;
    }

    public void paint( Graphics g )
    {
            Rectangle rc = getBounds();
            // One pixel less so the arc's right and bottom edges stay inside the bounds.
            int width = rc.width - 1, height = rc.height - 1;
            g.setColor(Color.black);
            g.drawArc( 0, 0, width, height, 0, 360 );

            if( m_type )
                    g.setColor( Color.blue );
            else
                    g.setColor( Color.cyan );

            int angle = 0;
            for( int i=0; i<m_drawCount; i++ )
            {
                    // Even slots: for 45 degrees these start at 0, 90, 180 and 270.
                    angle = 2 * i * m_sectorAngle;
                    drawSector( g, width, height, angle, m_sectorAngle );
            }

            if( m_type )
                    g.setColor( Color.cyan );
            else
                    g.setColor( Color.blue );

            for( int i=0; i<m_drawCount; i++ )
            {
                    // Odd slots fill the gaps: 45, 135, 225 and 315 for 45 degrees.
                    angle = (2 * i + 1) * m_sectorAngle;
                    drawSector( g, width, height, angle, m_sectorAngle );
            }
    }

    private void drawSector( Graphics g, int width, int height, int aStart, int aExtent )
    {
            g.fillArc( 0, 0, width, height, aStart, aExtent );
    }

    public Dimension getPreferredSize()
    {
            return new Dimension( 30, 30 );
    }

        public void start()
        {
		if ( m_timer == null )
		{
			m_timer = new Thread(this);
			m_timer.start();
		}
	}

	public void stop()
	{ 
		m_timer = null; 
	}

	public void run()
	{
		while ( m_timer != null )
		{
			try
			{ 
				Thread.sleep(m_delay); 
			}
			catch (InterruptedException e) { }
			m_type = !m_type;
			repaint();
		}
		m_timer = null;
	}

    public void update( Graphics g )
    {
        paint( g );
    }
};

package oracle.security.admin.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
 * <p>This class is used to vertically scroll a list of texts. The texts are
 * drawn centered into an image which is moved upwards by a background
 * thread and starts again from the bottom once it has scrolled out.
 * Pressing the mouse over the scrolling pane pauses the scrolling,
 * releasing it continues the scrolling. </p>
 */
public class AdminInfoScrollPane extends Canvas
    implements Runnable, MouseListener
{
  private volatile Thread m_thread;
  private Image 	m_textImage;
  private Font	 	m_textfont;
  private Font  	m_headfont;
  private Color  	m_defaultcolor;
  private Color         m_bkColor;
  private Dimension 	m_appSize;

  private Vector	m_msgList;
  private Vector	m_tagList;
  private Vector	m_colorList;
  private int 		m_msgIndex = 0;

  private volatile int  m_yDistance = 0;

  private int           m_imageWidth = 0;
  private int 		m_imageHeight = 0;

  /**
   * m_run pauses or resumes the stepping. m_run_status stops start() from creating a second thread
   * while one is running.
   */
  private volatile boolean m_run,m_run_status;
  static String 	m_wait_msg = new String ("Please wait...");

  public static final String

               HEAD = "HEAD",

           TEXT = "TEXT";

  /**
   * Constructor to initialize the text scrolling window.
   *
   * @param msg  A List contains information string in order.
   * @param tag  A List contains information string in order and
   *             match with *msg* element on same index position.
   * @param color A List contains information string color in order and
   *             match with *msg* element on same index position. 
   * @param textfont  text font in the information string to display.
   * @param headfont  head font in the information string to display.
   */
  public AdminInfoScrollPane(Vector msg, Vector tag, Vector color, 
		       Font textfont, Font headfont, Color deforgcolor,
                       Color NBgColor)
  {
    m_msgList   = msg;
    m_tagList   = tag;
    m_colorList = color;
    m_textfont  = textfont;
    m_headfont  = headfont;
    m_defaultcolor = deforgcolor;
    m_bkColor = NBgColor;
    m_textImage = null;
    m_run = true;
    m_run_status = false;

    addMouseListener(this);
    setBackground(m_bkColor);
  }

  /**
   * Start the text scroller, starting the texts at the bottom of the pane.
   */
  public void start()
  {
    // While running, another call does nothing. After stop(), a new call re-reads the size,
    // rebuilds the image and starts a new thread, which ends the old one.
    if (!m_run_status)
    {
      m_run_status = true;

      // The size is taken now, so the pane should be laid out before start(). If it is not
      // displayable, createImage returns null and the wait message stays.
      m_appSize = getSize();

      // The text begins just below the visible area.
      m_yDistance = m_appSize.height;

      m_textImage = createTextImage();

      m_thread = new Thread(this);

      m_thread.start();
    }
  }

  /**
   * This only resumes stepping. It starts no thread.
   */
  public synchronized void resume()

  {
    m_run = true;
  }

  /**
   * Pause the text scroller.
   */
  public synchronized void stop()
  {
    m_run_status = false;

    m_run = false;

  }

  /**
   * Clean up method for the text scroller; the scroll thread ends after its current step.
   */
   
  public void destroy()
  {
    m_thread = null;
  }

  private Image createTextImage()
  {
    Image tImage = null;

    boolean hFlag;
    int x,y = 0;
    int i;

    String msg = null;

    try
    {
      Toolkit toolkit = Toolkit.getDefaultToolkit();

      FontMetrics fmText = toolkit.getFontMetrics(m_textfont);
      FontMetrics fmHead = toolkit.getFontMetrics(m_headfont);

      int textheight = fmText.getHeight();
      int headheight = fmHead.getHeight();

      m_imageWidth = m_appSize.width;
      m_imageHeight = 0;

      // All three vectors must be at least as long as m_msgList. Worked height: two HEAD lines at
      // 20 plus three TEXT lines at 15, plus one extra head height, is 40 + 45 + 20 = 105.
      for (i = 0; i< m_msgList.size(); i++)
       m_imageHeight += (m_tagList.elementAt(i).equals(HEAD)) ? 
                                  headheight : textheight; 
             
      m_imageHeight += headheight; 

      tImage = createImage(m_imageWidth,m_imageHeight);

      Graphics e = tImage.getGraphics();

      e.setColor(m_bkColor);

      e.fillRect(0,0,m_imageWidth,m_imageHeight);

      for (i = 0; i < m_msgList.size(); i++)
      {
        // Any tag other than HEAD is drawn as text.
        hFlag = m_tagList.elementAt(i).equals(HEAD);

        e.setFont((hFlag == true) ? m_headfont : m_textfont);

        e.setColor((Color)m_colorList.elementAt(i));

        msg = (String)m_msgList.elementAt(i);

        // This centres the line. The result is negative when the string is wider than the pane.
        x = (m_imageWidth - ((hFlag == true) ? fmHead.stringWidth(msg) : 
                        fmText.stringWidth(msg)))/2;

        // y is advanced before drawing because drawString takes the baseline.
        y += (hFlag == true) ? headheight : textheight; 

        e.drawString(msg,x,y);
       }

      e.dispose();

    } catch (Exception ee)
     { 
	// On failure this returns null or a partly drawn image. A null image makes update() show the
	// wait message.
	ee.printStackTrace();
     }
    return tImage;
  }

  /**
   * Update the texts, called from the thread run().
   */
  public void update(Graphics g)
  {
    if (m_textImage == null)
    {
      g.setFont(m_textfont);

      g.setColor(Color.green);

      g.drawString(m_wait_msg,10,20);
    }
    else
    {
      // Replaces the default update, which clears first. The offset runs from the pane height down
      // to just past minus the image height.
      g.drawImage(m_textImage,0,m_yDistance,this);
    }
  }

  public void run()
  {
    try
    {
      while(m_thread == Thread.currentThread())
      {
       // 60 milliseconds delay between scroll steps
       Thread.sleep(60);

       if (m_run)
       {
        m_yDistance--;
     
        // With an image 105 high, the offset resets at -106. For a 200-high pane one cycle is 306
        // steps of 60 ms, about 18.4 s.
        if (m_yDistance < -m_imageHeight)
        {
          m_yDistance = m_appSize.height;
        }

        repaint();
       }
      }// while (m_thread)
    }catch (InterruptedException ie)
    {
      return;
    }catch (Exception e)
    {
      return;
    }
  }

  /* mouse listener methods */
  public void mouseExited(MouseEvent e)
  {
  }

  public void mousePressed(MouseEvent e)
  {
    // This listener is registered only on itself, so the source check holds for its own events.
    if (e.getSource() instanceof AdminInfoScrollPane)
       stop();
  }

  public void mouseReleased(MouseEvent e)
  {
    if (e.getSource() instanceof AdminInfoScrollPane)
       resume();
  }

  public void mouseClicked(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }
}

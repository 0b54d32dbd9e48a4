package oracle.security.admin.util;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.EqualColumnLayout;
import oracle.ewt.lwAWT.BufferedWindow;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;

class SplashScreenWindow extends BufferedWindow
{

    SplashScreenWindowAdapter m_adapter;
    int m_width = -1;
    int m_height = -1;

    private LWLabel     m_labelAction;
    private LWTextField m_textBar;
    private LWLabel     m_copyright;
    
    public SplashScreenWindow(Frame parent, Image splashImage, Image bannerImage, String title, String version, String copyright)
    {
        super(parent);

        m_adapter = new SplashScreenWindowAdapter(this);

        // initControls must run before setSize and centerWindow, since both use the accumulated
        // size.
        initControls(splashImage, bannerImage, title, version, copyright);

        // Example with the -1 start, a 40-pixel banner, a 22-pixel title font, a 300x200 splash
        // image and status fonts 15 and 11 high: height -1+67+200+26+27 = 319, and width max(-1,
        // 300, text widths)+10 = 310 when both texts are narrower than 300.
        m_width += 10;
        m_height += 27;

        this.setSize(m_width, m_height);
        centerWindow();
        this.addWindowListener(m_adapter);

        // Enabling these events lets processMouseEvent and processKeyEvent below run without any
        // listener being added.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);
    }

    public void paintImmediate()
    {
        // Passes the whole window as the area to repaint.
        super.paintImmediate(0,0,this.getSize().width, this.getSize().height);
    }



    public void centerWindow()
    {

        //Center the splash screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // For a 1280x1024 screen and a 310x319 window, x = 640-155 = 485 and y = 512-159 = 353; a
        // window larger than the screen gets negative coordinates.
        this.setBounds( 
            screenSize.width/2 - this.getSize().width/2, 
            screenSize.height/2 - this.getSize().height/2, 
            this.getSize().width, 
            this.getSize().height
        );
    }
    
    private void initControls(Image splashImage, 
                              Image bannerImage,
                              String title, 
                              String version, 
                              String developer)
    {
        this.setLayout(new BorderLayout());
        
      	EwtComponent panelMain = new EwtComponent();        
      	panelMain.setBorderPainter(UIManager.createGroupBoxPainter(""));
        panelMain.setLayout(new BorderLayout());
        
        //Rememeber the main panel needs to fill the whole window
        this.add("Center",panelMain);

        panelMain.add("North",createBannerPanel(bannerImage,title));        
        panelMain.add("Center",createImagePanel(splashImage));        
        panelMain.add("South",createStatusPanel(version,developer));
    }
    
    private EwtComponent createBannerPanel(Image bannerImage, String title)
    {

        EwtComponent panelBanner = new EwtComponent();
        panelBanner.setBorderPainter(new FixedBorderPainter(0,2,6,6));
        panelBanner.setLayout(new BorderLayout());
        panelBanner.setBackground(Color.black);
        panelBanner.setForeground(Color.black);
        
        EwtComponent panelImage = new EwtComponent();
        panelImage.setBorderPainter(new FixedBorderPainter(0,0,0,0));
        panelImage.setBackground(Color.black);
        ImageCanvas canvasImage = new ImageCanvas(bannerImage);
        panelImage.setLayout(new BorderLayout());
        panelImage.add("Center",canvasImage);        

        EwtComponent panelTitle = new EwtComponent();
        panelTitle.setBorderPainter(new SeparatorBorderPainter(2,true,0));        
        panelTitle.setLayout(new BorderLayout());
        LWComponent labelTitle = new LWLabel(title,1);
        labelTitle.setForeground(Color.white);
        labelTitle.setFont(new Font("Helvetica",Font.PLAIN, 18));
        panelTitle.add("Center",labelTitle);

        panelBanner.add("North",panelImage);
        panelBanner.add("Center",panelTitle);
        // Work out the height needed to display
        FontMetrics fm = this.getFontMetrics(labelTitle.getFont());
        // getHeight returns -1 while the image's size is not yet known; m_adapter, as observer, is
        // told of the size later and resizes the window then.
        m_height += bannerImage.getHeight(m_adapter) + fm.getHeight()  + 5;

        return(panelBanner);
    }
    
    private EwtComponent createImagePanel(Image splashImage)
    {
        EwtComponent panelImage = new EwtComponent();
        panelImage.setBorderPainter(new FixedBorderPainter(0,0,0,0));
        panelImage.setBackground(Color.black);
        ImageCanvas canvasImage = new ImageCanvas(splashImage);
        canvasImage.setScalingMode(1);
        m_height += splashImage.getHeight(m_adapter);
        // Width ends as the widest of the splash image and the two status texts measured below.
        m_width = Math.max(splashImage.getWidth(m_adapter), m_width);
        panelImage.setLayout(new EqualColumnLayout());
        panelImage.add(canvasImage);
        
        return(panelImage);
    }
    
    private EwtComponent createStatusPanel(String version, String copyright)
    {
        EwtComponent panelStatus = new EwtComponent();
        panelStatus.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(4,8,0,8),1,true,0));
        panelStatus.setLayout(new GridLayout(2,1,0,0));
        panelStatus.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        panelStatus.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
        
        m_textBar = new LWTextField(version);
        m_textBar.setAlignment(3);
        m_textBar.setBorderPainter(new SeparatorBorderPainter(2,true,0));                
        m_textBar.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        m_textBar.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
        m_textBar.setFont(new Font("Helvetica",Font.PLAIN,11));
        FontMetrics fm = this.getFontMetrics(m_textBar.getFont());
        
        m_labelAction = new LWLabel(version,3);
        m_labelAction.setForeground(Color.white);
        m_labelAction.setFont(new Font("Helvetica",Font.PLAIN, 12));
        fm = this.getFontMetrics(m_labelAction.getFont());
        m_height += fm.getHeight();
        m_width = Math.max(fm.stringWidth(m_labelAction.getText()),m_width);

        m_copyright = new LWLabel(copyright,3);
        m_copyright.setForeground(Color.lightGray);
        m_copyright.setFont(new Font("Helvetica", Font.PLAIN, 9));
        fm = this.getFontMetrics(m_copyright.getFont());
        m_height += fm.getHeight();
        m_width = Math.max(fm.stringWidth(m_copyright.getText()),m_width);

        panelStatus.add(m_textBar);
        panelStatus.add(m_copyright);
        
        return(panelStatus);
    }

    public void setActionText(String text)
    {
        // Called by AdminSplashScreen.setProgress under its mutex; the window keeps the wait
        // cursor from the first update on.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        m_textBar.setText(text);
        m_textBar.setEnabled(false);
    }

    protected void processMouseEvent(MouseEvent e)
    {
        super.processMouseEvent(e);
        // Press, release, enter and exit events bring the window forward as well as clicks.
        AdminSplashScreen.toFront();
        switch(e.getID())
        {               
            case MouseEvent.MOUSE_CLICKED:
            {
                // A click inside disposes the window without clearing AdminSplashScreen's static
                // reference, so create stays a no-op and setProgress still reaches this window
                // until cancelProgress runs.
                if(this.contains(e.getX(), e.getY()))
                    this.dispose();
                        
                break;
             }
         }
    }

    protected void processKeyEvent(KeyEvent e)
    {
        super.processKeyEvent(e);

        switch (e.getID())
        {
            // Only typed keys bring the window forward; presses and releases go to the superclass
            // alone.
            case KeyEvent.KEY_TYPED:
                AdminSplashScreen.toFront();
                break;
        }
    }
   
    public void dispose()
    {
        super.dispose();
    }
}

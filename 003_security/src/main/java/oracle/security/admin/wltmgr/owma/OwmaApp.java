package oracle.security.admin.wltmgr.owma;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.security.admin.util.AdminImage;
import oracle.security.admin.util.AdminSplashScreen;
import oracle.security.resources.OwmImgID;
import oracle.security.resources.OwmMsgID;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Wallet manager application; init builds the frame, splash screen and detail component, then
 * start holds the splash for a fixed pause before the container starts.
 */
public class OwmaApp extends WebApplication {
  
// Initialize a message bundle for Owm classes 
  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");

  private AdminImage	m_imgBundle;
  OwmaDetailComponent m_detComp;

  private static AdminSplashScreen m_splashScreen = null;
    
  /**
   * Initializes the application
   */ 
  public void init() {
    // Must run first so getFrame and getMenuBar return the container's frame and menu bar for the
    // steps below.
    super.init();

    // Set up the main frame
    setFrameSize(750, 600);
    // Centers using the size just set, so it must follow setFrameSize.
    centerWindow(getFrame());

    // Resource Bundles
    owmMsgBundle.setPackage("oracle.security.resources");
    m_imgBundle = new AdminImage("Owm");

    // Show the Splash Screen
    showSplashScreen();
    
    // Create the application and detail components
    m_detComp = new OwmaDetailComponent(this);

    //Setting the frame icon
    Image imgGIF;
    // Both image lookups are null-checked, so a missing image leaves the default icon or no title
    // logo instead of failing.
    if ((imgGIF = m_imgBundle.getImage(OwmImgID.APP_ICON)) != null)
      getFrame().setIconImage(imgGIF);

    // Put a logo in the title area
    if ((imgGIF = m_imgBundle.getImage(OwmImgID.TITLE_IMAGE)) != null)
	this.addTitleAreaImage(imgGIF);
    
// Set the name of the application
    setApplicationName(owmMsgBundle.getMessage(OwmMsgID.APP_TITLE, false));
    showStatus(owmMsgBundle.getMessage(OwmMsgID.STATUS_READY, false));
	
    // The detail component is created only after the splash screen is shown, so the splash stays
    // up while it is built.
    addApplicationComponent(m_detComp);

    // Remove the first entry of the default menu
    ((BaseMIContainer) getMenuBar()).getContent().remove(0);
    
  }
  
 /**
  * Blocks the calling thread for 3000 ms before the container starts, so the splash is shown for
  * at least that long.
  */
 public void start() {

	  // Always leave the splash screen on top
	  AdminSplashScreen.toFront();

	  // Pause for 3 seconds   
	  try {
	  Thread.currentThread().sleep(3000);
	  } catch (Exception e){
	  }

	  // Take away the splash screen
	  AdminSplashScreen.cancelProgress();
	
		// Called only after the splash screen is cancelled, so the splash never stays over the
		// started application.
		super.start();
  }

  public LWMenuBar getOwmMenuBar() {
  	return getMenuBar();
  }
    
  /**
   * Example: on a 1280x1024 screen a 750x600 frame gets x = 640 - 375 = 265 and y = 512 - 300 =
   * 212. A frame larger than the screen gets a negative origin.
   */
  public void centerWindow(Window frame) { 

    //Center the window on the screen
    Dimension desktopSize = Toolkit.getDefaultToolkit().getScreenSize();
    int x = (desktopSize.width / 2) - (frame.getSize().width / 2);
    int y = (desktopSize.height / 2) - (frame.getSize().height / 2);
    frame.setBounds( x, y, frame.getSize().width, frame.getSize().height);
    frame.setLocation(new Point(x,y));
  }

  /**
   * Method: showSplashScreen
   * Description: Create the splash screen
   */
  private void showSplashScreen() {
    // Stored in a static field, so a second instance replaces the reference held by the first.
    m_splashScreen = new AdminSplashScreen(getFrame());
    Image bkg = m_imgBundle.getImage(OwmImgID.START_UP_IMAGE);
    Image mainLogo = m_imgBundle.getImage(OwmImgID.ORA_LOGO_IMAGE);
    m_splashScreen.create(bkg, mainLogo,
			  owmMsgBundle.getMessage(OwmMsgID.APP_TITLE, false), 
			  owmMsgBundle.getMessage(OwmMsgID.LAUNCH_MSG, false),
			  owmMsgBundle.getMessage(OwmMsgID.COPYRIGHT_MSG, false), 100);
  }

  /**
   * Method: hideSplashScreen
   * Description: Remove the splash screen
   */
  private void hideSplashScreen() {
    m_splashScreen.cancelProgress();
  }

}

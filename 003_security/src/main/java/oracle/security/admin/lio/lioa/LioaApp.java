package oracle.security.admin.lio.lioa;

import java.awt.Image;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.security.admin.util.AdminImage;
import oracle.security.resources.LioImgID;
import oracle.security.resources.LioMsgID;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Launch LioaComponent inside a WebApplication
 *
 */
public class LioaApp extends WebApplication
{
  protected static MessageBundle lioMsgBundle;
  private AdminImage m_imgBundle;

  /**
   * One bundle is shared by every instance; each constructor sets its package again.
   */
  static
  {
    lioMsgBundle = new MessageBundle("Lio");
  }

  /**
   * Constructor
   */
  public LioaApp()
  {
    super();

    // Message Bundle
    lioMsgBundle.setPackage("oracle.security.resources");

    // Image Bundle
    m_imgBundle = new AdminImage("Lio");
  }

  /**
   * Initialize
   */
  public void init()
  {
    super.init();
    // Remove the first menu from the menu bar
    BaseMIContainer menu = getMenuBar();
    // Drops the container's default first menu; setEnabledMenu later relies on the Lio menu
    // sitting at index 0.
    menu.getContent().remove(0);

    // Set frame size
    setFrameSize(450, 350);

    // Set small icon image
    Image image;
    image = m_imgBundle.getImage(LioImgID.APP_ICON);
    if (image != null)
      getFrame().setIconImage(image);

    // Set large icon image
    image = m_imgBundle.getImage(LioImgID.TITLE_IMAGE);
    if (image != null)
      addTitleAreaImage(image);

    // Set app name
    setApplicationName(lioMsgBundle.getMessage(LioMsgID.APP_TITLE, false));

    // Add component to this app
    LioaComponent component = new LioaComponent(this);
    addApplicationComponent(component);
  }

  /**
   * Lets LioaComponent reach the menu bar to enable and disable the Lio menu items.
   */
  public LWMenuBar getLioManuBar()
  {
    return getMenuBar();
  }
}

package oracle.security.admin;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;

/** Each GUI started through the container's launcher, as the README's run commands do. */
public class AppStartTest
{
  @BeforeClass public static void emptyWalletDir() throws Exception
  {
    System.setProperty("wallet.location", Files.createTempDirectory("wallet").toString());
  }

  @After public void closeWindows()
  {
    for (Frame f : Frame.getFrames())
      f.dispose();
  }

  /** The frame the launcher showed, with its menu titles, tool-bar buttons and menu entries. */
  private static final class Started
  {
    Frame frame;
    List<String> menus = new ArrayList<>();
    List<ToolBarCommandButton> buttons = new ArrayList<>();
    List<MenuCommandItem> items = new ArrayList<>();
    List<Component> all = new ArrayList<>();
  }

  private static Started launch(String app) throws Exception
  {
    WebApplication.main(new String[] {app});
    Started s = new Started();
    EventQueue.invokeAndWait(() -> {
      for (Frame f : Frame.getFrames())
        if (f instanceof BufferedFrame && f.isShowing())
          s.frame = f;
      collect(s.frame, s.all);
      for (Component c : new ArrayList<>(s.all))
        if (c instanceof LWMenu && c.getParent() instanceof LWMenuBar)
        {
          s.menus.add(((LWMenu)c).getLabel());
          collect(((LWMenu)c).getSubMenu(), s.all);
        }
      for (Component c : s.all)
        if (c instanceof ToolBarCommandButton)
          s.buttons.add((ToolBarCommandButton)c);
        else if (c instanceof MenuCommandItem)
          s.items.add((MenuCommandItem)c);
    });
    assertNotNull(app + " shows no frame", s.frame);
    return s;
  }

  private static void collect(Component c, List<Component> out)
  {
    out.add(c);
    if (c instanceof Container)
      for (Component k : ((Container)c).getComponents())
        collect(k, out);
  }

  private static MenuCommandItem item(Started s, String command)
  {
    for (MenuCommandItem i : s.items)
      if (i.getCommand().equals(command))
        return i;
    throw new AssertionError("no menu item " + command);
  }

  @Test public void walletManagerStarts() throws Exception
  {
    ResourceBundle msg = ResourceBundle.getBundle("oracle.security.resources.OwmMsg");
    Started s = launch("oracle.security.admin.wltmgr.owma.OwmaApp");
    assertEquals(msg.getString("1586"), s.frame.getTitle());
    assertEquals(List.of(msg.getString("1500"), msg.getString("1520"), "&Help"), s.menus);
    assertEquals(4, s.buttons.size());
    // No wallet is open: Close and the Save and Delete buttons start disabled, New stays enabled.
    assertFalse(item(s, "WALLET_CLOSE").isEnabled());
    assertTrue(item(s, "WALLET_NEW").isEnabled());
    assertTrue(s.buttons.get(0).isEnabled());
    assertFalse(s.buttons.get(2).isEnabled());
    DataDrivenTree tree = null;
    for (Component c : s.all)
      if (c instanceof DataDrivenTree)
        tree = (DataDrivenTree)c;
    DTreeItem wallet = ((DTreeItem)tree.getRoot()).getItem(0);
    assertEquals(msg.getString("1581"), wallet.getLabel());
  }

  @Test public void loginAssistantStarts() throws Exception
  {
    ResourceBundle msg = ResourceBundle.getBundle("oracle.security.resources.LioMsg");
    Started s = launch("oracle.security.admin.lio.lioa.LioaApp");
    assertEquals(msg.getString("1008"), s.frame.getTitle());
    assertEquals(List.of(msg.getString("1011"), "&Help"), s.menus);
    // No SSO wallet: logged out, so LOGIN (menu and tool bar) is on and LOGOUT off.
    assertTrue(item(s, "LOGIN").isEnabled());
    assertFalse(item(s, "LOGOUT").isEnabled());
    assertEquals("LOGIN", s.buttons.get(0).getCommand());
    assertTrue(s.buttons.get(0).isEnabled());
    boolean status = false, light = false;
    for (Component c : s.all)
    {
      status |= c instanceof Label && msg.getString("1018").equals(((Label)c).getText());
      light |= c.getClass().getSimpleName().equals("LioaImageCanvas");
    }
    assertTrue(status && light);
  }
}

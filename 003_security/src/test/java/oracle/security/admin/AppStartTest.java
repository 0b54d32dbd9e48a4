package oracle.security.admin;

import static oracle.security.admin.AppDriver.find;
import static oracle.security.admin.AppDriver.onEdt;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.List;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/** Each GUI started through the container's launcher, as the README's run commands do. */
public class AppStartTest
{
  private AppDriver d;

  @BeforeClass public static void emptyWalletDir() throws Exception
  {
    System.setProperty("wallet.location", Files.createTempDirectory("wallet").toString());
  }

  @After public void closeWindows()
  {
    d.close();
  }

  @Test public void walletManagerStarts() throws Exception
  {
    ResourceBundle msg = ResourceBundle.getBundle("oracle.security.resources.OwmMsg");
    d = AppDriver.start("oracle.security.admin.wltmgr.owma.OwmaApp");
    assertEquals(msg.getString("1586"), d.frame.getTitle());
    assertEquals(List.of(msg.getString("1500"), msg.getString("1520"), "&Help"), d.menus);
    for (String cmd : new String[] {"WALLET_NEW", "WALLET_OPEN", "WALLET_SAVE", "WALLET_DEL"})
      d.button(cmd);
    DTreeItem root = onEdt(() -> (DTreeItem)find(d.frame, DataDrivenTree.class).getRoot());
    assertEquals(msg.getString("1581"), root.getItem(0).getLabel());
  }

  @Test public void loginAssistantStarts() throws Exception
  {
    ResourceBundle msg = ResourceBundle.getBundle("oracle.security.resources.LioMsg");
    d = AppDriver.start("oracle.security.admin.lio.lioa.LioaApp");
    assertEquals(msg.getString("1008"), d.frame.getTitle());
    assertEquals(List.of(msg.getString("1011"), "&Help"), d.menus);
    d.button("LOGIN");
    // No SSO wallet: the status panel shows logged out, with its traffic light.
    assertEquals(msg.getString("1018"), d.status());
    assertTrue(onEdt(() -> AppDriver.all(d.frame).stream()
                 .anyMatch(c -> c.getClass().getSimpleName().equals("LioaImageCanvas") && c.isShowing())));
  }
}

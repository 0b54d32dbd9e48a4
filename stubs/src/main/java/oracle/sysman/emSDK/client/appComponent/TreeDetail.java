/* Stand-in for the detail pane of the application container that is not available: shows the property pages of a
 * GuiObject, a banner (image and text) or any component. */
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;

public class TreeDetail extends Container
{
    public TreeDetail()
    {
        setLayout(new BorderLayout());
    }

    public void showPropertyPanel(GuiObject object)
    {
        showComponent(new PropertySheet(object));
    }

    public void showBannerPanel(Image image, String text)
    {
        Container banner = new Container();
        banner.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.insets = new Insets(5, 5, 5, 5);
        if (image != null)
            banner.add(new ImageCanvas(image), c);
        MultiLineLabel label = new MultiLineLabel(text);
        label.setAlignment(3);
        banner.add(label, c);
        showComponent(banner);
    }

    public void showComponent(Component component)
    {
        removeAll();
        add(component, BorderLayout.CENTER);
        validate();
        repaint();
    }
}

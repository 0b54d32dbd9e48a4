/* Part of the stand-in for the application container that is not available: the detail-pane view of a GuiObject, its
 * name above one tab per page. */
package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;

public class PropertySheet extends Container
{
    public PropertySheet(GuiObject object)
    {
        CardLayout cards = new CardLayout();
        Container pages = new Container();
        pages.setLayout(cards);
        Container tabs = new Container();
        tabs.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
        Dimension size = object.getPreferredPageSize();
        for (int i = 0; i < object.getNumPages(); i++)
        {
            PropertyPage page = object.createPageAt(i);
            if (page == null)
                continue;
            page.onCreatePage();
            page.initializePage();
            Component shown = page;
            if (!object.arePagesResizable())
            {
                if (size != null)
                    page.setPreferredSize(size);
                Container holder = new Container();
                holder.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
                holder.add(page);
                shown = holder;
            }
            String key = String.valueOf(i);
            pages.add(shown, key);
            PushButton tab = new PushButton(page.getTitle());
            tab.addActionListener(e -> cards.show(pages, key));
            tabs.add(tab);
        }
        Container top = new Container();
        top.setLayout(new GridLayout(0, 1));
        top.add(new LWLabel(object.getDisplayName()));
        top.add(tabs);
        setLayout(new BorderLayout());
        add(top, BorderLayout.NORTH);
        add(pages, BorderLayout.CENTER);
    }
}

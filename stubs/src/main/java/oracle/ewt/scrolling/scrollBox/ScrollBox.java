/* Stand-in for the ScrollBox class of the lightweight toolkit that is not available: shows a component in an AWT
   scroll pane, with scroll bars as needed. */
package oracle.ewt.scrolling.scrollBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ScrollPane;

import oracle.ewt.EwtComponent;

public class ScrollBox extends EwtComponent
{
  /** The policies (always 0, scroll bars as needed) are not otherwise used. */
  public ScrollBox(Component content, int hPolicy, int vPolicy)
  {
    ScrollPane pane = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
    pane.add(content);
    super.setLayout(new BorderLayout());
    super.add(pane);
  }
}

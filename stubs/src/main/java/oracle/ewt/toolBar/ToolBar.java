/* Stand-in for the ToolBar class of the lightweight toolkit that is not available: a row of toolbar items; its
   action listeners hear every item's clicks (source = the item). */
package oracle.ewt.toolBar;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWComponent;

public class ToolBar extends LWComponent
{
  private ActionListener _listener;

  public ToolBar()
  {
    super.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
  }

  public void addItem(ToolBarItem item)
  {
    super.add((Component) item);
  }

  public ToolBarItem getItem(int i)
  {
    return (ToolBarItem) getComponent(i);
  }

  public int getItemCount()
  {
    return getComponentCount();
  }

  public void addActionListener(ActionListener l)
  {
    _listener = AWTEventMulticaster.add(_listener, l);
  }

  void fire(ActionEvent e)
  {
    if (_listener != null)
      _listener.actionPerformed(e);
  }
}

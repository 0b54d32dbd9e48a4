/* Stand-in for the LWChoice class of the lightweight toolkit that is not available: a drop-down list of strings
   (an AWT Choice inside); remove(int) removes an item, not a child component. */
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Choice;

public class LWChoice extends LWComponent
{
  private final Choice _choice = new Choice();

  public LWChoice()
  {
    super.setLayout(new BorderLayout());
    super.add(_choice);
  }

  public void addItem(String item)
  {
    _choice.add(item);
  }

  public String getSelectedItem()
  {
    return _choice.getSelectedItem();
  }

  /** Removes the item at index. */
  public void remove(int index)
  {
    _choice.remove(index);
  }

  /** Throws IllegalArgumentException for an index out of range. */
  public void select(int index)
  {
    _choice.select(index);
  }

  public void setEnabled(boolean b)
  {
    super.setEnabled(b);
    _choice.setEnabled(b);
  }
}

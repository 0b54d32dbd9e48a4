/* Stand-in for the BufferedDialog class of the lightweight toolkit that is not available: the AWT dialog that holds
   lightweight components; when modal, show()/setVisible(true) block until it is hidden. validateTree() may be
   called directly: it takes the AWT tree lock itself. */
package oracle.ewt.lwAWT;

import java.awt.Dialog;
import java.awt.Frame;

public class BufferedDialog extends Dialog
{
  public BufferedDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }

  /** Callers validate the tree directly; AWT requires the tree lock for that. */
  protected void validateTree()
  {
    synchronized (getTreeLock())
    {
      super.validateTree();
    }
  }
}

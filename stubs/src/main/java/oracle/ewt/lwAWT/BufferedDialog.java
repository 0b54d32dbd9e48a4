/* Stand-in for the BufferedDialog class of the lightweight toolkit that is not available: the AWT dialog that holds
   lightweight components; when modal, show()/setVisible(true) block until it is hidden. validateTree() may be
   called directly: it takes the AWT tree lock itself. Its own key listeners hear the keys typed anywhere in it. */
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class BufferedDialog extends Dialog
{
  /** A key whose focus owner lies inside this dialog also goes to the dialog's own key listeners. */
  private final KeyEventPostProcessor _keys = e -> {
    Component c = e.getComponent();
    while (c != null && c != this)
      c = c.getParent();
    if (c == null || e.getComponent() == this)
      return false;
    for (KeyListener l : getKeyListeners())
      if (e.getID() == KeyEvent.KEY_PRESSED)
        l.keyPressed(e);
      else if (e.getID() == KeyEvent.KEY_RELEASED)
        l.keyReleased(e);
      else
        l.keyTyped(e);
    return false;
  };

  public BufferedDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }

  public void addNotify()
  {
    super.addNotify();
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(_keys);
  }

  public void removeNotify()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventPostProcessor(_keys);
    super.removeNotify();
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

/* Stand-in for the UIManager class of the lightweight toolkit that is not available: the look's colours and its
   group-box border painter. */
package oracle.ewt;

import java.awt.Color;

import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.painter.BorderPainter;

public class UIManager
{
  private static final Color DARK = new Color(0x40, 0x40, 0x40), LIGHT = new Color(0xE0, 0xE0, 0xE0);

  /** Colour of a LookAndFeel key, or null for an unknown key. */
  public static Color getColor(Object key)
  {
    return LookAndFeel.DARK_LOOK.equals(key) ? DARK : LookAndFeel.LIGHT_LOOK.equals(key) ? LIGHT : null;
  }

  /** An etched frame with the title in its top line (no title if empty). */
  public static BorderPainter createGroupBoxPainter(String title)
  {
    return new GroupBoxBorder(title, InsetFramePainter.getFramePainter(), 2, null);
  }
}

/* Stand-in for the BufferedFrame class of the lightweight toolkit that is not available: the AWT frame that holds
   lightweight components. */
package oracle.ewt.lwAWT;

import java.awt.Frame;

public class BufferedFrame extends Frame
{
  public BufferedFrame(String title)
  {
    super(title);
  }
}

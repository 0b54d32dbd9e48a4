/* Stand-in for the text wrapper type of the lightweight toolkit that is not available: breaks a text into lines that
   fit a width. */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public abstract class TextWrapper
{
  public abstract String[] wrap(String text, FontMetrics fm, int width);
}

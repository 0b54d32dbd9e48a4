/* Stand-in for the WordWrapper class of the lightweight toolkit that is not available: wraps at spaces (a word
   longer than the width is broken), keeping the text's own line breaks. */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper extends TextWrapper
{
  private static final WordWrapper WRAPPER = new WordWrapper();

  public static WordWrapper getTextWrapper()
  {
    return WRAPPER;
  }

  public String[] wrap(String text, FontMetrics fm, int width)
  {
    List<String> lines = new ArrayList<>();
    for (String para : (text == null ? "" : text).split("\r?\n", -1))
    {
      String line = "";
      for (String word : para.split(" ", -1))
      {
        String next = line.isEmpty() ? word : line + " " + word;
        if (fm.stringWidth(next) <= width || next.isEmpty())
        {
          line = next;
          continue;
        }
        if (!line.isEmpty())
          lines.add(line);
        line = word;
        while (line.length() > 1 && fm.stringWidth(line) > width)
        {
          int n = line.length() - 1;
          while (n > 1 && fm.stringWidth(line.substring(0, n)) > width)
            n--;
          lines.add(line.substring(0, n));
          line = line.substring(n);
        }
      }
      lines.add(line);
    }
    return lines.toArray(new String[0]);
  }
}

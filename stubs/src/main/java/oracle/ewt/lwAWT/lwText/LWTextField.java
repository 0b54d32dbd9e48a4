/* Stand-in for the LWTextField class of the lightweight toolkit that is not available: a one-line text field. */
package oracle.ewt.lwAWT.lwText;

import java.awt.TextField;

public class LWTextField extends LWTextComponent
{
  public LWTextField()
  {
    this("");
  }

  public LWTextField(String text)
  {
    super(new TextField(text, 20));
  }
}

/* Stand-in for the LWPasswordField class of the lightweight toolkit that is not available: a text field that
   masks what is typed; getText() returns the clear text. */
package oracle.ewt.lwAWT.lwText;

import java.awt.TextField;

public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    ((TextField) _text).setEchoChar('*');
  }
}

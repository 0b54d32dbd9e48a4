/* Stand-in for the LWTextComponent class of the lightweight toolkit that is not available: wraps an AWT text
   component for editing and re-fires its text events with this component as the source. */
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.TextComponent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWComponent;

public class LWTextComponent extends LWComponent
{
  final TextComponent _text;
  private TextListener _listener;

  LWTextComponent(TextComponent text)
  {
    _text = text;
    super.setLayout(new BorderLayout());
    super.add(text);
    text.addTextListener(e -> {
      if (_listener != null)
        _listener.textValueChanged(new TextEvent(this, e.getID()));
    });
  }

  public void addTextListener(TextListener l)
  {
    _listener = AWTEventMulticaster.add(_listener, l);
  }

  public String getText()
  {
    return _text.getText();
  }

  public void setText(String text)
  {
    _text.setText(text);
  }

  /** Not editable: read-only, but the text can still be selected and copied. */
  public void setEditable(boolean b)
  {
    _text.setEditable(b);
  }

  public void requestFocus()
  {
    _text.requestFocus();
  }

  public void setEnabled(boolean b)
  {
    super.setEnabled(b);
    _text.setEnabled(b);
  }

  public void setFont(Font f)
  {
    super.setFont(f);
    _text.setFont(f);
  }

  public void setForeground(Color c)
  {
    super.setForeground(c);
    _text.setForeground(c);
  }

  public void setBackground(Color c)
  {
    super.setBackground(c);
    _text.setBackground(c);
  }
}

/* Stand-in for the Alert class of the lightweight toolkit that is not available: a modal message box. Type 0 =
   error, 1 = warning, 2 = note; buttons 1 = OK only, otherwise OK and Cancel. runAlert() returns 1 for OK and 2 for
   Cancel or when the window is closed. */
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;

public class Alert
{
  private final Dialog _dialog;
  private int _result;

  public Alert(Frame parent, String msg, int type, int buttons)
  {
    _dialog = new Dialog(parent, "", true);
    EwtContainer body = new EwtContainer();
    body.setBorder(new MarginBorder(12, 12, 8, 12));
    body.setLayout(new BorderLayout(12, 12));
    body.add(new Icon(type), BorderLayout.WEST);
    body.add(new MultiLineLabel(msg), BorderLayout.CENTER);
    EwtContainer row = new EwtContainer();
    row.setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 0));
    row.add(button("OK", 1, true));
    if (buttons != 1)
      row.add(button("Cancel", 2, false));
    body.add(row, BorderLayout.SOUTH);
    _dialog.add(body);
    _dialog.setResizable(false);
    _dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e)
      {
        _dialog.setVisible(false);
      }
    });
  }

  private PushButton button(String label, int result, boolean isDefault)
  {
    PushButton b = new PushButton(label);
    b.setDefault(isDefault);
    b.addActionListener(e -> {
      _result = result;
      _dialog.setVisible(false);
    });
    return b;
  }

  public void setTitle(String title)
  {
    _dialog.setTitle(title);
  }

  /** Shows the box and blocks until a button is pressed or the window is closed. */
  public int runAlert()
  {
    _result = 2;
    _dialog.pack();
    WindowUtils.centerWindow(_dialog, _dialog.getOwner());
    _dialog.setVisible(true);
    _dialog.dispose();
    return _result;
  }

  /** The sign of the message type: a red cross, a yellow "!" or a blue "i". */
  private static class Icon extends LWComponent
  {
    private final int _type;

    Icon(int type)
    {
      _type = type;
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(32, 32);
    }

    public void paint(Graphics g)
    {
      g.setColor(_type == 0 ? new Color(0xCC, 0x22, 0x22) : _type == 1 ? new Color(0xEE, 0xBB, 0x00)
                                                                       : new Color(0x22, 0x55, 0xBB));
      if (_type == 1)
        g.fillPolygon(new int[] {16, 31, 1}, new int[] {1, 30, 30}, 3);
      else
        g.fillOval(1, 1, 30, 30);
      g.setColor(_type == 1 ? Color.black : Color.white);
      g.setFont(new Font("Dialog", Font.BOLD, 18));
      String s = _type == 0 ? "X" : _type == 1 ? "!" : "i";
      g.drawString(s, 16 - g.getFontMetrics().stringWidth(s) / 2, _type == 1 ? 27 : 23);
    }
  }
}

/* Stand-in for the DirectoryDialog class of the lightweight toolkit that is not available: a modal directory
   chooser. The list shows the sub-directories of the current one: a click picks one, a double click (or "..")
   enters it; the path can also be typed. Where allowed, a new sub-directory can be created. */
package oracle.ewt.dialog.directory;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;

import oracle.ewt.button.PushButton;
import oracle.ewt.util.WindowUtils;

public class DirectoryDialog
{
  private final Dialog _dialog;
  private final TextField _path = new TextField(40), _newName = new TextField(20);
  private final List _list = new List(14);
  private final Panel _create = new Panel(new FlowLayout(FlowLayout.LEFT));
  private File _dir, _result;

  public DirectoryDialog(Frame parent, String title)
  {
    _dialog = new Dialog(parent, title, true);
    Panel south = new Panel(new GridLayout(0, 1));
    PushButton create = new PushButton("Create"), ok = new PushButton("OK"), cancel = new PushButton("Cancel");
    _create.add(new Label("New directory:"));
    _create.add(_newName);
    _create.add(create);
    _create.setVisible(false);
    Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    south.add(_create);
    south.add(buttons);
    _dialog.add(_path, BorderLayout.NORTH);
    _dialog.add(_list, BorderLayout.CENTER);
    _dialog.add(south, BorderLayout.SOUTH);
    _list.addItemListener(e -> {
      String s = _list.getSelectedItem();
      if (s != null)
        _path.setText(s.equals("..") ? _dir.getPath() : new File(_dir, s).getPath());
    });
    _list.addActionListener(e -> show(e.getActionCommand().equals("..") ? _dir.getParentFile()
                                                                         : new File(_dir, e.getActionCommand())));
    _path.addActionListener(e -> show(new File(_path.getText())));
    create.addActionListener(e -> {
      File d = new File(_dir, _newName.getText().trim());
      if (_newName.getText().trim().isEmpty() || !d.mkdir())
        Toolkit.getDefaultToolkit().beep();
      else
      {
        _newName.setText("");
        show(d);
      }
    });
    ok.addActionListener(e -> {
      File f = new File(_path.getText());
      if (!f.isDirectory())
        Toolkit.getDefaultToolkit().beep();
      else
      {
        _result = f;
        _dialog.setVisible(false);
      }
    });
    cancel.addActionListener(e -> _dialog.setVisible(false));
    _dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e)
      {
        _dialog.setVisible(false);
      }
    });
  }

  public void setCreateAllowed(boolean allowed) throws Exception
  {
    _create.setVisible(allowed);
  }

  /** Lists directory d (if it is one). */
  private void show(File d)
  {
    if (d == null || !d.isDirectory())
    {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    _dir = d.getAbsoluteFile();
    _path.setText(_dir.getPath());
    _list.removeAll();
    if (_dir.getParentFile() != null)
      _list.add("..");
    File[] subs = _dir.listFiles(File::isDirectory);
    if (subs != null)
    {
      Arrays.sort(subs);
      for (File f : subs)
        _list.add(f.getName());
    }
  }

  /** Shows the dialog at initialDir (the user's home directory if that is no directory); returns the chosen
      directory, or null when cancelled. */
  public File runDialog(File initialDir) throws Exception
  {
    _result = null;
    show(initialDir != null && initialDir.isDirectory() ? initialDir : new File(System.getProperty("user.home")));
    _dialog.pack();
    WindowUtils.centerWindow(_dialog, _dialog.getOwner());
    _dialog.setVisible(true);
    _dialog.dispose();
    return _result;
  }
}

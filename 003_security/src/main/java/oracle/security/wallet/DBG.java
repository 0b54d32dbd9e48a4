package oracle.security.wallet;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * Debug output of the wallet command line tools; writes to the process's standard output through
 * its own stream, so it keeps working after System.out has been replaced.
 */
public class DBG
{
  private static final PrintStream myOut =
    new PrintStream(new FileOutputStream(FileDescriptor.out), true);

  public static void debug(String msg)
  {
    myOut.println(msg);
  }
}

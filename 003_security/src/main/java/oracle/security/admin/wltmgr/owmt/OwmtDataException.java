/*
 * Defines an exception for application data errors that carries a numeric hint, one of the OWMT_
 * codes or any other int, plus its message kept in m_reason.
 */
package oracle.security.admin.wltmgr.owmt;

//
// Inherit this Exception class to distinguish
// Application specific exceptions
//

public class OwmtDataException extends java.lang.Exception
{
  public static int OWMT_SUCCESS       = 0;
  public static int OWMT_UNKNOWN       = -1;
  public static int OWMT_SERVER_ERROR  = 0x1;
  public static int OWMT_GUI_MGMT_ERROR= 0x2;
  public static int OWMT_DATA_ERROR    = 0x3;

  public      int m_hint   = OWMT_UNKNOWN;
  public      String m_reason;

  public OwmtDataException() {
  }

  public OwmtDataException(String msg) {
    super(msg);
    m_hint = OwmtDataException.OWMT_UNKNOWN;
    m_reason = msg;
  }

  public OwmtDataException(String msg, int hint) {
    super(msg);
    m_hint = hint;
    m_reason = msg;
  }

  public String toString()
  {
  // For example, new OwmtDataException("bad", 3) yields "OwmtDataException: GUI Data Exception", a
  // newline, then "[ Code: 3] bad". The no-argument constructor prints the reason as "null" and
  // the code as -1.
  return "OwmtDataException: GUI Data Exception" + "\n"
                   + "[ Code: " + m_hint    + "] "
                   +              m_reason;

  }
}

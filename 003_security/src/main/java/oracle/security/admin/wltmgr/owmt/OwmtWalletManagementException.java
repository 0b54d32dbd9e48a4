/*
 * Carries a wallet-management failure as a message plus a numeric category in the public fields
 * m_hint and m_reason. The named constants give codes 0 to 3, and -1 marks an unknown category.
 */
package oracle.security.admin.wltmgr.owmt;

public class OwmtWalletManagementException extends Exception
{
  public static int OWMT_SUCCESS = 0;
  public static int OWMT_UNKNOWN = -1;
  public static int OWMT_SERVER_ERROR = 1;
  public static int OWMT_GUI_MGMT_ERROR = 2;
  public static int OWMT_DATA_ERROR  = 3;

  public int m_hint = OWMT_UNKNOWN;
  public String m_reason;

  public OwmtWalletManagementException()
  {
  }

  public OwmtWalletManagementException( String msg)
  {
    super( msg);
    m_hint = OWMT_UNKNOWN;
    m_reason = msg;
  }

  public OwmtWalletManagementException( String msg, int code)
  {
    super(msg);
    m_hint = code;
    m_reason = msg;
  }

  /**
   * Gives a fixed header line, then the code and reason; for example, code 3 with reason "bad
   * file" ends in "[ Code: 3] bad file". With the no-argument constructor the reason prints as
   * "null".
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append( "OwmtWalletManagementException: Wallet Management Exception\n");
    buf.append( "[ Code: ");
    buf.append( m_hint);
    buf.append( "] ");
    buf.append( m_reason);
    return new String( buf);
  }
}

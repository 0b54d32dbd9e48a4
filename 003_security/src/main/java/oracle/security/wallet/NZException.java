/*
 * Checked exception that carries a message or an integer error id; getExceptionId returns -1
 * unless the int constructor supplied a value.
 */
package oracle.security.wallet;

public class NZException extends Exception 
{
  private int m_id = -1;

  public NZException()
  {
    /** Intentionally empty */
  }

  public NZException(int errorType)
  {
    super();
    m_id = errorType;
  }

  public NZException(String s)
  {
    super(s);
  }

  public int getExceptionId()
  {
    return m_id;
  }
}

/* Stand-in for the LookAndFeel class of the lightweight toolkit that is not available: keys of the look's colours,
   read through UIManager.getColor. */
package oracle.ewt;

public class LookAndFeel
{
  public static final String DARK_LOOK = "darkLook";
  public static final String LIGHT_LOOK = "lightLook";
}

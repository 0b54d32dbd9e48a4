/* Stand-in for the LWCheckboxGroup class of the lightweight toolkit that is not available: makes its check boxes
   exclusive (radio buttons). */
package oracle.ewt.lwAWT;

public class LWCheckboxGroup
{
  LWCheckbox _selected;
}

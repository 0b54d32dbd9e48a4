/* Stand-in for the EwtContainer class of the lightweight toolkit that is not available: the general-purpose
   lightweight panel (an EwtComponent meant to hold children). */
package oracle.ewt;

public class EwtContainer extends EwtComponent
{
}

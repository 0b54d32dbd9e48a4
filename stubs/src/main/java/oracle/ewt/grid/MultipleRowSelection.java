// Stand-in for oracle.ewt.grid.MultipleRowSelection of the widget toolkit that is not available: any number of
// selected rows.
package oracle.ewt.grid;

public class MultipleRowSelection extends GridSelection
{
}

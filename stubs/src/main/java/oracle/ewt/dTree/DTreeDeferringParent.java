// Stand-in for oracle.ewt.dTree.DTreeDeferringParent of the widget toolkit that is not available: marks a parent
// node whose children are created on demand.
package oracle.ewt.dTree;

public interface DTreeDeferringParent
{
}

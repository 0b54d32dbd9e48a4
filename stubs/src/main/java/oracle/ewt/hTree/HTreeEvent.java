// Stand-in for oracle.ewt.hTree.HTreeEvent of the widget toolkit that is not available: the selection of an HTree
// (its source) changes.
package oracle.ewt.hTree;

import java.util.EventObject;

public class HTreeEvent extends EventObject
{
    public HTreeEvent(HTree source)
    {
        super(source);
    }
}

// Stand-in for oracle.ewt.hTree.HTreeSelectionListener of the widget toolkit that is not available: told before
// and after the selection of an HTree changes.
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeSelectionListener extends EventListener
{
    void hTreeSelectionChanging(HTreeEvent e);

    void hTreeSelectionChanged(HTreeEvent e);
}

/* Stand-in for SplitAppComponent of the application container that is not available: an application component split
 * into two side-by-side panes. */
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class SplitAppComponent extends BaseAppComponent
{
    private Splitter m_splitter;

    public SplitAppComponent(WebApplication container)
    {
        super(container);
    }

    public Splitter getSplitter()
    {
        return m_splitter;
    }

    protected void setSplitComponents(Component first, Component second)
    {
        m_splitter = new Splitter(first, second, false);
        setLayout(new BorderLayout());
        add(m_splitter, BorderLayout.CENTER);
    }
}

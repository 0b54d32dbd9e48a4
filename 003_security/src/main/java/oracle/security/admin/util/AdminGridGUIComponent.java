/*
 * Callbacks that a grid screen implements: reacting to a row edit, toggling a boolean column, and
 * building a header data source.
 */
package oracle.security.admin.util;

import oracle.ewt.dataSource.OneDDataSource;

public interface AdminGridGUIComponent
{
    public void handleGridRowInputChange(int colIndex, int colType, String colValues[]);
    public void toggleBooleanColumn(int colIndex, int colType);
    public OneDDataSource buildHeaderOneDDataSource(String headerList[]);
};

/* Stand-in for MultiColumnWidget of the application container that is not available: a scrolled table of fixed rows
 * of strings under column headings. */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;

public class MultiColumnWidget extends Container
{
    private SpreadTable m_table;

    public MultiColumnWidget(String[] columns, String[][] rows, Container parent)
    {
        Rows data = new Rows(columns, rows);
        m_table = new SpreadTable(data, data, null);
        setLayout(new BorderLayout());
        add(new TableScrollBox(m_table, 0, 0), BorderLayout.CENTER);
    }

    public SpreadTable getTable()
    {
        return m_table;
    }

    /** Cells rows[row][column]; the column headings are the items. */
    private static class Rows implements TwoDDataSource, OneDDataSource
    {
        private String[] m_columns;
        private String[][] m_rows;

        Rows(String[] columns, String[][] rows)
        {
            m_columns = columns;
            m_rows = rows;
        }

        public int getColumnCount()
        {
            return m_columns.length;
        }

        public int getRowCount()
        {
            return m_rows.length;
        }

        public Object getData(int column, int row)
        {
            return m_rows[row][column];
        }

        public int getItemCount()
        {
            return m_columns.length;
        }

        public Object getData(int index)
        {
            return m_columns[index];
        }
    }
}

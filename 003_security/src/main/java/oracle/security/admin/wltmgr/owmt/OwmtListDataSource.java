package oracle.security.admin.wltmgr.owmt;

import java.awt.Image;
import java.util.Vector;

import oracle.security.admin.util.AdminGridAndColHeadDataSource;
import oracle.security.admin.util.AdminImage;
import oracle.security.resources.OwmImgID;

/**
 * This class defines methods for List Data Source
 */

public class OwmtListDataSource extends AdminGridAndColHeadDataSource
{
  private Image listImage;
  protected Vector objectList;
  protected Vector oneDList;
  private int m_columnCount;
  private AdminImage m_imgBundle = new AdminImage("Owm");

  public OwmtListDataSource()
  {
    super(null);
    objectList = new Vector(10);
    oneDList = new Vector(10);
    // The same image is cached here once and returned for every row in column 0.
    listImage = m_imgBundle.getImage(OwmImgID.TREE_ICON_TC);
  }

  private Image getImage()
  {
    return m_imgBundle.getImage(OwmImgID.TREE_ICON_TC);
  }

  public void createHeaderArray()
  {
  }

  /**
   * Return the number of columns gridData has.
   */
  public int getColumnCount()
  {
    // Column 0 holds the image and columns 1 to 3 read indexes 0 to 2 of each row's String array,
    // so every row array needs at least three entries.
    return 4;
  }

  /**
   * Return the number of rows gridData has.
   */
  public int getRowCount()
  {
    // An empty list counts as zero rows.
    if (objectList == null)
    {
      return 0;
    }

    return objectList.size();
  }

  /**
   * Return the data at specified column and row.
   */
  public Object getData(int column, int row)
  {
    switch (column)
    {
      case 0: // Image Column
        return listImage;
      default:
        // Rows are String arrays added through setListItem(int, String[]); an index past the end
        // of the list, or a shorter array, throws.
        return ((String[])objectList.elementAt(row))[column - 1];
    }
  }

  /** Set the specified string object at column and row, for columns after the image column. */
  public void setData(int column, int row, Object obj)
  {
    if (column > 0)
    {
      // Only Strings are stored, each in its cell of the row's String array; no row is added.
      if (obj instanceof String)
        ((String[])objectList.elementAt(row))[column - 1] = (String)obj;
    }
  }

  /** Return the number of items in the source. */
  public int getItemCount()
  {
    return oneDList.size();
  }

  /** Return the object contained at specified index. */
  public Object getData(int index)
  {
    return oneDList.elementAt(index);
  }

  /** Does nothing. */
  public void setData(int index, Object obj)
  {
  }

  public void setListItem(int index, String str)
  {
    // Insertion shifts later items down instead of replacing them; the index may be at most the
    // current size.
    oneDList.insertElementAt(str, index);
  }

  public String getListItem(int index)
  {
    return (String) oneDList.elementAt(index);
  }

  public void setListItem(int index, String[] str)
  {
    // Like the one-item form, this inserts a whole row and shifts later rows down.
    objectList.insertElementAt(str, index);
  }
}

package oracle.security.admin.wltmgr.owmt;

import java.util.Vector;

/**
 * The lines of the about box's scrolling pane: text, tag (HEAD or TEXT) and colour at the same
 * index of the three lists.
 */
public class OwmtMsgHolder
{
    /**
     * The three lists must grow together so that one index names the same line in each.
     */
    public Vector msgList = new Vector();
    public Vector tagList = new Vector();
    public Vector colorList = new Vector();
}

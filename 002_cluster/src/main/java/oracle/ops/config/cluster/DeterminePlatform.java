/*
 * Classifies the running operating system once, at class initialisation. It compares os.name
 * exactly against three fixed name lists and yields "UNIX", "WINDOWS", "Desktop", or the initial
 * "## UNKNOWN ##".
 */
package oracle.ops.config.cluster;

import java.util.Vector;

public class DeterminePlatform
{
    private static String OSGroup = "## UNKNOWN ##";
    static
    {
        String os = System.getProperty("os.name");
        Vector plat = new Vector();
        plat.addElement("Solaris");
        plat.addElement("SunOS");
        plat.addElement("HP-UX");
        plat.addElement("Digital UNIX");
        plat.addElement("AIX");
        plat.addElement("Intel_Solaris");
        plat.addElement("SINIX_Y");
        plat.addElement("ReliantUNIX_M");
        plat.addElement("UNIX_Alpha");
        plat.addElement("Dynix");
        plat.addElement("DYNIX/ptx");
        plat.addElement("Unixware");
        plat.addElement("NEC");
        plat.addElement("UX/4800");
        plat.addElement("Hitachi_UX");
        plat.addElement("Iris");
        plat.addElement("NCOS");
        plat.addElement("OpenVMS");
        plat.addElement("IBM_MVS");
        // Vector.contains uses equals, so matching is exact and case-sensitive. For example,
        // "Linux" or "Windows 10" matches no list and stays "## UNKNOWN ##".
        if(plat.contains(os))
            OSGroup = "UNIX";
        plat.removeAllElements();
        plat.addElement("Windows NT");
        plat.addElement("Windows 95");
        plat.addElement("Windows 98");
        plat.addElement("NT_Alpha");
        if(plat.contains(os))
            OSGroup = "WINDOWS";
        plat.removeAllElements();
        plat.addElement("NetWare_411");
        plat.addElement("NetWare_500");
        if(plat.contains(os))
            OSGroup = "Desktop";
    }

    /**
     * The value is fixed when the class loads and never changes afterwards.
     */
    public static String OSGroup()
    {
       return OSGroup;
    }
}

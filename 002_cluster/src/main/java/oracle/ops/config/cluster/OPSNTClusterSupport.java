package oracle.ops.config.cluster;

import java.util.Properties;

/**
 * <p>This class declares the native methods needed on Windows NT.
 * These methods are implemented in the ntClusterSupport library</p>
 *
 */
public class OPSNTClusterSupport {

    static boolean ClusterDLLoaded = true;
    
    //The namespace for the ntClusterSupport.dll is $ORACLE_HOME\bin
    static
    {     
        Properties props = System.getProperties();
        String OSName = props.getProperty("os.name");
        String pathname = System.getProperty("user.dir");
        int loc = pathname.toLowerCase().indexOf("assistants");
        if(loc == -1) {
            loc = pathname.toLowerCase().indexOf("jre");
            if(loc != -1) {
                pathname = pathname.substring(0, loc - 1);
            }
        }
        else {
            pathname = pathname.substring(0, loc - 1);
        }
        
        // Loads only on an exact "Windows NT" os.name; every other OS leaves the natives unbound.
        if(OSName.compareTo("Windows NT") == 0) {
            try {
                // The path is built the same way as in GetActiveNodesNT: the directory above
                // "assistants" or "jre".
                System.load(pathname+"\\bin\\ntClusterSupport.dll");
            }catch(UnsatisfiedLinkError e) {
                System.out.println("Could not load the library: " + pathname+"\\bin\\ntClusterSupport");
                // Calling any native method below after this point throws UnsatisfiedLinkError, so
                // callers should check ClusterDLLoaded first.
                ClusterDLLoaded = false;
            }
        } else {
            ClusterDLLoaded = false;
        }
    }//static
    
    
    //Extract the IP address from the string returned by gethostbyname(nodename);
    public static native String getipaddressfornode(String nodeName);

    // check windows platform specific naming rules
    public static native int validateLinkName(String targetFile);

    // copy a file to the target dir with the logical name
    public static native int copyFileToLogical(String sourceFile, String targetFile, String logicalName);

    // generate new database name for the new cluster database
    public static native String getUniqueOPSDatabaseName(int maxDBNameLength);

    // validate a cluster database name
    public static native String ValidateOPSDatabaseName(String dbName);

    // get the names of all databases
    public static native Object GetAllDatabaseNames();
 
    // set the failover values for an application
    public static native int setPMValues(String appName, String failoverOption,
                                         String migTime,String pingInterval);

    // NT Registry support
    public static native int  RegCopyKey      (String rootKey, String subKey, String destRootKey, String destSubKey, String valueName);
    /**
     * The registry methods take the root key and subkey as separate strings and return an int
     * status from the native side.
     */
    public static native int  RegCreateKey    (String rootKey, String subKey, String keyName);
    public static native int  RegDeleteKey    (String rootKey, String subKey, String keyName);
    public static native int  RegDeleteEmptyKey    (String rootKey, String subKey, String keyName);
    public static native int  RegSetValue     (String rootKey, String subKey, String valueName, String type, String value);
    public static native int  RegDeleteValue  (String rootKey, String subKey, String valueName, String nodeName);

    // NT Service support
    public static native int ntCreateService (String serviceCommand, String nodeName, String serviceName);
    public static native int ntCreateServiceAdvanced (String pServiceName, String pDisplayName, int dwStartType, int dwServiceType, int dstagId, int nFlags, String pByteArray, String pDomainName, String pUserName, int dwErrorControl, String pPassword, String pDependencies);
    public static native int ntDeleteService (String rootKey, String subKey);
    public static native int ntStartService (String serviceName, String dummy);
    public static native int ntStopService (String serviceName, String dummy);
    
    //get the hostname for a given node name
    public static native String getHostnameForNode(String nodeName);
}

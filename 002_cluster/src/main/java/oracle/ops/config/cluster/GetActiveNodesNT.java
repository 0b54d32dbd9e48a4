/*
 * Loads the ClusterQueries library from a bin folder when the class loads, then wraps its native
 * calls; clusterState reports false if loading failed.
 */
package oracle.ops.config.cluster;

public class GetActiveNodesNT extends GetActiveNodes_base {
	static boolean ClusterDLLoaded = true;

	static {
        String pathname = System.getProperty("user.dir");
		// Cuts the path just before an "assistants" or else a "jre" folder, so C:\ora\jre becomes
		// C:\ora, since loc - 1 drops the separator.
		int loc = pathname.toLowerCase().indexOf("assistants");
		if(loc == -1) {
			loc = pathname.toLowerCase().indexOf("jre");
			if(loc != -1) {
                pathname = pathname.substring(0, loc - 1);
			}
		} else {
            pathname = pathname.substring(0, loc - 1);
		}

		try{
			System.load(pathname+"\\bin\\ClusterQueries.DLL");
		}catch(UnsatisfiedLinkError e) {
			System.out.println("Could not load the library: " + pathname+"\\bin\\ClusterQueries.DLL");
			ClusterDLLoaded = false;
		}
	}//static

	public static boolean clusterState(String sNodeName){
		if(ClusterDLLoaded){
			return getClusterState(sNodeName);
		}else{
			return false;
		}
	}

	public static String []ActiveNodesbyCluster(String sNodeName){
		// Copies each native result into a String array; a non-String element throws
		// ClassCastException.
		Object []ObjRet = getActiveNodesbyCluster(sNodeName);
        int nSize = ObjRet.length;
        String[] RetString = new String[nSize];
        for(int i = 0; i < nSize; i++){
            RetString[i] = (String)ObjRet[i];
        }
        return RetString;
	}
	public static native Object[] getActiveNodesbyCluster(String sNodeName);
	private static native boolean getClusterState(String sNodeName);
}//GetActiveNodesNT

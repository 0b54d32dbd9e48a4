/*
 * Declares native copy, move and remove operations on files and directories, each returning a
 * String; the class itself loads no library before they are called.
 */
package oracle.ops.config.cluster;

public class ssntClusterSpecificw32{
    
    //basic file/directory functions
    public static native String copyFileCluster(String sourceFile, String targetFile);
    public static native String removeFileCluster(String fileName);
    public static native String createDirCluster(String dirName);
    public static native String removeDirCluster(String dirName);
    public static native String removeDirRecurseCluster(String dirName);
    public static native String moveFileCluster(String sourceFile, String targetFile);
}

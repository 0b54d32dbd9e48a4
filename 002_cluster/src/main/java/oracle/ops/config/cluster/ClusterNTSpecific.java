/*
 * Runs file and directory commands against another Windows node. It loads a native library once,
 * at class initialisation, from a home directory worked out from the working directory.
 * clusterProcess then picks a command by case-insensitive name. It rewrites drive-letter paths
 * such as "D:\x" into administrative-share UNC paths on the target node, and passes them to
 * ssntClusterSpecificw32. The result is whatever that call returns, an error text built here, or
 * an empty string when a node-specific command names some other node.
 */
package oracle.ops.config.cluster;

public final class ClusterNTSpecific {

    // Load the DLL that holds the C modules
    static{
        // Get at $ORACLE_HOME\bin directories  (ntCluster.dll)
        // We will load ntCluster.dll from [ORACLE_HOME]\bin
        String pathname = System.getProperty("user.dir");

        // The home is everything before the separator that precedes "assistants", matched
        // case-insensitively. For example, with "C:\orahome\assistants\dbca" loc is 11, and
        // substring(0,10) gives "C:\orahome".
        int loc = pathname.toLowerCase().indexOf("assistants");

        if(loc == -1){
            // Fall back to the jre directory to find the home
            loc = pathname.toLowerCase().indexOf("jre");
                // If neither "assistants" nor "jre" occurs, pathname stays the full working
                // directory, and the library is looked for under it.
                if(loc != -1){
                    pathname = pathname.substring(0,loc-1);
                }
        }
        else {
            // Pull off <home>/assistants
            pathname = pathname.substring(0,loc-1);
        }
        try{
            // System.load needs an absolute file name. A failed load is only printed to standard
            // output, not rethrown, so the class still finishes initialising.
            System.load(pathname + "\\bin\\ntCluster.dll");
        }
        catch(UnsatisfiedLinkError e){
            System.out.println("Could not load the library: " + pathname+"\\bin\\ntCluster");
        }
    }


    /** constructor
     */
    private ClusterNTSpecific(){
    }

    /**
     * Returns an error text for bad syntax, a wrong parameter count or an unknown command.
     * Node-specific commands return an empty string and do nothing when their last parameter is
     * not this node. All other cases return the result of the ssntClusterSpecificw32 call.
     */
    static public String clusterProcess(String command, String[] params, String node){

        int retvalue=0;
        String errorString = "";
        String remoteParam;

        // Create UNC notation.  Check against ipaddress for node
        String uncnode;
        // Names that already start with "\\" are used as they are. Anything else is prefixed with
        // "\\" plus the value OPSNTClusterSupport.getipaddressfornode gives for the name, so
        // "nodeA" becomes "\\" followed by that lookup result.
        if(node.length() > 2){
            if(!(node.substring(0,2).equalsIgnoreCase("\\\\"))){
                uncnode = "\\\\" + OPSNTClusterSupport.getipaddressfornode(node);
            }
            else{
                uncnode = node;
            }
        }
        else{
            uncnode = "\\\\" + OPSNTClusterSupport.getipaddressfornode(node);
        }

        int valueindex = -1;
        // params must hold at least one element, and the first ':' in params[0] must sit at index
        // 1, as in "D:\data". A path with no colon, or with the colon elsewhere, is rejected
        // before any branch runs.
        valueindex = params[0].indexOf(':');

        if(valueindex == -1 || valueindex != 1) {
            errorString = "Invalid Command syntax " + command;
            return errorString;
        }

        if(command.equalsIgnoreCase("copyfile")){
            // The drive letter becomes an administrative share. With uncnode "\\nodeA",
            // "D:\data\f.txt" becomes "\\nodeA\D$\data\f.txt", and the local params[0] is copied
            // there.
            if(params.length == 1){
                // Same filename on both nodes
                remoteParam = uncnode +"\\"+params[0].substring(0,1) + "$" + params[0].substring(2);
                return(ssntClusterSpecificw32.copyFileCluster(params[0], remoteParam));
            }
            else if(params.length == 2){
                // With two parameters the remote target is params[1]. Only params[0] was checked
                // for the drive-letter shape, so params[1] is assumed to have it.
                remoteParam = uncnode +"\\"+params[1].substring(0,1) + "$" + params[1].substring(2);
                return(ssntClusterSpecificw32.copyFileCluster(params[0], remoteParam));
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }

        // Other commands' params[0] always the source
        remoteParam = uncnode +"\\"+params[0].substring(0,1) + "$" + params[0].substring(2);

        // From here on remoteParam is always the remote form of params[0]. Only some branches use
        // params[1] or params[2] for anything other than the node name.
        if(command.equalsIgnoreCase("removefile")){
            return(ssntClusterSpecificw32.removeFileCluster(remoteParam));
        }
        else if(command.equalsIgnoreCase("createDir") || command.equalsIgnoreCase("createDirRecurse")){
            // createDirRecurse makes the same call as createDir; nothing here tells them apart.
            return(ssntClusterSpecificw32.createDirCluster(remoteParam));
        }
        else if(command.equalsIgnoreCase("removeDir")){
            return(ssntClusterSpecificw32.removeDirCluster(remoteParam));

        }
        else if(command.equalsIgnoreCase("removeDirRecurse")){
            return(ssntClusterSpecificw32.removeDirRecurseCluster(remoteParam));
        }
        else if(command.equalsIgnoreCase("moveFile")){
            if(params.length == 2){
                String destfile = uncnode +"\\"+params[1].substring(0,1)+"$"+ params[1].substring(2);
                return(ssntClusterSpecificw32.moveFileCluster(remoteParam,destfile));
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("copyFileNode")){
            // In the node variants the last parameter names the target node. It is compared
            // case-insensitively with the raw node argument, not with uncnode. A mismatch returns
            // the still-empty errorString with no action taken.
            if(params.length == 3){
                if(params[2].equalsIgnoreCase(node)){
                    remoteParam = uncnode +"\\"+params[1].substring(0,1) + "$" + params[1].substring(2);
                    return(ssntClusterSpecificw32.copyFileCluster(params[0], remoteParam));
                }
                else{
                    return errorString;
                }
            }
            else if(params.length == 2){
                // Two parameters mean the same path on both sides, so the destination is
                // remoteParam, built from params[0].
                if(params[1].equalsIgnoreCase(node)){
                    return(ssntClusterSpecificw32.copyFileCluster(params[0], remoteParam));
                }
                else{
                    return errorString;
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command + " " + params.length;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("copyFileNodeFrom")){
            // Reverses the direction: the remote copy of params[0] is the source, and the local
            // params[1] is the destination.
            if(params.length == 3){
                if(params[2].equalsIgnoreCase(node)){
                    remoteParam = uncnode +"\\"+params[0].substring(0,1) + "$" + params[0].substring(2);
                    return(ssntClusterSpecificw32.copyFileCluster(remoteParam, params[1]));
                }
                else{
                    return errorString;
                }
            }
            else if(params.length == 2){
                // With two parameters the local destination is params[0] itself, so the file is
                // pulled back to the same path.
                if(params[1].equalsIgnoreCase(node)){
                    return(ssntClusterSpecificw32.copyFileCluster(remoteParam, params[0]));
                }
                else{
                    return errorString;
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("removeFileNode")){
            if(params.length == 2){
                if(params[1].equalsIgnoreCase(node)){
                    return(ssntClusterSpecificw32.removeFileCluster(remoteParam));
                }
                else{
                    return errorString;
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("createDirNode")){
            if(params.length == 2){
                if(params[1].equalsIgnoreCase(node)){
                    return(ssntClusterSpecificw32.createDirCluster(remoteParam));
                }
                else{
                    return errorString;
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("removeDirNode")){
            if(params.length == 2){
                if(params[1].equalsIgnoreCase(node)){
                    return(ssntClusterSpecificw32.removeDirCluster(remoteParam));
                }
                else{
                    return errorString;
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("removeDirRecurseNode")){
            if(params.length == 2){
                if(params[1].equalsIgnoreCase(node)){
                    return(ssntClusterSpecificw32.removeDirRecurseCluster(remoteParam));
                }
                else{
                    return errorString;
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("moveFileNode")){
            // Only the three-parameter form exists here. Both source and destination are rewritten
            // as paths on the remote node.
            if(params.length == 3){
                if(params[2].equalsIgnoreCase(node)){
                    String destfile = uncnode +"\\"+params[1].substring(0,1)+"$"+params[1].substring(2);
                    return(ssntClusterSpecificw32.moveFileCluster(remoteParam,destfile));
                }
                else{
                    return errorString;
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else{
            // Every comparison above is case-insensitive, so "REMOVEFILE" and "removeFile" both
            // match.
            errorString = "Invalid Command: " + command ;
            return errorString;
        }
    }
}

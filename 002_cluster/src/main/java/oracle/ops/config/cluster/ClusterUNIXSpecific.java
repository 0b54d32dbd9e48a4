/*
 * Runs file and directory commands on a remote UNIX node by starting rcp and rsh as local
 * processes. clusterProcess picks a command by case-insensitive name and builds an argument array.
 * Paths that the remote shell will see go through remoteQuote. rununixcmd runs the array and waits
 * for it. It returns an empty string on exit code 0, and otherwise the command's standard error or
 * a message. Node-specific variants act only when their last parameter names this node.
 */
package oracle.ops.config.cluster;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public final class ClusterUNIXSpecific {

    /** constructor
     */
    private ClusterUNIXSpecific(){
    }

    /**
     * An empty result means either success or that a node-specific command was meant for another
     * node. Any other value is an error text.
     */
    static public String clusterProcess(String command, String[] params, String node){

        Runtime rt = Runtime.getRuntime();
        int retvalue=0;
        String errorString="";
        StringTokenizer tokenparams;

        if(command.equalsIgnoreCase("copyfile")){
            // rcp -p keeps modes and times. For example, params ["/u01/a.ora"] and node "n2" run
            // rcp -p /u01/a.ora n2:'/u01/a.ora'. The local path needs no quoting because exec
            // passes array elements unchanged.
            if(params.length == 1){
                // Same filename on both nodes
                return(rununixcmd(new String[] {"rcp", "-p", params[0], node+":"+remoteQuote(params[0])}));
            }
            else if(params.length == 2){
                return(rununixcmd(new String[] {"rcp", "-p", params[0], node+":"+remoteQuote(params[1])}));
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }

        // No length check is made here, so params must hold at least one element.
        if(command.equalsIgnoreCase("removefile")){
            return(rununixcmd(remoteShellCommand(node, "rm " + remoteQuote(params[0]))));
        }
        else if(command.equalsIgnoreCase("createDir") || command.equalsIgnoreCase("createDirRecurse")){
            // mkdir -p creates missing parents and does not fail on an existing directory, so
            // createDir and createDirRecurse behave alike.
            return(rununixcmd(remoteShellCommand(node, "mkdir -p " + remoteQuote(params[0]))));
        }
        else if(command.equalsIgnoreCase("removeDir")){
            // rmdir removes only an empty directory.
            return(rununixcmd(remoteShellCommand(node, "rmdir " + remoteQuote(params[0]))));
        }
        else if(command.equalsIgnoreCase("movefile")){
            if(params.length == 2){
                // mv -f replaces an existing target without asking.
                return(rununixcmd(remoteShellCommand(node, "mv -f " + remoteQuote(params[0]) + " " + remoteQuote(params[1]))));
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("removeDirRecurse")){
            // "/a/b/c" gives "/a", "/a/b", "/a/b/c"; a relative path stays relative to the remote
            // home.
            tokenparams = new StringTokenizer(params[0], File.separator);
            int numof = tokenparams.countTokens();
            // A path made only of separators, or an empty one, yields no tokens and is rejected.
            if(numof == 0){
                errorString = "Invalid parameter list for " + command;
                return errorString;
            }
            String [] dirs = new String[numof];
            for(int i=0; i<numof; i++){
                if(i == 0){
                    dirs[i] = (params[0].startsWith(File.separator) ? File.separator : "") + tokenparams.nextToken();
                }
                else{
                    dirs[i] = dirs[i-1] + File.separator + tokenparams.nextToken();
                }
            }
            // Remove the deepest directory first, then each parent
            for(int j=numof; j>0; j--){
                // Every ancestor up to the top-level one is tried. Because rmdir fails on a
                // non-empty directory, removal stops at the first parent that still holds entries,
                // and that error is returned.
                errorString = rununixcmd(remoteShellCommand(node, "rmdir " + remoteQuote(dirs[j-1])));
                if(errorString.length() != 0 ){
                    return errorString;
                }
            }
        }
        else if(command.equalsIgnoreCase("copyfileNode")){
            // A node mismatch falls through to the final return with an empty string.
            if(params.length == 3){
                if(params[2].equalsIgnoreCase(node)){
                    return(rununixcmd(new String[] {"rcp", "-p", params[0], node+":"+remoteQuote(params[1])}));
                }
            }
            else if(params.length == 2){
                if(params[1].equalsIgnoreCase(node)){
                    return(rununixcmd(new String[] {"rcp", "-p", params[0], node+":"+remoteQuote(params[0])}));
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("copyfileNodeFrom")){
            if(params.length == 3){
                if(params[2].equalsIgnoreCase(node)){
                    // Pulls from the remote node: the quoted remote params[0] is the source and
                    // the local params[1] is the destination.
                    return(rununixcmd(new String[] {"rcp", "-p", node+":"+remoteQuote(params[0]), params[1]}));
                }
            }
            else if(params.length == 2){
                if(params[1].equalsIgnoreCase(node)){
                    // With two parameters the file comes back to the same local path.
                    return(rununixcmd(new String[] {"rcp", "-p", node+":"+remoteQuote(params[0]), params[0]}));
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("removefileNode")){
            if(params.length == 2){
                if(params[1].equalsIgnoreCase(node)){
                    return(rununixcmd(remoteShellCommand(node, "rm " + remoteQuote(params[0]))));
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("createDirNode") || command.equalsIgnoreCase("createDirRecurseNode")){
            if(params.length == 2){
                if(params[1].equalsIgnoreCase(node)){
                    return(rununixcmd(remoteShellCommand(node, "mkdir -p " + remoteQuote(params[0]))));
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
                    return(rununixcmd(remoteShellCommand(node, "rmdir " + remoteQuote(params[0]))));
                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else if(command.equalsIgnoreCase("movefileNode")){
            // Needs exactly three parameters; there is no two-parameter form.
            if(params.length == 3){
                if(params[2].equalsIgnoreCase(node)){
                    return(rununixcmd(remoteShellCommand(node, "mv -f " + remoteQuote(params[0]) + " " + remoteQuote(params[1]))));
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
                    // Same deepest-first removal as removeDirRecurse, run only when params[1]
                    // names this node.
                    tokenparams = new StringTokenizer(params[0], File.separator);
                    int numof = tokenparams.countTokens();
                    if(numof == 0){
                        errorString = "Invalid parameter list for " + command;
                        return errorString;
                    }
                    String [] dirs = new String[numof];
                    for(int i=0; i<numof; i++){
                        if(i == 0){
                            dirs[i] = (params[0].startsWith(File.separator) ? File.separator : "") + tokenparams.nextToken();
                        }
                        else{
                            dirs[i] = dirs[i-1] + File.separator + tokenparams.nextToken();
                        }
                    }
                    for(int j=numof; j > 0; j--){
                        errorString = rununixcmd(remoteShellCommand(node, "rmdir " + remoteQuote(dirs[j-1])));
                        if(errorString.length() != 0 ){
                            return errorString;
                        }
                    }

                }
            }
            else{
                errorString = "Invalid Parameter list for " + command;
                return errorString;
            }
        }
        else{
            // Comparisons are case-insensitive, so names such as "copyFileNode" also match.
            errorString = "Invalid Command: " + command ;
            return errorString;
        }
        // Reached after the removeDirRecurse loops, where errorString holds the empty result of
        // the last rmdir, or after a node mismatch, where it is still empty.
        return errorString;
    }

    /** Builds an rsh invocation running the given command line on node
     */
    static private String[] remoteShellCommand(String node, String remotecmd){
        // rsh hands remotecmd to the remote user's shell, which splits it into words; this is why
        // paths inside it are quoted.
        return new String[] {"rsh", node, remotecmd};
    }

    /** Quotes a path so the remote shell passes it on as a single word
     */
    static private String remoteQuote(String arg){
        // Inside single quotes the shell treats nothing as special, so each quote is closed,
        // escaped and reopened. For example, "/tmp/it's" becomes '/tmp/it'\''s'.
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    static private String rununixcmd(String unixcmd){
        // Splits on whitespace, so an argument that contains spaces becomes several words.
        StringTokenizer st = new StringTokenizer(unixcmd);
        String[] cmdarray = new String[st.countTokens()];
        for(int i=0; i<cmdarray.length; i++){
            cmdarray[i] = st.nextToken();
        }
        return rununixcmd(cmdarray);
    }

    /** Reusable routine to do unix commands
     */
    static private String rununixcmd(String[] cmdarray){
        Process p;
        Runtime rt = Runtime.getRuntime();
        int retValue=0;
        String errorString="";

        try{
            // exec with an array starts the program directly, with no local shell. A failure to
            // start, for instance when the program is not found, gives a "D" prefix.
            p = rt.exec(cmdarray);
        }
        catch(IOException e){
            errorString="I/O Exception during execution of command.";
            return("D"+errorString);
        }

        // Wait for execution to complete
        try{
            // Blocks until the process exits; an interrupt gives a "C" prefix.
            retValue = p.waitFor();
        }
        catch(InterruptedException e){
            errorString="Interrupt Exception during execution.";
            return("C"+errorString);
        }

        retValue = p.exitValue();
        if(retValue != 0){

            // Get error message, setup return error string, return
            BufferedReader reader;
            String inputLine;

            try{
                // Standard error is read only when the exit value is non-zero, and standard output
                // is never read.
                reader = new BufferedReader(new InputStreamReader(p.getErrorStream ()));

                // Append any error messages from the command
                while((inputLine = reader.readLine ()) != null){
                    // Lines are joined with no separator; a failing command that writes nothing
                    // gets its exit value instead.
                    errorString=errorString+inputLine;
                }
                if(errorString.length() == 0){
                    errorString="Command failed with exit value " + retValue;
                }

                reader.close();
            }
            catch(IOException e){
                errorString="I/O Exception during read of ErrorStream execution.";
                // A read failure gives a "B" prefix, replacing any text already gathered.
                return("B"+errorString);
            }
            return errorString;
        }
        else{
            // The empty string is what callers, such as the removeDirRecurse loops, treat as
            // success.
            return errorString;
        }
    }
}

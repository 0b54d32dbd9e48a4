/*
 * Holds one command name and its parameter array, as parsed from a staging log line.
 */
package oracle.ops.config.cluster;

public class CommandObj
{
    public String command;
    public String [] parameters;

    public CommandObj(String inCommand,String[] inParams){
        command= inCommand;
        parameters = inParams;
    }
}

/*
 * Keeps a failed command and its error text, set by either setter and read by the getters.
 */
package oracle.ops.config.cluster;

public class FinalErrorObject{
    private String command;
    private String error;
    
    public void setFinalError(String inCommand, String inError){
        command = inCommand;
        error = inError;
    }
    
    /**
     * Leaves any earlier error text unchanged.
     */
    public void setFinalError(String inCommand){
        command = inCommand;
    }
    
    public String getFinalErrorCommand(){
        return command;
    }
    
    public String getFinalErrorOSD(){
        return error;
    }
    
}

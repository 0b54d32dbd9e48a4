package oracle.ops.config.cluster;

import java.util.Vector;

/**
 * Each instance processes one slice of the node list on its own thread and records results from
 * myStartPoint onward in the shared error array.
 */
class MultiThreadCluster implements Runnable{
    private String []nodeArray;
    private Vector commandVector;
    private FinalErrorObject []myErrorArray;
    private int myStartPoint;
    private Thread myThread;
    private ClusterCallBack callBack;
	public static String OSGroup = DeterminePlatform.OSGroup();
	
    /*Thread Constructor
     *Starts a thread that will call run
     */
    public MultiThreadCluster(Vector cVector, String []nArray, ThreadGroup mainThreadGroup, FinalErrorObject [] anErrorArray, int startPoint, ClusterCallBack callBackIN){
        nodeArray = nArray;
        commandVector = cVector;
        myErrorArray =  anErrorArray;
        myStartPoint = startPoint;
        callBack = callBackIN;
        // Starting the thread in the constructor means run may begin before the caller does
        // anything else with the object.
        myThread = new Thread(mainThreadGroup,this);
        myThread.start();
    }//multiThreadCluster

    /*
     * Run Thread Method
	 */
    public void run(){
        int retValue = 0;
		try{
			if (OSGroup.compareTo("WINDOWS") == 0 || OSGroup.compareTo("UNIX") == 0) {			
				// Slot myStartPoint+i belongs only to this thread, so threads never write the same
				// element.
				for(int i=0;i<nodeArray.length;i++){//nodeArray contains the nodes this thread is responsible for.
					String node = nodeArray[i];
					for(int j=0;j<commandVector.size();j++){//every node will process all the commands in the vector in order.
						CommandObj commandItem = (CommandObj)commandVector.elementAt(j);
						String errorString;
						if(OSGroup.compareTo("WINDOWS") == 0){
							errorString = ClusterNTSpecific.clusterProcess(commandItem.command, commandItem.parameters, node);
						}else{
							errorString = ClusterUNIXSpecific.clusterProcess(commandItem.command, commandItem.parameters, node);
						}
						
						// An empty string means the command succeeded on that node.
						if(errorString.length() != 0){
							//store the error in the error array so the main thread can print it out
							/* Errors stored in this way:
							 * Thread A: processing Nodes "abc,def"
							 *     error in the 3rd command  "ONO_936"
							 *     FinalErrorArray[0-1] will look like:
							 *          ONO_936
							 *	    Empty
							 *
							 * Thread B: processing Nodes "ghi,jkl,mno"
							 *     error in the 7th command  "ONO_0903470"
							 *     FinalErrorArray[2-4] will look like:
							 *          Empty
							 *          ONO_0903470
							 *          Empty
							 */
							myErrorArray[myStartPoint + i].setFinalError(commandItem.command, errorString);
							
							j = commandVector.size();//Exit after encountering the first error for this node
						}
					}
				}
				
				//Return control to the main Thread;
				callBack.finishedProcessing();
			}else{
				for(int i=0;i<nodeArray.length;i++){
				    // Unsupported platforms mark every node of this slice as failed without
				    // running any command.
				    myErrorArray[myStartPoint + i].setFinalError("Invalid OS");
				}
				callBack.finishedProcessing();
				return;
			}
		}catch(NoClassDefFoundError e){
			// If a platform class is missing, the method exits without calling finishedProcessing.
			return;
		}
    }//run();
}//MultiThreadCluster

/*
 * Stages cluster commands in OPSCLUSTER.LOG and then fans them out over worker threads.
 * writeClusterLog appends lines of the form "command|param|...". finalCluster reads that file back
 * into CommandObj entries and deletes it. It then splits the '|'-separated node list into
 * contiguous slices, each handed to a MultiThreadCluster that shares the command vector, one
 * ThreadGroup and a per-node FinalErrorObject array. Workers report through finishedProcessing,
 * and the user's callback runs once all of them have. pollFinalCluster and cancelFinalCluster need
 * myThreadGroup, so they must follow finalCluster.
 */
package oracle.ops.config.cluster;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

public class ClusterRegister implements ClusterCallBack
{
    /**
     * Full path of the staging log, set by the constructor and read by both writeClusterLog and
     * finalCluster.
     */
    private String  fileName;

    /**
     * One worker per thread, rebuilt by each finalCluster call.
     */
    private MultiThreadCluster [] mtcs;

    /**
     * Number of workers whose finishedProcessing calls must arrive before the user callback runs.
     */
    private int numberOfThreadsActive;

    private ThreadGroup myThreadGroup;

    /**
     * One entry per node, in the order of the node list, shared by all workers.
     */
    public FinalErrorObject [] errorNodeArray;

    private ClusterCallBack usersCallBack;

    /**
     * Count of finished workers, reset in finalCluster and only changed under the object lock in
     * finishedProcessing.
     */
    private int totalFinished;

    public ClusterRegister(String logPath)
    {
        setOPSLogPath( logPath );
    }

    /**
     * When the constructor calls this, fileName is still null, so nothing is deleted before the
     * new name is set.
     */
    private void setOPSLogPath(String logPath)
    {

        if (fileName != null)
        {
            File filed = new File(fileName);
            if (filed.exists())
            {
                filed.delete();
            }
        }
        // For example, logPath "/tmp/log" gives "/tmp/log/OPSCLUSTER.LOG".
        fileName = logPath + File.separator + "OPSCLUSTER.LOG";
    }

    public boolean writeClusterLog(String stringToLog)
    {
        PrintWriter pw = null;
        String destFile = fileName;
        try
        {
            // Opens in append mode with autoflush, and closes after one line. Earlier lines are
            // therefore kept, and the method returns false if the file cannot be opened.
            pw = new PrintWriter(new FileOutputStream(destFile, true), true);
        }
        catch (IOException e)
        {
            pw = null;
            return false;
        }

        if (pw != null)
        {
            pw.println(stringToLog);
            pw.close();
            return true;
        }
        return false;
    }

    public boolean finalCluster(String selectedNodes,ClusterCallBack userCallBack)
    {
        // Thread count 0 means one thread per node; 10 and 10 are the minimum vector sizes.
        return(finalCluster(selectedNodes,0,10,10,userCallBack));
    }

    public boolean finalCluster(  String selectedNodes,
                                        int numberOfThreads,
                                        int vectorInitialSize,
                                        int vectorFactorSize,
                                        ClusterCallBack userCallBack)
    {
        int startingPoint = 0;
        String destFile = fileName;

        usersCallBack=userCallBack;

        // Check for null string
        if(selectedNodes == null){
            return false;
        }

        // Create ThreadGroup
        myThreadGroup = new ThreadGroup("NodeProcessing");

        // Remove appended | from selectedNodes
        String newNodelist = selectedNodes.substring(0, selectedNodes.length()-1);

        // The last character is dropped without checking that it is '|', so selectedNodes must be
        // non-empty and end with a separator. For example, "n1|n2|n3|" yields three nodes.
        StringTokenizer nodes = new StringTokenizer(newNodelist,"|");
        int numberOfNodes = nodes.countTokens();


        // Check for good vector sizes
        if(vectorInitialSize < 10){
            // Sizes below 10 are raised to 10.
            vectorInitialSize = 10;
        }
        if(vectorFactorSize < 10){
            vectorFactorSize = 10;
        }

        // Open file for reading
        // Read each line and put in vector
        BufferedReader bis;
        try
        {
            // Reads the file writeClusterLog filled. If it is missing, the method returns false
            // and creates no workers.
            bis = new BufferedReader(new FileReader(destFile));
        }
        catch(FileNotFoundException e)
        {
            return false;
        }
        String input;

        try
        {
            input = bis.readLine();
        }
        catch(IOException e)
        {
            return false;
        }

        Vector commandVector = new Vector(vectorInitialSize, vectorFactorSize);
        // Lines with fewer than two tokens are skipped. StringTokenizer drops empty tokens, so
        // "copyfile||D:\a" still yields command "copyfile" and one parameter.
        while(input != null)
        {
            // Parse commands/parameters
            // countTokens = 0 for blank lines
            StringTokenizer inptok = new StringTokenizer(input, "|");

            // Should be at least two (command & one parameter)
            if (inptok.countTokens() >= 2)
            {
                // Parameters are trimmed but the command is not, so surrounding spaces would make
                // its name fail to match in clusterProcess.
                String command = inptok.nextToken();

                int numberOfParams = inptok.countTokens();
                String[] parameters = new String[numberOfParams];
                for (int i = 0; i < numberOfParams; i++) {
                    parameters[i] = inptok.nextToken().trim();
                }

                // Create class for Command/Parameters
                CommandObj commandItem = new CommandObj(command, parameters);

                // Add to vector
                commandVector.addElement(commandItem);
            }

            try
            {
                input = bis.readLine();
            }
            catch(IOException e)
            {
                return false;
            }
        }

        // Trim vector
        commandVector.trimToSize();

        // Close input file
        try
        {
            bis.close();
        }
        catch(IOException e)
        {
            return false;
        }

        // Destroy staging file
        File filed = new File(destFile);
        // The staging file is deleted once read, so a second finalCluster call without new
        // writeClusterLog calls returns false at the open.
        if(filed.exists()){
            filed.delete();
        }

        // Number of nodes left over after an even split among threads
        int numberNodesOver;

        // Number of nodes handled by each thread
        int numberOfNodesPerThread;

        // Determine how many nodes to send to each thread.
        if(numberOfThreads == 0 || numberOfThreads >= numberOfNodes)
        {
            // When the thread count is 0 or at least the node count, there is one node per thread.
            numberOfThreads = numberOfNodes;
            numberOfNodesPerThread = 1;
            numberNodesOver = 0;
        }
        else
        {
            // For example, 7 nodes on 3 threads gives numberNodesOver 1 and numberOfNodesPerThread
            // 2. The slices are 3, 2 and 2 nodes, starting at 0, 3 and 5.
            numberNodesOver     = numberOfNodes % numberOfThreads;
            numberOfNodesPerThread = numberOfNodes / numberOfThreads;
        }

        // Setup number of active threads
        numberOfThreadsActive = numberOfThreads;
        // With zero nodes no worker is created and finishedProcessing is never called, so the user
        // callback never runs.
        totalFinished = 0;

        // Setup MultiThread array
        mtcs = new MultiThreadCluster[numberOfThreads];

        // Setup Error Object for all nodes
        errorNodeArray = new FinalErrorObject[numberOfNodes];
        for(int i=0;i<numberOfNodes;i++){
            errorNodeArray[i] = new FinalErrorObject();
        }

        int thisThreadsNodeCount;
        String [] nodeArrayList;

        // Do actual node allocation, dividing among threads, setup
        // sequential starting points
        for(int i=0;i<numberOfThreads;i++)
        {
            // Give this thread one extra node if nodes are still left over
            if(numberNodesOver > 0)
            {
                numberNodesOver--;
                thisThreadsNodeCount = numberOfNodesPerThread + 1;
            }
            else
            {
                thisThreadsNodeCount = numberOfNodesPerThread;
            }

            // Create a string array of nodes for this thread
            nodeArrayList = new String[thisThreadsNodeCount];

            for(int j=0;j<thisThreadsNodeCount;j++)
            {
                // Tokens are consumed in order, so each node goes to exactly one worker, and
                // slices are contiguous.
                nodeArrayList[j]=nodes.nextToken();
            }
            // startingPoint is the running total of nodes assigned so far, so it equals the index
            // of this worker's first node in errorNodeArray.
            mtcs[i] = new MultiThreadCluster(commandVector,
                                                nodeArrayList,
                                                    myThreadGroup,
                                                        errorNodeArray,
                                                            startingPoint,
                                                                this);

            startingPoint+=thisThreadsNodeCount;
        }
        return true;
    }

    public boolean pollFinalCluster()
    {
        // ThreadGroup.activeCount is an estimate. The method returns true while any thread in the
        // group is counted as alive.
        if(myThreadGroup.activeCount() == 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public void cancelFinalCluster(){
        System.out.println("Cancel All Threads");
        // Stops every thread in the group created by the most recent finalCluster.
        myThreadGroup.stop();
    }

    /**
     * Synchronized so that concurrent workers cannot lose increments. The user callback runs
     * exactly once, on the thread of the call that brings the count up to the number of workers.
     */
    public synchronized void finishedProcessing()
    {
        totalFinished ++;
        if(totalFinished == numberOfThreadsActive)
        {
            usersCallBack.finishedProcessing();
        }
    }
}

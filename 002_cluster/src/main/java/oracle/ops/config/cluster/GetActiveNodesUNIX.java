package oracle.ops.config.cluster;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class GetActiveNodesUNIX extends GetActiveNodes_base {
	
	static boolean lsNodesFound = true;
	/**
	 * Set by getClusterState and compared against each name from "lsnodes -n".
	 */
	static String  localNode = "";
    static String  lsNodes;
	
    public static boolean clusterState(String oraclehome, String sNodeName){
		if(lsNodesFound){
			return getClusterState(oraclehome, sNodeName);
		}else{
			return false;
		}
		
	}
	
	public static String []ActiveNodesbyCluster(String sNodeName){
		Object []ObjRet = getActiveNodesbyCluster(sNodeName);
        int nSize = ObjRet.length;
        String[] RetString = new String[nSize];
        for(int i = 0; i < nSize; i++){
            RetString[i] = (String)ObjRet[i];            
        }
        return RetString;
	}

    
	public static Object[] getActiveNodesbyCluster(String sNodeName){
		String iLine = null;		
		Runtime rt = Runtime.getRuntime();		
		int counter = 0;
		int counter_numbers = 0;
		String nodes = "";
		String numbers = "";
		String []NoNodes = new String [1];
		boolean localFound = false;
		NoNodes[0] = "";
		try{
			// lsNodes is null until getClusterState has run.
			Process p = rt.exec(new String[] {lsNodes, "-n"});			
		 	BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			//Extract each node name and the associated node number.
			while((iLine = reader.readLine()) != null){
				if(iLine.trim().length() == 0)
					continue;
				counter++;
				iLine = iLine.trim();				
				StringTokenizer t = new StringTokenizer(iLine);				
				// The first token of each line is the node name; an optional second token is its
				// number.
				nodes = nodes + t.nextToken() + " ";							
				if(t.hasMoreTokens()){
					numbers = numbers + t.nextToken() + " ";
					counter_numbers++;
				}
			}
			reader.close();
		}catch(IOException e){
			System.out.println("IOException : " + e);
			return NoNodes;
		}
		//Only continue if we successfully extracted node information
		if(counter == 0){
			// No output lines give the single empty entry that callers treat as "no nodes".
			return NoNodes;
		}		
		nodes = nodes.trim();		
		int x = 0;
        String []nodeValues = new String [counter];
		StringTokenizer nodesTK   = new StringTokenizer(nodes);
		StringTokenizer numbersTK = new StringTokenizer(numbers);		
		/*
		  If we were not able to get a number for every node,
		  we generate the node_number as 1,2,3,... and so on.
		*/
		boolean gen_num = false;
		// A node without a number would shift every later number, so numbering is generated
		// instead.
		if(nodesTK.countTokens() != numbersTK.countTokens()){
			gen_num = true;
		}
		//Load each node name and its associated number in the array
		while(nodesTK.hasMoreTokens()){
			String nodeName = nodesTK.nextToken();			
            if(nodeName.equalsIgnoreCase(localNode)){				
				/*
				  The local node always takes the first slot. When the numbers
				  are generated, the local node gets 0.
				*/
    	        if(gen_num){
                    nodeValues[0] = localNode + "|" + 0 + "|" + localNode + "|";
                } else {
                	nodeValues[0] = localNode + "|" + numbersTK.nextToken() + "|" + localNode + "|";
                }
				localFound = true;
			}else{
				x++;
				// With counter slots, remote nodes fill slots 1 to counter-1 and slot 0 is kept
				// for the local node. Running past the end means the local node was never listed.
				if(x >= nodeValues.length){
					//every listed node is a remote node, so the local node is missing
					return NoNodes;
				}
				if(gen_num){
					// Generated numbers follow list order among remote nodes: 1, 2, 3, and so on.
					nodeValues[x] = nodeName + "|" + x + "|" + nodeName + "|";					
				}else{
					nodeValues[x] = nodeName + "|" + numbersTK.nextToken() + "|" + nodeName + "|";					
                }				
			}
		}
		if(!localFound)
		    return NoNodes;
		else
		    return nodeValues;
	}//getActiveNodesbyCluster
	
	
	private static boolean getClusterState(String oraclehome, String sNodeName){
		String iLine = null;
		
		String pathname = oraclehome;
        if (pathname == null || pathname.length() == 0){
            // Marks the lookup as unavailable, so later clusterState calls return false without
            // checking again.
            lsNodesFound=false;
            return false;
		}
			
        lsNodes = pathname + "/bin/lsnodes";
	

        File lsFile = new File(lsNodes);
        if (!lsFile.exists()){
            lsNodesFound = false;
            return false;
        }
		Runtime rt = Runtime.getRuntime();
		try{
            String[] command   = {lsNodes, "-l"};
			Process p = rt.exec(command);
		 	BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));   
			//Let us get the local node name. The command lsnode -l returns only the local node name.			
			while((iLine = reader.readLine()) != null){				
				// Only the last line is kept. A local node name found on an earlier call stays set
				// if the command fails.
				localNode = iLine.trim();
			}
			reader.close();
		}catch(IOException e){
			System.out.println("IOException : " + e);
		}
		if(localNode.length() == 0)
			return false;
		else
			return true;
	}//getClusterState
}//GetActiveNodesUNIX

package oracle.ops.config.cluster;

/**
 * <p>This class is used to find the nodes that are part of this cluster.</p>
 *
 */
public class GetActiveNodes {
    private String OSGroup;
    private String oraclehome;
    private String []nodeInfo;
    private String []nodeList;
    /**
     * Starts false, so println prints only once debug() has been called.
     */
    private boolean debug=false;
    
    public void debug(){
        this.debug = true;
    }
    
    public void println(String s){
        if (debug)
            System.out.println("oracle.ops.config.cluster: "+s);
    }
    /**
     * Returns the array of active node names. Can be called once init 
	 * has been called.
     * @return String[] of active node names.
     */    
    public String[] nodeList (){
        return nodeList;
    }

	/**
	 * Returns strings containing information about each node. Can be called once 
	 * init has been called.
     * @return String[] of entries "NodeName|NodeNumber|NodeName|" 
     */        
    public String[] nodeInfo (){
		return nodeInfo;
	} //nodeInfo


	/**
	 * Returns the number of active nodes. Can be called once init has been called
     * @return The number of active nodes.
     */
	public int nodeNum (){
        // Both the null and the empty case give 0; otherwise this is the nodeInfo length.
        return (nodeInfo == null || nodeInfo.length == 0) ? 0 : nodeInfo.length;
	} //nodeNum
 
	/**
	* Creates a GetActiveNodes object, but does not retrieve the node information.
	* init must be called to retrieve the node information
	*
	* @param oraclehome expects a non-null, non-nullstring [UNIX] or an ignored String[Windows] 
	*/
    public GetActiveNodes(String oraclehome) {
        this.oraclehome = oraclehome;

        OSGroup = DeterminePlatform.OSGroup();
        // Both branches of this test only return, so the constructor does the same work on every
        // platform.
        if ((OSGroup.compareTo("WINDOWS") == 0) || (OSGroup.compareTo("UNIX") == 0)){
            return;
        } 
    } //GetActiveNodes

    /**
     * Fetches a list of active node names.
     * returns true if the info was fetched
     */
    public boolean init(){
        // Any group other than WINDOWS takes the UNIX path below.
        if (OSGroup.compareTo("WINDOWS") == 0) {
            // Set the node list for the clusters to be fetched here
            if(!GetActiveNodesNT.clusterState("")){
                return false;
            }
            // Extract the nodes that make up this cluster
            nodeInfo = GetActiveNodesNT.ActiveNodesbyCluster("");
            if(nodeInfo==null)
                return false;
            // An empty first entry is the "no nodes" result the lookups return, so treat it as
            // failure.
            if(nodeInfo[0].length()==0){
                return false;
            }
            // Extract the nodes names to display to the user
            nodeList = GetActiveNodes_base.DisplayNodes(nodeInfo);
            
        } else {
            // Must run before ActiveNodesbyCluster, because it sets the lsnodes path and local
            // node that the listing reads.
            if(!GetActiveNodesUNIX.clusterState(new String(oraclehome),"")){
                return false;
            }

            // Extract the nodes that make up this cluster
            nodeInfo = GetActiveNodesUNIX.ActiveNodesbyCluster("");
            if(nodeInfo==null)
                return false;
            if(nodeInfo[0].length()==0){
                return false;
            }

            // Extract the nodes names to display to the user
            nodeList = GetActiveNodes_base.DisplayNodes(nodeInfo);
            
        }
        
        // nodeList has one entry per nodeInfo entry, so indexing both by i below stays in range.
        println("nodeInfo.length "+nodeInfo.length);
        println("nodeList.length "+nodeList.length);
        
        for(int i=0; i<nodeInfo.length;i++){
            println(i+": nodeInfo="+nodeInfo[i]+"  "+"nodeList="+nodeList[i]);
        }


        return true;
    }
} //GetActiveNodes

package oracle.ops.config.cluster;

public class GetActiveNodes_base {
    /*
     * Remove the unwanted result from the ClusterQuery statement
     * Given the node string "node_name|node_number|node_name";
     * This will return just node_name
     */
	public static String []DisplayNodes(String []nodeInfo){
		String []retVal = null;
		if(nodeInfo != null){
            int arraysize = nodeInfo.length;
			retVal = new String[arraysize];
			for (int i = 0;i < arraysize; i++){
				// Keeps the text before the first '|'. For example, "n1|3|n1|" gives "n1". An
				// entry with no '|' leaves a null in that slot.
				for(int j = 0;j < nodeInfo[i].length(); j++){
					char ch = nodeInfo[i].charAt(j);
					if(ch == 124){//char value of | is 124
						retVal[i] = nodeInfo[i].substring(0,j);
						j = nodeInfo[i].length();//exit out of this list
					}
				} //for int j
			}//for int i
			return retVal;
		}else{
			return retVal;
		}
	}//DisplayNodes
}//GetActiveNodes_base

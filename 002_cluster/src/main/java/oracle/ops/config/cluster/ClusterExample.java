package oracle.ops.config.cluster;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Shows the cluster jobs on this machine: the nodes lsnodes lists under $ORACLE_HOME, every
 * command ClusterUNIXSpecific knows staged with writeClusterLog and run on those nodes by
 * finalCluster, then a long run cancelled. With -Dos.name=AIX the UNIX path runs rsh and rcp
 * from PATH; on Linux every node ends with "Invalid OS".
 */
public class ClusterExample implements ClusterCallBack {
    /**
     * Called once after every node thread has finished. The cancelled run below does not call it.
     */
    public void finishedProcessing(){
        System.out.println("callback: every node thread has finished");
    }

    public static void main(String[] args) throws Exception {
        System.out.println("DeterminePlatform.OSGroup: " + DeterminePlatform.OSGroup());
        GetActiveNodes active = new GetActiveNodes(System.getenv("ORACLE_HOME"));
        System.out.println("GetActiveNodes.init: " + active.init());
        String[] nodes = GetActiveNodes_base.DisplayNodes(active.nodeInfo());
        // Nodes are joined with a trailing '|', the form finalCluster takes, e.g. "a|b|".
        String n = nodes[0], selected = "";
        for (int i = 0; i < nodes.length; i++)
            selected += nodes[i] + "|";

        // d and e lie in the home directory, where relative removeDirRecurse(Node) paths start
        Path home = Paths.get(System.getenv("HOME"));
        String d = Files.createTempDirectory(home, "cluster").toString(), e = d + "e";
        String rd = home.relativize(Paths.get(d)).toString(), re = rd + "e";
        new FileWriter(d + "/f").append("staged file\n").close();
        // Each line is the command, then its '|'-separated arguments. ~n makes the ...Node
        // commands name the first listed node.
        String[] lines = {"createDir|~d/a", "createDirRecurse|~d/a/b/c", "copyfile|~d/f", "copyfile|~d/f|~d/a/g",
            "movefile|~d/a/g|~d/a/h", "removefile|~d/a/h", "createDirNode|~d/a/x|~n", "createDirRecurseNode|~e/y/z|~n",
            "copyfileNode|~d/f|~d/a/x/g|~n", "copyfileNode|~d/f|~n", "copyfileNodeFrom|~d/a/x/g|~d/a/x/h|~n",
            "copyfileNodeFrom|~d/f|~n", "movefileNode|~d/a/x/h|~d/a/x/g|~n", "removefileNode|~d/a/x/g|~n",
            "removeDirNode|~d/a/x|~n", "removeDirRecurseNode|~re/y/z|~n", "removeDir|~d/a/b/c", "removefile|~d/f",
            "removeDirRecurse|~rd/a/b"};
        ClusterRegister cr = new ClusterRegister(System.getProperty("java.io.tmpdir"));
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].replace("~rd", rd).replace("~re", re).replace("~d", d).replace("~e", e).replace("~n", n);
            System.out.println("writeClusterLog(" + line + "): " + cr.writeClusterLog(line));
        }
        ClusterExample cb = new ClusterExample();
        System.out.println("finalCluster(" + selected + ", 2 threads): " + cr.finalCluster(selected, 2, 10, 10, cb));
        System.out.println("pollFinalCluster: " + cr.pollFinalCluster());
        // finalCluster returns at once, and pollFinalCluster stays true while node threads run.
        while (cr.pollFinalCluster())
            Thread.sleep(20);
        System.out.println("pollFinalCluster: " + cr.pollFinalCluster());
        for (int i = 0; i < nodes.length; i++)
            System.out.println("errorNodeArray[" + i + "] " + nodes[i] + ": " + cr.errorNodeArray[i].getFinalErrorCommand()
                + " / " + cr.errorNodeArray[i].getFinalErrorOSD());
        // On the UNIX path both print false: removeDirRecurse climbs from a/b through a and then
        // d, now empty, and stops at the home directory.
        System.out.println(d + " and " + e + " left: " + new File(d).exists() + " " + new File(e).exists());

        // a long run on the local node, cancelled after 0.2 s
        cr = new ClusterRegister(System.getProperty("java.io.tmpdir"));
        // 300 commands keep the run busy past the 0.2 s wait, so the cancel lands mid-run.
        for (int i = 0; i < 300; i++)
            cr.writeClusterLog("createDir|" + d + "/" + i);
        // A single node with the trailing '|', using the overload without thread arguments.
        cr.finalCluster(n + "|", cb);
        Thread.sleep(200);
        cr.cancelFinalCluster();
        while (cr.pollFinalCluster())
            Thread.sleep(20);
        int made = 0;
        // delete succeeds only for directories that were made and are empty, so the count is the
        // number made before the cancel.
        for (int i = 0; i < 300; i++)
            if (new File(d, "" + i).delete())
                made++;
        System.out.println("after cancelFinalCluster: " + made + " of 300 directories made");
        new File(d, "f").delete();
        new File(d).delete();
    }
}

/*
 * Exercises the cluster command runner end to end. Each test stages command lines as
 * name|arguments, one per writeClusterLog call, and starts them on a |-terminated node list with
 * finalCluster. It then polls until the worker threads end and reads errorNodeArray, one
 * FinalErrorObject per node, along with the number of callbacks. A null getFinalErrorOSD means the
 * node ran every command; otherwise getFinalErrorCommand names the command that failed. Only
 * localhost resolves here, so other node names end with "Unknown host".
 */
package oracle.ops.config.cluster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs with -Dos.name=AIX (the UNIX path), the rsh/rcp stand-ins on PATH and HOME set to target/. */
public class ClusterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final AtomicInteger callbacks = new AtomicInteger();
    /**
     * The callback comes from the runner's threads, so the count is atomic; each test expects one
     * call per completed run.
     */
    private final ClusterCallBack cb = callbacks::incrementAndGet;

    private ClusterRegister stage(String... lines) {
        ClusterRegister cr = new ClusterRegister(tmp.getRoot().getPath());
        for (String line : lines)
            assertTrue(cr.writeClusterLog(line));
        return cr;
    }

    /**
     * Waits in 10 ms steps until pollFinalCluster reports the run over.
     */
    private FinalErrorObject[] run(ClusterRegister cr, String nodes, int threads) throws Exception {
        assertTrue(cr.finalCluster(nodes, threads, 10, 10, cb));
        while (cr.pollFinalCluster())
            Thread.sleep(10);
        return cr.errorNodeArray;
    }

    @Test
    public void everyCommandRunsOnTheNode() throws Exception {
        assertEquals("UNIX", DeterminePlatform.OSGroup());
        // top-level directories of the remote home, whose names need quoting on the remote side
        String name = "it's a dir " + System.nanoTime(), home = System.getenv("HOME");
        String d = home + "/" + name, e = d + "e";
        new File(d).mkdir();
        Files.write(new File(d, "f").toPath(), List.of("data"));
        String[] lines = {"createDir|~d/a", "createDirRecurse|~d/a/b/c", "copyfile|~d/f", "copyfile|~d/f|~d/a/g",
            "movefile|~d/a/g|~d/a/h", "removefile|~d/a/h", "createDirNode|~d/a/x|localhost",
            "createDirRecurseNode|~e/y/z|localhost", "copyfileNode|~d/f|~d/a/x/g|localhost", "copyfileNode|~d/f|localhost",
            "copyfileNodeFrom|~d/a/x/g|~d/a/x/h|localhost", "copyfileNodeFrom|~d/f|localhost",
            "movefileNode|~d/a/x/h|~d/a/x/g|localhost", "removefileNode|~d/a/x/g|localhost",
            "removeDirNode|~d/a/x|localhost", "removeDirRecurseNode|~ne/y/z|localhost", "removeDir|~d/a/b/c",
            "removefile|~d/f", "removeDirRecurse|~n/a/b"};
        for (int i = 0; i < lines.length; i++)
            lines[i] = lines[i].replace("~ne", name + "e").replace("~n", name).replace("~d", d).replace("~e", e);
        FinalErrorObject[] errors = run(stage(lines), "localhost|", 0);
        assertNull(errors[0].getFinalErrorOSD(), errors[0].getFinalErrorCommand());
        assertEquals(1, callbacks.get());
        // The staged lines end by removing everything they made, so neither folder may remain.
        assertFalse(new File(d).exists() || new File(e).exists());
    }

    @Test
    public void aFailingCommandIsRecordedAndTheNodesLaterCommandsSkipped() throws Exception {
        String d = tmp.getRoot().getPath();
        // The middle command fails; the first keeps its effect and the third never runs on that
        // node.
        FinalErrorObject[] errors = run(stage("createDir|" + d + "/a", "removeDir|" + d + "/missing",
            "createDir|" + d + "/b"), "localhost|", 0);
        assertEquals("removeDir", errors[0].getFinalErrorCommand());
        assertTrue(errors[0].getFinalErrorOSD(), errors[0].getFinalErrorOSD().contains("No such file or directory"));
        assertTrue(new File(d, "a").isDirectory());
        assertFalse(new File(d, "b").exists());
    }

    @Test
    public void nodesAreSplitAcrossThreadsInOrder() throws Exception {
        String d = tmp.getRoot().getPath();
        String[] nodes = {"n1", "n2", "localhost", "n4", "n5"};
        // Five nodes are split over two threads; errorNodeArray keeps the list order, and only
        // localhost runs the command.
        FinalErrorObject[] errors = run(stage("createDir|" + d + "/x"), String.join("|", nodes) + "|", 2);
        assertEquals(5, errors.length);
        for (int i = 0; i < 5; i++)
            assertEquals(i == 2 ? null : nodes[i] + ": Unknown host", errors[i].getFinalErrorOSD());
        assertTrue(new File(d, "x").isDirectory());
        assertEquals(1, callbacks.get());
    }

    @Test
    public void parameterRules() throws Exception {
        String f = tmp.newFile("f").getPath(), g = f + "g";
        // Three paths for copyfile and one for movefile are refused, as is removeDirRecurse on
        // "/"; the messages differ in case.
        assertEquals("Invalid Parameter list for copyfile",
            ClusterUNIXSpecific.clusterProcess("copyfile", new String[] {f, g, g}, "localhost"));
        assertEquals("Invalid Parameter list for movefile", ClusterUNIXSpecific.clusterProcess("movefile", new String[] {f}, "localhost"));
        assertEquals("Invalid parameter list for removeDirRecurse",
            ClusterUNIXSpecific.clusterProcess("removeDirRecurse", new String[] {"/"}, "localhost"));
        // an absolute path is removed from its last directory up to the first one not empty
        File q = new File(tmp.getRoot(), "p/q");
        assertTrue(new File(q, "r").mkdirs());
        // Removing p/q/r walks upward: r, q and p go. The temporary root still holds f, so it
        // stops the walk with "Directory not empty" in the result.
        String rm = ClusterUNIXSpecific.clusterProcess("removeDirRecurse", new String[] {q + "/r"}, "localhost");
        assertFalse(q.getParentFile().exists());
        assertTrue(rm, rm.contains("Directory not empty"));
        // a ...Node command for another node succeeds without running
        assertEquals("", ClusterUNIXSpecific.clusterProcess("copyfileNode", new String[] {f, g, "other"}, "localhost"));
        assertFalse(new File(g).exists());
        // Command and node names match without regard to case.
        assertEquals("", ClusterUNIXSpecific.clusterProcess("COPYFILENODE", new String[] {f, g, "LOCALHOST"}, "localhost"));
        assertTrue(new File(g).exists());
    }

    @Test
    public void finalClusterNeedsNodesAndAStagedLog() throws Exception {
        ClusterRegister cr = new ClusterRegister(tmp.getRoot().getPath());
        // With null nodes, or with nothing staged, finalCluster refuses to start.
        assertFalse(cr.finalCluster(null, cb));
        assertFalse(cr.finalCluster("localhost|", cb));
        // after a run the same object stages and runs again
        String d = tmp.getRoot().getPath();
        assertTrue(cr.writeClusterLog("createDir|" + d + "/a"));
        run(cr, "localhost|", 0);
        // A run uses up the staged lines, so the same object needs new lines before it starts
        // again.
        assertFalse(cr.finalCluster("localhost|", cb));
        assertTrue(cr.writeClusterLog("createDir|" + d + "/b"));
        run(cr, "localhost|", 0);
        assertTrue(new File(d, "b").isDirectory());
        assertEquals(2, callbacks.get());
    }

    @Test
    public void cancelFinalClusterStopsTheThreadsWithoutACallback() throws Exception {
        String d = tmp.getRoot().getPath();
        ClusterRegister cr = new ClusterRegister(d);
        // Enough lines that the run is still going when it is cancelled.
        for (int i = 0; i < 300; i++)
            cr.writeClusterLog("createDir|" + d + "/" + i);
        assertTrue(cr.finalCluster("localhost|", cb));
        assertTrue(cr.pollFinalCluster());
        cr.cancelFinalCluster();
        while (cr.pollFinalCluster())
            Thread.sleep(10);
        // An extra wait, so that a late callback would still be counted.
        Thread.sleep(100);
        assertEquals(0, callbacks.get());
        assertFalse(new File(d, "299").exists());
    }

    @Test
    public void activeNodesComeFromLsnodesWithTheLocalNodeFirst() throws Exception {
        // lsnodes lists "n1 localhost n3", numbered 1 to 3; the local node is localhost
        GetActiveNodes active = new GetActiveNodes(System.getenv("ORACLE_HOME"));
        assertTrue(active.init());
        // Each nodeInfo entry is name|number|name|, with the local node first and the others in
        // lsnodes order.
        assertArrayEquals(new String[] {"localhost|2|localhost|", "n1|1|n1|", "n3|3|n3|"}, active.nodeInfo());
        assertArrayEquals(new String[] {"localhost", "n1", "n3"}, active.nodeList());
        assertEquals(3, active.nodeNum());
        // a home whose path has a space
        File bin = new File(tmp.getRoot(), "oracle home/bin");
        assertTrue(bin.mkdirs());
        // COPY_ATTRIBUTES keeps the execute permission on the copied lsnodes.
        Files.copy(new File(System.getenv("ORACLE_HOME"), "bin/lsnodes").toPath(), new File(bin, "lsnodes").toPath(),
            StandardCopyOption.COPY_ATTRIBUTES);
        assertTrue(new GetActiveNodes(bin.getParent()).init());
    }
}

/*
 * Checks the non-UNIX path under the host's own os.name. The platform group is unknown, and
 * finalCluster marks each node with "Invalid OS" and runs nothing, yet still calls back once. A
 * failed lsnodes lookup keeps later lookups failing.
 */
package oracle.ops.config.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs in its own JVM with this machine's os.name, Linux. */
public class LinuxTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void onLinuxEveryNodeEndsWithInvalidOS() throws Exception {
        assertEquals("## UNKNOWN ##", DeterminePlatform.OSGroup());
        String d = tmp.getRoot().getPath();
        AtomicInteger callbacks = new AtomicInteger();
        ClusterRegister cr = new ClusterRegister(d);
        cr.writeClusterLog("createDir|" + d + "/x");
        // Two nodes, so errorNodeArray has two entries to check.
        assertTrue(cr.finalCluster("localhost|offline|", callbacks::incrementAndGet));
        while (cr.pollFinalCluster())
            Thread.sleep(10);
        for (FinalErrorObject error : cr.errorNodeArray) {
            assertEquals("Invalid OS", error.getFinalErrorCommand());
            assertNull(error.getFinalErrorOSD());
        }
        assertEquals(1, callbacks.get());
        assertFalse(new File(d, "x").exists());
    }

    @Test
    public void aMissingLsnodesTurnsLaterLookupsOff() {
        assertFalse(new GetActiveNodes(tmp.getRoot().getPath()).init());
        // Once one init has failed, the test expects a later one to fail even for the real home.
        assertFalse(new GetActiveNodes(System.getenv("ORACLE_HOME")).init());
    }
}

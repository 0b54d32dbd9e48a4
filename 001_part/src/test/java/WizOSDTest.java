/*
 * Checks WizOSD on the host it runs on. The memory and CD figures depend on the free command and
 * on /etc/mtab, so those two tests run this class's main in a child JVM inside a private mount
 * namespace and read back its output; they are skipped unless the user is root. The other tests
 * call one shared WizOSD directly and compare it with figures Java reads itself.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WizOSDTest {
	/**
	 * Directory of helper files (bin/free, oracle_home) given as the stubs.dir system property.
	 */
	private static final String STUBS = System.getProperty("stubs.dir");
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	private final WizOSD w = new WizOSD();

	/** Run in a child JVM by inNamespace: prints the memory figures and the CD mount point. */
	public static void main(String[] args) {
		WizOSD w = new WizOSD();
		// Five fields, one space apart, in the order the callers of inNamespace index them: total,
		// available, swap, available RAM, CD mount point.
		System.out.print(w.getTotalMemory() + " " + w.getAvailableMemory() + " " + w.getSwapSize() + " "
			+ w.DBQueryAvailableRAM() + " " + w.DBQueryCD());
	}

	/** main above, in a private mount namespace with the free stand-in over /usr/bin/free and /etc/mtab holding mtab. */
	private String[] inNamespace(String mtab) throws Exception {
		assumeTrue("root".equals(System.getProperty("user.name")));
		File dir = tmp.newFolder();
		Files.write(new File(dir, "mtab").toPath(), mtab.getBytes());
		// The script's $0 to $3 are the four arguments after it. The overlay puts the folder
		// holding mtab above /etc, so its mtab hides the host's while the rest of /etc stays
		// readable; exec makes the child's exit status that of the JVM.
		Process p = new ProcessBuilder("unshare", "-m", "sh", "-c", "mount --bind \"$0/bin/free\" /usr/bin/free"
			+ " && mount -t overlay cd -o lowerdir=\"$1\":/etc /etc && exec \"$2\" -cp \"$3\" WizOSDTest",
			STUBS, dir.getPath(), System.getProperty("java.home") + "/bin/java", System.getProperty("java.class.path"))
			.redirectErrorStream(true).start();
		// Output is read to the end before waitFor, so a full pipe cannot stall the child.
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(out, 0, p.waitFor());
		return out.split(" ");
	}

	/**
	 * Digits of the first line starting with key and a colon, e.g. "MemTotal:  16318060 kB" gives
	 * 16318060; a missing key fails the test.
	 */
	private static long meminfo(String key) throws Exception {
		for (String line : Files.readAllLines(Paths.get("/proc/meminfo")))
			if (line.startsWith(key + ":"))
				return Long.parseLong(line.replaceAll("\\D", ""));
		throw new AssertionError(key);
	}

	@Test
	public void memoryFiguresAreKilobytesFromFree() throws Exception {
		String[] f = inNamespace("proc /proc proc rw 0 0\n");
		long total = meminfo("MemTotal");
		assertEquals(total, Long.parseLong(f[0]));
		// Free memory moves between the two reads, so a tenth of the total is allowed.
		assertEquals(meminfo("MemFree"), Long.parseLong(f[1]), total / 10);
		assertEquals(meminfo("SwapTotal"), Long.parseLong(f[2]));
		// DBQueryAvailableRAM is the free figure in bytes
		assertEquals(Long.parseLong(f[1]) * 1024, Long.parseLong(f[3]), total / 20 * 1024);
		// This mtab has no iso9660 line, and string concatenation turns the null result into
		// "null".
		assertEquals("null", f[4]);
	}

	@Test
	public void DBQueryCDGivesTheMountPointOfTheFirstIso9660Line() throws Exception {
		// Two iso9660 lines; only the first one's mount point counts.
		assertEquals("/media/cdrom", inNamespace("/dev/sda1 / ext4 rw 0 0\n/dev/sr0 /media/cdrom iso9660 ro 0 0\n"
			+ "/dev/sr1 /media/cdrom1 iso9660 ro 0 0\n")[4]);
	}

	@Test
	public void diskSpaceAndMountPoint() {
		String d = tmp.getRoot().getPath();
		long kb = w.getFreeDiskSpace(d);
		// Free space can change between the reads, hence the 262144 KB allowance.
		assertEquals(tmp.getRoot().getUsableSpace() / 1024, kb, 262144);
		assertEquals(kb * 1024, w.DBQueryDiskSpace(d), 262144 * 1024);
		assertEquals(0, w.DBQueryDiskSpace(""));
		assertEquals(0, w.DBQueryDiskSpace(d + "/missing"));
		// For a path that does not exist, the expected answer is the nearest existing directory
		// above it; a relative or empty path gives null.
		assertEquals(d, w.getMountPoint(d + "/no/such/dir"));
		assertEquals("/", w.getMountPoint("/no-such-top/dir"));
		assertNull(w.getMountPoint("no-such-relative/dir"));
		assertNull(w.getMountPoint(""));
	}

	@Test
	public void DBBannerReadsTheEditionFromSvrmgrl() {
		assertEquals("Enterprise Edition", w.DBBanner(STUBS + "/oracle_home"));
		assertEquals("Workgroup", w.DBBanner(tmp.getRoot().getPath()));
	}

	@Test
	public void oracleHomeAndEnvironment() {
		assertEquals(STUBS + "/oracle_home", w.CheckforOraclePath());
		assertEquals(System.getenv("HOME"), w.getEnvValue("HOME"));
		assertEquals("", w.DBQueryEnv("NO_SUCH_VARIABLE_HERE"));
		// ORACLE_HOME is set, ORACLE is not
		assertEquals("", w.DBQueryEnv("ORACLE"));
		assertEquals("", w.getDerivedOracleHome());
	}

	@Test
	public void CreateSymLinkPointsLinkToAtLinkFrom() throws Exception {
		File link = new File(tmp.getRoot(), "link");
		assertTrue(w.CreateSymLink(link.getPath(), STUBS));
		assertEquals(Paths.get(STUBS), Files.readSymbolicLink(link.toPath()));
	}

	@Test
	public void remshellAndRemcopyFollowTheRemoteExitStatus() throws Exception {
		File f = tmp.newFile("f"), copy = new File(tmp.getRoot(), "copy");
		Files.write(f.toPath(), List.of("data"));
		// The result of remshell follows the exit status of the command run on the node.
		assertTrue(w.remshell("localhost", "test -f " + f));
		assertFalse(w.remshell("localhost", "test -d " + f));
		assertTrue(w.remcopy("localhost", f.getPath(), copy.getPath()));
		assertEquals(List.of("data"), Files.readAllLines(copy.toPath()));
		assertFalse(w.remcopy("localhost", f + "-missing", copy.getPath()));
	}

	@Test
	public void DBCheckRunTellsWhetherAProcessRuns() throws Exception {
		assertTrue(w.DBCheckRun("java"));
		assertFalse(w.DBCheckRun("no-such-process"));
		// a process name with a space
		File sleep = new File(tmp.getRoot(), "my sleep");
		Files.createSymbolicLink(sleep.toPath(), Paths.get("/bin/sleep"));
		// The process is started through a link whose name has a space, so the lookup must match
		// the whole name; destroy in finally stops it even when the assertion fails.
		Process p = new ProcessBuilder(sleep.getPath(), "30").start();
		try {
			assertTrue(w.DBCheckRun("my sleep"));
		} finally {
			p.destroy();
		}
	}

	@Test
	public void existingFileAndListenerPath() throws Exception {
		String home = tmp.newFolder("home").getPath();
		assertTrue(w.CheckforExistingFile(home));
		assertFalse(w.CheckforExistingFile(home + "/missing"));
		assertNull(w.CheckforListenerPath(home));
		// the listener paths are built with '\' on every OS
		String listener = home + "\\net80\\admin\\listener.ora";
		assertTrue(new File(listener).createNewFile());
		assertEquals(listener, w.CheckforListenerPath(home));
	}

	@Test
	public void OSAuthEnabledOnLinux() {
		assertTrue(w.OSAuthEnabled(false, ""));
	}
}

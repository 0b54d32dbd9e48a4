/*
 * Calls each WizOSD query in turn and prints its result with the unit it is reported in; with any
 * argument it prints DBQueryCD alone and stops. The disk, mount point, link and copy calls all
 * work inside one new temporary directory. The home returned by CheckforOraclePath feeds DBBanner,
 * the link target and the remcopy source, and the files made are removed at the end.
 */
import java.io.File;
import java.nio.file.Files;

/**
 * Shows each WizOSD job on this machine. Start it as the README says: ORACLE_HOME set to the
 * stand-in home, the rsh/rcp stand-ins on PATH, and in a private mount namespace with the free
 * stand-in over /usr/bin/free. With any argument it prints DBQueryCD alone.
 */
public class WizOSDExample {
	public static void main(String[] args) throws Exception {
		WizOSD w = new WizOSD();
		if (args.length > 0) {
			System.out.println("DBQueryCD: " + w.DBQueryCD());
			return;
		}
		System.out.println("getTotalMemory: " + w.getTotalMemory() + " KB");
		System.out.println("getAvailableMemory: " + w.getAvailableMemory() + " KB");
		System.out.println("getSwapSize: " + w.getSwapSize() + " KB");
		System.out.println("DBQueryAvailableRAM: " + w.DBQueryAvailableRAM() + " bytes");
		// Fresh directory for the disk-space, link and copy calls; it exists, so the space figures
		// are for its file system.
		File dir = Files.createTempDirectory("wizosd").toFile();
		String d = dir.getPath();
		System.out.println("getFreeDiskSpace(" + d + "): " + w.getFreeDiskSpace(d) + " KB");
		System.out.println("DBQueryDiskSpace(" + d + "): " + w.DBQueryDiskSpace(d) + " bytes");
		// A path below d that does not exist; WizOSDTest expects d itself back for such a path.
		System.out.println("getMountPoint(" + d + "/no/such): " + w.getMountPoint(d + "/no/such"));
		String home = w.CheckforOraclePath();
		System.out.println("CheckforOraclePath: " + home);
		System.out.println("DBQueryEnv(ORACLE_HOME): " + w.DBQueryEnv("ORACLE_HOME"));
		System.out.println("getEnvValue(HOME): " + w.getEnvValue("HOME"));
		System.out.println("getDerivedOracleHome: \"" + w.getDerivedOracleHome() + "\"");
		System.out.println("DBBanner: " + w.DBBanner(home));
		File link = new File(dir, "link"), copy = new File(dir, "copy");
		// The link path comes first, then the target, which readSymbolicLink prints back.
		System.out.println("CreateSymLink: " + w.CreateSymLink(link.getPath(), home)
			+ ", " + link + " -> " + Files.readSymbolicLink(link.toPath()));
		System.out.println("remshell(localhost, test -d " + d + "): " + w.remshell("localhost", "test -d " + d));
		System.out.println("remshell(localhost, rmdir " + d + "/no/such): " + w.remshell("localhost", "rmdir " + d + "/no/such"));
		System.out.println("remcopy(localhost, svrmgrl, " + copy + "): " + w.remcopy("localhost", home + "/bin/svrmgrl", copy.getPath())
			+ ", CheckforExistingFile: " + w.CheckforExistingFile(copy.getPath()));
		System.out.println("DBCheckRun(java): " + w.DBCheckRun("java"));
		System.out.println("DBCheckRun(no-such-process): " + w.DBCheckRun("no-such-process"));
		System.out.println("CheckforListenerPath: " + w.CheckforListenerPath(home));
		System.out.println("OSAuthEnabled: " + w.OSAuthEnabled(true, ""));
		System.out.println("DBQueryCD: " + w.DBQueryCD());
		// Files go before the directory, since File.delete removes a directory only when it is
		// empty.
		link.delete();
		copy.delete();
		dir.delete();
	}
}

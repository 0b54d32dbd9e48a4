/*
 * Reports host facts for a setup tool (free and total memory, swap, free disk space, mount points,
 * the CD mount, environment variables, the Oracle home, the listener file) and runs local and
 * remote shell commands. Every public method branches on the os.name value held in OSName: Windows
 * NT, 95 and 98 go to native methods in a DLL that the constructor loads, while Linux and Solaris
 * run external programs and pick fields from their text output by zero-based line and token
 * position. The Linux helpers return kilobytes, and DBQueryAvailableRAM and DBQueryDiskSpace scale
 * them to bytes.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class WizOSD {
	/**
	 * OSName is set by its field initializer before this body runs, so it can be tested here. Only
	 * on Windows, the install root is taken from user.dir by cutting just before "assistants", or
	 * else before "jre". For example "C:\orant\assistants\dbca" has "assistants" at index 9,
	 * giving "C:\orant" and loading "C:\orant\bin\WizOSD.dll". If neither word appears, user.dir
	 * is used unchanged.
	 */
	public WizOSD()
	{
		if(OSName.compareTo(WinNT) == 0 ||
		   OSName.compareTo(Win95) == 0 ||
		   OSName.compareTo(Win98) == 0) {
			// load bin\WizOSD.dll via path relative to the current location
			String dllPath = System.getProperty("user.dir");
			int assistantsIndex = dllPath.toLowerCase().indexOf("assistants");

			if(assistantsIndex == -1) {
				int jreIndex = dllPath.toLowerCase().indexOf("jre");
				if(jreIndex != -1) {
					dllPath = dllPath.substring(0, jreIndex-1);
				}
			} else {
				dllPath = dllPath.substring(0, assistantsIndex - 1);
			}

			try {
				System.load(dllPath + "\\bin\\WizOSD.dll");
			} catch (UnsatisfiedLinkError e) {
				// A failed load ends the whole JVM with status 0, so later native calls never run
				// without the library.
				System.exit(0);
			}
			
		}
	}
	/**
	 * Compared by exact string match, so any os.name other than these five constants falls through
	 * to each method's default branch.
	 */
	String OSName = System.getProperty("os.name");
	private static final String Linux = "Linux";
	private static final String WinNT = "Windows NT";
	private static final String Win95 = "Windows 95";
	private static final String Win98 = "Windows 98";
	private static final String Solaris = "Solaris";
	private static final int LRAM = 1;
	private static final int MOUNTPOINT = 2;
	private static final int FREESPACE = 3;
        private static final int FREEDISKSPACE=4;
	private static final int LSWAP = 2;
	private static final int TOTALSPACE = 1;
	// The following native methods are in libWizOSD dynamic library
	public native String DBBannerNT(String ORACLE_HOME);
        public native long DBQueryAvailableRAMNT();
        public native long DBQueryDiskSpaceNT(String SPath);
	public native long DBQueryDriveType();
	public native boolean DBAddRegistry(String hKey, String SubKey, String ChildKey);
	public native boolean DBDeleteRegistry(String hKey, String ChildKey);
	public native int DBQueryColors();
	public native String DBQueryKeys(String key,String valueName);
	public native boolean DBQueryServiceExist(String serviceName,
		String hostname);
	public native boolean DBStartService(String hostname);
	public native boolean DBStopService(String hostname);
	public native boolean DBServiceStarted(String hostname);
	public native String DBQueryRegistry(String keyBranch, String leafKey);
	public native String DBEnumerateService(String serviceName);
	public native String DBQueryFileVersion(String fullFilePath);
	public native boolean DBOSAuthEnabled(String osUserName);
	public native boolean DBWriteRegistry(String regKey, String key, 
				String regData, boolean createVal);
	public native String getEnv(String envName);
	public native String[] GetLogicalDrives();
	/**
	 * On Linux, runs free -ok, keeps line LRAM (the Mem line) and returns its token 3, the free
	 * column in kilobytes. For "Mem: 4000 2500 1500" the tokens are Mem:, 4000, 2500, 1500, so it
	 * returns 1500. Other systems get 0.
	 */
	public long getAvailableMemory() {
		long availableMem = 0;
		String memLine = "";
                
		if(OSName.compareTo(Linux) == 0)
 		{
			String readLine = "";
			String sValue = "";
			Runtime r = Runtime.getRuntime();
        		try {
              		
				Process p = r.exec("/usr/bin/free -ok ");
		        	BufferedReader b = new BufferedReader(new InputStreamReader
                        	                         (p.getInputStream()));
				int lineNumber = 0;
				while ((readLine = b.readLine()) != null) {
					memLine = readLine;
	       		      		if( lineNumber == LRAM) break;
	              			lineNumber++;
				}
		         	b.close();
			} catch (IOException e) {
			}
                        // free column of the Mem line
                        StringTokenizer st = new StringTokenizer(memLine);
                        int i = 0;
                        while(st.hasMoreTokens()) {
                           sValue = st.nextToken();
                           if(i == FREESPACE) break;
                           i++;
                        }
                        availableMem = Long.parseLong(sValue);
		}
		return availableMem;
	}
	/**
	 * Same free -ok parse as getAvailableMemory but takes token 1 of the Mem line, so "Mem: 4000
	 * 2500 1500" gives 4000 kilobytes.
	 */
	public long getTotalMemory() {
		long totalMem = 0;
		String memLine = "";
                
		if(OSName.compareTo(Linux) == 0)
 		{
		
			String readLine = "";
			String sValue = "";
			Runtime r = Runtime.getRuntime();
        		try {
              		
				Process p = r.exec("/usr/bin/free -ok ");
		        	BufferedReader b = new BufferedReader(new InputStreamReader
                        	                         (p.getInputStream()));
				int lineNumber = 0;
				while ((readLine = b.readLine()) != null) {
					memLine = readLine;
	       		      		if( lineNumber == LRAM) break;
	              			lineNumber++;
				}
		         	b.close();
			} catch (IOException e) {
			}
                        // total column of the Mem line
                        StringTokenizer st = new StringTokenizer(memLine);
                        int i = 0;
                        while(st.hasMoreTokens()) {
                           sValue = st.nextToken();
                           // TOTALSPACE is index 1, the total column just after the "Mem:" label.
                           if(i == TOTALSPACE) break;
                           i++;
                        }
                        totalMem = Long.parseLong(sValue);
		}
		return totalMem;
	}
	public long getSwapSize() {
		long swapSize = 0;
                
		String swapLine = "";
                
		if(OSName.compareTo(Linux) == 0)
 		{
		
			String readLine = "";
			String sValue = "";
			Runtime r = Runtime.getRuntime();
        		try {
              		
				Process p = r.exec("/usr/bin/free -ok ");
		        	BufferedReader b = new BufferedReader(new InputStreamReader
                        	                         (p.getInputStream()));
				int lineNumber = 0;
				while ((readLine = b.readLine()) != null) {
					swapLine = readLine;
	       		      		if( lineNumber == LSWAP) break;
	              			lineNumber++;
				}
		         	b.close();
			} catch (IOException e) {
			}
                        // total column of the Swap line
                        StringTokenizer st = new StringTokenizer(swapLine);
                        int i = 0;
                        while(st.hasMoreTokens()) {
                           sValue = st.nextToken();
                           if(i == TOTALSPACE) break;
                           i++;
                        }
                        swapSize = Long.parseLong(sValue);
		}
		return swapSize;
	}
	public long getFreeDiskSpace(String Path) {
		long availableSpace = 0;
                
		String lastLine = "";
                
		if(OSName.compareTo(Linux) == 0)
 		{
		
			String readLine = "";
			String sValue = "";
			Runtime r = Runtime.getRuntime();
        		try {
              		
				// Path is passed as its own argument rather than through a shell, so spaces or
				// shell characters in it reach df literally.
				Process p = r.exec(new String[] {"/bin/df", "-k", Path});
		        	BufferedReader b = new BufferedReader(new InputStreamReader
                        	                         (p.getInputStream()));
				// Only the last line is kept, because df prints a header first and may split a
				// long device name onto its own line.
				while ((readLine = b.readLine()) != null) {
					lastLine = readLine;
	              			
				}
		         	b.close();
			} catch (IOException e) {
			}
                        // grab the available column from the last df line
                        StringTokenizer st = new StringTokenizer(lastLine);
                        // A wrapped last line starts with blanks and has no device token, so its
                        // count starts at 1.
                        int i = lastLine.startsWith(" ") ? 1 : 0;
                        // The loop stops once i is four, so sValue is index 3, the available
                        // column. For example, "/dev/sda1 1000 400 600 40% /" gives 600
                        // (kilobytes).
                        while(st.hasMoreTokens() && i != FREEDISKSPACE) {
                           sValue = st.nextToken();
                           i++;
                        }
			// If df printed nothing or failed to start, sValue is still "" and parseLong throws
			// NumberFormatException.
			availableSpace = Long.parseLong(sValue);
		}
		return availableSpace;
	}
	// Given the Path, check to see if the mount point exists.  If it doesn't
	// take the last component off the path separated by the file
	// separator and try again.
	public String getMountPoint(String Path) {
                
		// On Unix, trims trailing path components until an existing path remains. For example
		// "/opt/app/missing/dir", where only "/opt/app" exists, returns "/opt/app". A relative
		// path with no separator that does not exist yields null.
		if(OSName.compareTo(Solaris) == 0 || OSName.compareTo(Linux) == 0)
 		{
			if(Path.equals("")) return null;
	
			while(!(new File(Path)).exists()) {
				int dirStart = Path.lastIndexOf(File.separator);
	
				if(dirStart == -1)
					return null;
				// Keeps the root "/" instead of cutting to an empty string: "/nothere" becomes
				// "/", which exists and ends the loop.
				if(dirStart == 0 && Path.length() > 1)
					Path = Path.substring(0, dirStart+1);
				else
	      	        		Path = Path.substring(0, dirStart);
			}
			return(Path);
		} else if(OSName.compareTo(WinNT) == 0 ||
		   OSName.compareTo(Win95) == 0 ||
		   OSName.compareTo(Win98) == 0) {
			File f = new File(Path);

			// On Windows, returns the upper-cased first two characters of the absolute path plus a
			// backslash, for example "c:\data\x" gives "C:\".
			return(f.getAbsolutePath().substring(0,2).toUpperCase() + "\\");
		}
		return null;
	}
	/**
	 * Returns bytes. An empty or nonexistent path gives 0 without running df. On Windows the
	 * native call's result is returned unscaled.
	 */
	public long DBQueryDiskSpace(String Path) {
		long Tot = 0L;

        	if(OSName.compareTo(Solaris) == 0)
		{
			if(Path.equals("")) return Tot;
	
			if(!(new File(Path)).exists()) return Tot;
	
			Tot = getFreeDiskSpace(Path); 
			// Values above this threshold become Long.MAX_VALUE instead of being multiplied.
			// Otherwise kilobytes times 1024, so 600 becomes 614400 bytes.
			if(Tot > 9007199254740991L)
				Tot = Long.MAX_VALUE;
			else
				Tot = Tot * 1024;
		} else if(OSName.compareTo(Linux) == 0)
		{
			if(Path.equals("")) return Tot;
	
			if(!(new File(Path)).exists()) return Tot;
	
			Tot = getFreeDiskSpace(Path);
			if(Tot > 9007199254740991L)
				Tot = Long.MAX_VALUE;
			else
			Tot = Tot * 1024;
		} else if(OSName.compareTo(WinNT) == 0 ||
		   OSName.compareTo(Win95) == 0 ||
		   OSName.compareTo(Win98) == 0) {
			Tot = DBQueryDiskSpaceNT(Path);
		
		}
		return Tot;
	}
	/**
	 * Same scaling as DBQueryDiskSpace, applied to the free-memory figure. For example 1500
	 * kilobytes become 1536000 bytes.
	 */
	public long DBQueryAvailableRAM() {
		long Tot = 0L;

		if(OSName.compareTo(Solaris) == 0)
		{
			Tot = getAvailableMemory();
			if(Tot > 9007199254740991L)
				Tot = Long.MAX_VALUE;
			else
				Tot = Tot * 1024;
		} else if(OSName.compareTo(Linux) == 0)
		{
			Tot = getAvailableMemory();
			if(Tot > 9007199254740991L)
				Tot = Long.MAX_VALUE;
			else
				Tot = Tot * 1024;
		} else if(OSName.compareTo(WinNT) == 0 ||
		   OSName.compareTo(Win95) == 0 ||
		   OSName.compareTo(Win98) == 0) {
			Tot = DBQueryAvailableRAMNT();
	 	}
		return Tot;
	}
	/**
	 * On Unix, runs ORACLE_HOME/bin/svrmgrl with command=exit and returns "Enterprise Edition" if
	 * any output line contains that text. Otherwise, including on an IOException, it returns
	 * "Workgroup". Windows defers to the native call, and other systems get "Workgroup".
	 */
	public String DBBanner(String ORACLE_HOME) {
		String OracleBanner = "Workgroup";

		if(OSName.compareTo(Solaris) == 0 || OSName.compareTo(Linux) == 0)
		{
			String buffer = null;
			String exe = ORACLE_HOME + "/bin/svrmgrl";
			String[] cmd = {exe, "command=exit"};
			Runtime r = Runtime.getRuntime();
			try {
				Process p = r.exec(cmd);
		    		BufferedReader b = new BufferedReader(new InputStreamReader
		             	    (p.getInputStream()));
		     
				while ((buffer = b.readLine()) != null) {
		                   if(buffer.indexOf("Enterprise Edition") != -1)
					OracleBanner = "Enterprise Edition";
		                   
				  }
				  b.close();
		     	} catch (IOException e) {
				System.out.println("IOException : "+ e);
		     	} //end try
		} else if(OSName.compareTo(WinNT) == 0 ||
		   OSName.compareTo(Win95) == 0 ||
		   OSName.compareTo(Win98) == 0) {
			OracleBanner = DBBannerNT(ORACLE_HOME);

                }
		return OracleBanner;
	}
	/**
	 * NT returns the derived home only if the registry lookup is null or equals it ignoring case,
	 * and null otherwise. 95 and 98 return the derived home unchecked. Unix returns the
	 * ORACLE_HOME variable if it names a directory, and "" otherwise. Any other system gets "".
	 */
	public String CheckforOraclePath(){
		String homedirload = "";
		if(OSName.compareTo(WinNT) == 0) {
			String OracleHome = getDerivedOracleHome();
			homedirload = DBQueryKeys(OracleHome,"ORACLE_HOME");
		
			if((null == homedirload) || (homedirload.equalsIgnoreCase(OracleHome)))
				return OracleHome;
			else
				return null;
		} else if(OSName.compareTo(Win95) == 0 ||
		   OSName.compareTo(Win98) == 0) {
			String OracleHome = getDerivedOracleHome();
			return OracleHome;

		} else if(OSName.compareTo(Solaris) == 0 || OSName.compareTo(Linux) == 0)
 		{
			homedirload = DBQueryEnv("ORACLE_HOME");
			// DBQueryEnv returns "" rather than null for an unset variable, and new
			// File("").isDirectory() is false, so that case also ends as "".
			if (null == homedirload) homedirload = "";
			else {
				File oraTestHome = new File(homedirload);
				if(!oraTestHome.isDirectory()) homedirload = "";
			}
			return homedirload;
                }
                return homedirload;
	}
	/**
	 * Windows reads the variable through the native getEnv; every other system parses env output
	 * through DBQueryEnv.
	 */
	public String getEnvValue(String envName) {
		if(OSName.compareTo(WinNT) == 0 || OSName.compareTo(Win95) == 0 ||
		   OSName.compareTo(Win98) == 0) 
			return getEnv(envName);
		else 
			return DBQueryEnv(envName);
	}

	/**
	 * Uses the same cut-before-"assistants", else cut-before-"jre" rule as the constructor. On
	 * non-Windows systems it returns "".
	 */
	public String getDerivedOracleHome() {
		String OracleHome = "";
		
		if(OSName.compareTo(WinNT) == 0 ||
		   OSName.compareTo(Win95) == 0 ||
		   OSName.compareTo(Win98) == 0) {
			// derive ORACLE_HOME from the current directory
			OracleHome = System.getProperty("user.dir");
			int assistantsIndex = OracleHome.toLowerCase().indexOf("assistants");
            if(assistantsIndex == -1) {
                int jreIndex = OracleHome.toLowerCase().indexOf("jre");
                if ( jreIndex != -1 ) {
                    OracleHome = OracleHome.substring(0, jreIndex-1);
                }
                } else
				OracleHome = OracleHome.substring(0, assistantsIndex - 1);
                
		}
		return(OracleHome);
	}

	/**
	 * Runs "ln -s linkFrom linkTo", which makes linkTo a link pointing at linkFrom. Returns false
	 * only when ln cannot be started or the wait is interrupted; ln's exit status is not
	 * inspected.
	 */
	public boolean CreateSymLink(String linkTo,String linkFrom) {
		Runtime r = Runtime.getRuntime();
                Process p = null;
		try {
		       	String[] executable = {"/bin/ln", "-s", linkFrom, linkTo};
		       	p = r.exec(executable);
			p.waitFor();
		} catch (InterruptedException e) {
                	return false; 
               	} catch (IOException e) {
                	return false; 
		}
                return true; 
	} 
	// Executes any command on a remote host.  Returns true if the command executed without
	// any error, false otherwise
	public boolean remshell(String Host, String command) {
		Runtime r = Runtime.getRuntime();
		Process p = null;
		// Hosts starting with "-" are refused so that rsh cannot read them as options. Null or
		// empty hosts are refused too.
		if (Host == null || Host.length() == 0 || Host.startsWith("-"))
			return false;
		try {
               		// The command goes to rsh as one argument and is interpreted by the remote
               		// shell. A positive exit status means failure.
               		String[] executable = {"rsh", Host, command};
                       	p = r.exec(executable);
			int retVal = p.waitFor();
			if (retVal > 0) return false;
                } catch (InterruptedException e) {
                	return false;
                } catch (IOException e) {
                       	return false;
                }
		return true;
	}
	public boolean remcopy(String host, String localPath, String remotePath ) {
                Runtime r = Runtime.getRuntime();
                Process p = null;
                if (host == null || host.length() == 0 || host.startsWith("-"))
                        return false;
                try {
                        // Copies localPath to the remote target written as "host:remotePath". It
                        // uses the same host checks and exit-status rule as remshell.
                        String[] executable = {"rcp", localPath, host + ":" + remotePath};
                        p = r.exec(executable);
                        int retVal = p.waitFor();
                        if (retVal > 0) return false;
                } catch (InterruptedException e) {
                        return false;
                } catch (IOException e) {
                        return false;
                }
                return true;
	}
	/**
	 * These three do no work and report success for any input.
	 */
	public boolean DBStartExec(String ORACLE_HOME) {return true;}
	public boolean DBStartUp(String val) {return true;}
	public boolean DBShutDown(String val) {return true;}
	public boolean DBCheckRun(String Name) {
		Runtime r = Runtime.getRuntime();

		try {
		 	// Name is passed as the shell's positional parameter $1 rather than spliced into the
		 	// command string. The "--" makes grep treat a name starting with "-" as a pattern. Any
		 	// matching line, which can be a substring match anywhere in a ps line, counts as
		 	// running.
		 	Process p = r.exec(new String[] {"/bin/sh", "-c", "/bin/ps -e | grep -- \"$1\"", "sh", Name});

		 	BufferedReader cur = new BufferedReader(new InputStreamReader
						(p.getInputStream()));
		
			if (cur.readLine() != null) { cur.close(); return true; }
		 	cur.close();
		} catch (IOException e) {
			System.out.println("IOException : "+ e);
		}
	 	return false;
	}	
	/**
	 * Exists covers directories as well as files.
	 */
	public boolean CheckforExistingFile(String FullFilePath) {
		File f = new File(FullFilePath);
		
		if (f.exists())
			return true;
		return false;
	}

	public String CheckforListenerPath(String ORACLE_HOME){
		String ListPath = null;
		String TNSPath = "";
			
		// The brace closes here, so only the registry lookup depends on NT or 95. The search below
		// runs on every system. Candidates are tried in order: the TNS_ADMIN directory, then
		// network\admin, net81\admin and net80\admin under ORACLE_HOME. The result is null if none
		// exists.
		if((OSName.compareTo(WinNT) == 0 ) || (OSName.compareTo(Win95) == 0)) {
			ListPath = DBQueryKeys(ORACLE_HOME,"TNS_ADMIN"); }
			if(CheckforExistingFile(ListPath + "\\" + "listener.ora"))
				TNSPath =  ListPath + "\\" + "listener.ora";
			else if (CheckforExistingFile (ORACLE_HOME + "\\network\\admin\\listener.ora"))
				TNSPath =  ORACLE_HOME + "\\network\\admin\\listener.ora";
			else if (CheckforExistingFile (ORACLE_HOME + "\\net81\\admin\\listener.ora"))
				TNSPath =  ORACLE_HOME + "\\net81\\admin\\listener.ora";
			else if (CheckforExistingFile (ORACLE_HOME + "\\net80\\admin\\listener.ora"))
				TNSPath =  ORACLE_HOME + "\\net80\\admin\\listener.ora";
			else return null;
		return(TNSPath);
	}	
	/**
	 * Unix always reports true, whatever the arguments. Windows reports false when UseDB is false
	 * and otherwise asks the native check with val. Other systems get false.
	 */
	public boolean OSAuthEnabled(boolean UseDB, String val) {
		if (OSName.compareTo(Solaris) == 0 || OSName.compareTo(Linux) == 0)
			return true;
		else if((OSName.compareTo(WinNT) == 0 ) || (OSName.compareTo(Win95) == 0) ||
		   (OSName.compareTo(Win98) == 0)) {
			if(UseDB == false)
				return false;
			else 
				return DBOSAuthEnabled(val);
		}
		return false;
	}

	public String  DBQueryCD() {
		// On Linux, the first iso9660 line of /etc/mtab gives the CD mount. For "/dev/cdrom
		// /mnt/cdrom iso9660 ro 0 0" the second token "/mnt/cdrom" is returned. No matching line
		// gives null.
		if (OSName.compareTo(Linux)  == 0) {
			 String mountPoint = "";
                         String readLine = "";
                         Runtime r = Runtime.getRuntime();
                         try {
                                 Process p = r.exec("/bin/grep iso9660 /etc/mtab");
                                 BufferedReader b = new BufferedReader(new InputStreamReader
                                                  (p.getInputStream()));
                                 if((readLine = b.readLine()) == null) {
                                         b.close();
                                         return null;
                                 }
                                
                                 b.close();
                         } catch (IOException e) {
                                 e.printStackTrace();
                         }
                         StringTokenizer mtabTokens = new StringTokenizer(readLine);
                         int value = 0;
                         // The loop stops after two tokens, so mountPoint holds the second one, the
                         // mount point.
                         while(mtabTokens.hasMoreTokens() && value != MOUNTPOINT ) {
                                mountPoint = mtabTokens.nextToken();
                                value++;
                        }
			return mountPoint;

                } else {
			// Every non-Linux system, Windows included, looks in /etc/vold.conf. The first line
			// mentioning label_cdrom.so yields its second token with a "/" added in front. A
			// missing file or no match gives null.
			String  cdromMount = "";
			String  file = "/etc/vold.conf";
        		try {
        			BufferedReader b = new BufferedReader(new FileReader(file));
        			String readLine = "";
        			while ((readLine = b.readLine()) != null) {
				    if (readLine.indexOf("label_cdrom.so")!= -1){
					int i=0;
					String startPoint="";
        				StringTokenizer st = new StringTokenizer(readLine);
        				while(st.hasMoreTokens()) {
        					if (++i == MOUNTPOINT) { startPoint = st.nextToken(); break;}
        					else st.nextToken();
        				}
					cdromMount = "/" + startPoint;
					b.close();
					return cdromMount;
				    }
				}
				b.close();
				return null;
			} catch (IOException e) {
			return null; }
		}

	}	

	/**
	 * Lines are matched by the whole name, envName followed by "=", and the last matching line
	 * wins.
	 */
	public String DBQueryEnv(String envName) {
		  Runtime r = Runtime.getRuntime();
		  Process p;
                  String retVal = "";
		  try {
                                // Linux uses /usr/bin/env and every other system /bin/env. An
                                // unset variable or a failed exec leaves "".
                                if (OSName.compareTo(Linux) == 0)
                                        p = r.exec("/usr/bin/env");
                                else    p = r.exec("/bin/env");
		                BufferedReader b = new BufferedReader(new InputStreamReader
		          	(p.getInputStream()));
		     
				String buffer; 
				while ((buffer = b.readLine()) != null) {
					if (buffer.startsWith(envName + "=")) {
				  		// The first "=" is the one right after the name, so values that contain
				  		// "=" are kept whole. For example "PATH=/a:/b" gives "/a:/b", and "X="
				  		// gives "".
				  		int pos = buffer.indexOf("=");
		                  		try {
                                          		retVal = buffer.substring(pos+1);
						} catch (StringIndexOutOfBoundsException e) {
							System.out.println("StringIndex Exception: "+ e);
					  	}
					}
		     		  }
		  		  b.close();
		  } catch (IOException e) {
			System.out.println("IOException : "+ e);
		  }
		  return retVal;
	
	}
}

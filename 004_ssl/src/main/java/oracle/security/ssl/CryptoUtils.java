/*
 * Wraps a native crypto library that a static initializer loads and initializes before any other
 * member can run. One random-generator handle, shared by every instance, is created lazily and
 * feeds getRandomBytes and generateCommonKey. Each instance holds its own encrypt/decrypt handle
 * pair, which generateDESKey sets up and freeCMem or finalize releases. encryptStatic and
 * decryptStatic skip instance state and take a key byte array from generateDESKeyStatic instead.
 * Most failures come back as null with a message printed while tracing is on, but a failed library
 * load or random setup ends the process.
 */
package oracle.security.ssl;

import java.io.IOException;

public class CryptoUtils {
  static {
      try {
        System.loadLibrary("njssl8");
      }  catch (Throwable thrw) {
        if (thrw instanceof SecurityException ) {
          System.out.println("ERROR: Loading library - cannot load ssl lib");
          System.exit(-1);
        }
        if (thrw instanceof UnsatisfiedLinkError) {
          System.out.println("ERROR: Loading library - library ssl does not exists");
          System.exit(-1);
        }
      }
      // Must run after the load attempt and before any other native method is called.
      doNativeInitialization();
  }

  // trace output is printed while the level is 0 or below
  private static int myDbg = 99;
  
  // only levels from 0 down to -4 are accepted
  public static void setTrace(int Dbg) {
     // Any value outside 0..-4, including every positive one, is ignored and the current level is
     // kept.
     if(Dbg <= 0 && Dbg > -5) myDbg = Dbg;
  }

  private static void trace(String str) {
     if(myDbg <= 0)  System.out.println(str);
  }

  private static native void doNativeInitialization();
  
  /**
   * Native state for this instance, null until generateDESKey runs and again after freeCMem or
   * finalize; encrypt and decrypt refuse to work unless both are set.
   */
  byte[] encAlgObjPtr;
  byte[] decAlgObjPtr;
  /**
   * Shared by all instances; null means the generator has not been created, and generateRandomAlgo
   * exits the process if its native call leaves it null.
   */
  static byte[] randomAlgoObjPtr = null;
  
  public static void generateRandomAlgo() {
    // Creates the generator only when none exists, and a repeat call just prints a note while
    // tracing; the later null check covers both branches.
    if (randomAlgoObjPtr == null)
      doNativeGenRandomAlgo();
    else
      if(myDbg <= 0) System.out.println("ERROR: Random Algo already created for this object.");
    if ( randomAlgoObjPtr == null) {
      System.out.println(" ERROR: Cannot create Random Algorithm");
      System.exit(-1);
    }
  }
  
  /**
   * Creates the shared generator on first use, then asks native code for numBytes bytes; main asks
   * for 8.
   */
  public static byte[] getRandomBytes(int numBytes) {
    if (randomAlgoObjPtr == null) {
      generateRandomAlgo();
    }
    return  doNativeGetRandomBytes(randomAlgoObjPtr, numBytes);
  }
  
  
  /**
   * Returns null with a traced message when either handle is missing or src is null; only the
   * encryption handle reaches native code.
   */
  public byte[] encrypt(byte[] src) {
    if(encAlgObjPtr == null || decAlgObjPtr == null) {
      if(myDbg <= 0) System.out.println("ERROR: Key Generation must precede encrypt/decrypt operations.");
      return null;
    }
    if(src == null) {
      if(myDbg <= 0) System.out.println("ERROR: Data input for encryption is null");
      return null;
    }
    return  doNativeEncryption(encAlgObjPtr, src);
  }

  /**
   * Has the same guards as encrypt, so it also needs both handles, but passes only decAlgObjPtr to
   * native code.
   */
  public byte[] decrypt(byte[] src) {
    if(encAlgObjPtr == null || decAlgObjPtr == null) {
      if(myDbg <= 0) System.out.println("ERROR: Key Generation must precede encrypt/decrypt operations.");
      return null;
    }
    if(src == null) {
      if(myDbg <= 0) System.out.println("ERROR: Data input for decryption is null");
      return null;
    }
    return  doNativeDecryption(decAlgObjPtr, src);
  }
  
 
  /**
   * Manual test driver: waits for input, sets tracing to -3, runs five instances through five
   * round trips each with a digest check, frees each instance explicitly, then runs three round
   * trips through the static key path.
   */
  public static void main(String argv[]) {
    System.out.println("Enter something to move ahead");
    myDbg = -3;
    try {
    byte[] moreBuf = new byte[100];
     // The read only pauses the run: its bytes are discarded and an IOException is ignored.
     System.in.read(moreBuf);
    } catch (IOException ioe) {
    
    }
    if (randomAlgoObjPtr == null)
      generateRandomAlgo();

    // The same 8 random bytes and the salt "abcd" build the key for every instance in the loop
    // below.
    byte[] myRandom = getRandomBytes(8);
    final int numtries = 5;
    for(int cycles=0;cycles<numtries;++cycles) {
      CryptoUtils crypto = new CryptoUtils();
      crypto.generateDESKey(myRandom,"abcd");
      if ( crypto.encAlgObjPtr == null || crypto.decAlgObjPtr == null ) {
        System.out.println("Error in creating alg objects.\n");
        System.exit(-1);
      }
      System.out.println("Entering encrypt/decrypt. for instance " + cycles + "\n");
      for( int loop=0; loop<numtries; ++loop) {
        String test = "This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.";
        byte[] testBuf = test.getBytes();
        testBuf = crypto.encrypt(testBuf);
        testBuf = crypto.decrypt(testBuf);
        String mytest = new String(testBuf);
        if (mytest.equals(test))  System.out.println("Successfull encrypt/decrypt.\n");
        else System.out.println("Failed encrypt/decrypt.\n");

        // Hashes the decrypted buffer; a null result or any length other than 20 bytes is reported
        // as failure.
        byte[] tmp = doNativeMessageDigest(testBuf);
        if ( ( tmp == null) || ( tmp.length != 20) )
          System.out.println(" Hashing Failed.\n");
        else
          System.out.println("Successfull hashing.\n");
      } 
      // Frees native state at the end of each cycle, so finalize later finds null handles and does
      // nothing.
      crypto.freeCMem();
      System.out.println("*********************************************");
    }

    System.out.println("Test static methods: ");
    if (randomAlgoObjPtr == null)
      generateRandomAlgo();
        
    myRandom = getRandomBytes(8);
    for(int cycles=0;cycles<3;++cycles) {
      byte[] desKey = CryptoUtils.doNativeGenDESKeyStatic(myRandom, "abcd");
      byte[] testBuf = "This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.".getBytes();
      testBuf = encryptStatic(desKey, testBuf);
      testBuf = decryptStatic(desKey, testBuf);
      String mytest = new String(testBuf);
      if (mytest.equals("This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.This is a test string for CryptoUtils.")) 
            System.out.println("Successfull static encrypt/decrypt " + cycles); 
      else System.out.println("Failed static encrypt/decrypt " + cycles); 
    } 
  }  

  /**
   * Returns 8 bytes from the shared generator, the same length main passes as key material to
   * generateDESKey.
   */
  public static byte[] generateCommonKey( ) {
    if (randomAlgoObjPtr == null)
      generateRandomAlgo();
    return doNativeGetRandomBytes(randomAlgoObjPtr, 8);
  }

  public void generateDESKey(byte[] commonKey, String salt) {
    // If either handle is already set, the call only prints a traced message, so an instance gets
    // keyed once unless freeCMem clears it first; main treats both handles still null afterwards
    // as failure.
    if(encAlgObjPtr != null || decAlgObjPtr != null) {
     if(myDbg <= 0) System.out.println("ERROR: DES key already created for this object.");   
    } else {
      doNativeGenDESKey(commonKey, salt); 
    }
  }

  public static byte[] getMessageDigest(byte []inBuf) {
    return doNativeMessageDigest(inBuf);
  }
  
  /**
   * Null on either side or unequal lengths gives false, and two empty arrays give true. The loop
   * stops at the first differing byte, so the time it takes depends on where the arrays differ.
   */
  public static boolean compareDigests(byte []leftDgst , byte[] rightDgst) {
    if (leftDgst == null || rightDgst == null) {
      return false;
    }
    if (leftDgst.length != rightDgst.length) {
      return false;
    }
    for(int i=0; i<leftDgst.length; ++i) {
      if(leftDgst[i] != rightDgst[i]) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Uses no instance state; the key bytes come from generateDESKeyStatic. A null key or null data
   * returns null and prints a message while tracing.
   */
  public static byte[] encryptStatic(byte[]DESkey , byte[] data) {
    if(DESkey == null) {
        if(myDbg <= 0) System.out.println("ERROR: Key not exists for encryption");
        return null;
    }
    if(DESkey == null) {
        if(myDbg <= 0) System.out.println("ERROR: encryption key null");
        return null;
    }
    if(data == null) {
      if(myDbg <= 0) System.out.println("ERROR: Data input for encryption is null");
      return null;
    }
    return CryptoUtils.doNativeEncryptionStatic(DESkey , data);
  
  }

  /**
   * Mirrors encryptStatic, and must use the same key bytes that encrypted the data.
   */
  public static byte[] decryptStatic(byte[]DESkey , byte[] data) {
    if(DESkey == null) {
        if(myDbg <= 0) System.out.println("ERROR: Key not exists for decryption");
        return null;
    }
    if(DESkey == null) {
        if(myDbg <= 0) System.out.println("ERROR: decryption key null");
        return null;
    }
    if(data == null) {
      if(myDbg <= 0) System.out.println("ERROR: Data input for decryption is null");
      return null;
    }
    return CryptoUtils.doNativeDecryptionStatic(DESkey , data);
  
  } 

   /**
    * Native code derives key bytes from commonKey and salt; the caller keeps them and passes them
    * to encryptStatic and decryptStatic.
    */
   public static byte[] generateDESKeyStatic(byte[] commonKey , String salt) {
     return doNativeGenDESKeyStatic(commonKey , salt);
   }

  private native byte[] doNativeEncryption(byte[] encAlgObj , byte[] src);
  private native byte[] doNativeDecryption(byte[] decAlgObj , byte[] encBuf);
  private native void doNativeGenDESKey(byte[] commonKey , String salt );
  private static native void doNativeGenRandomAlgo();
  private static native byte[] doNativeGetRandomBytes(byte[] randomAlgoObjPtr, int numBytes);
  private static native byte[] doNativeEncryptionStatic(byte[]key, byte[] data);
  private static native byte[] doNativeDecryptionStatic(byte[]key, byte[] data);
  private static native byte[] doNativeGenDESKeyStatic(byte[] commonKey , String salt);
  private static native byte[] doNativeMessageDigest(byte[] src);
  private native void doNativefreeAlgObjects(byte[] encAlgObj , byte[] decAlgObj);
  
  /**
   * Releases both handles together and nulls them, so a later call or finalize does not free them
   * again; if only one handle is set, nothing is freed.
   */
  public void freeCMem() {
    if (encAlgObjPtr != null && decAlgObjPtr != null) {
      doNativefreeAlgObjects(encAlgObjPtr, decAlgObjPtr);
      encAlgObjPtr = null;
      decAlgObjPtr = null;
      if(myDbg <= 0) System.out.println(" Performing explicit cleanup.\n");
    }
  }
  
  /**
   * Performs the same release as freeCMem when the collector finalizes an instance whose handles
   * were never freed explicitly.
   */
  protected void finalize() {
    if (encAlgObjPtr != null && decAlgObjPtr != null) {
      doNativefreeAlgObjects(encAlgObjPtr, decAlgObjPtr); 
      encAlgObjPtr = null;
      decAlgObjPtr = null;
       if(myDbg <= 0) System.out.println("Successfull Finalization (freed alg objs).\n");
    }
  }
}

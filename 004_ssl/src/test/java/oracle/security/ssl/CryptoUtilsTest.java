/*
 * Exercises CryptoUtils through its main program, through instances keyed with generateDESKey,
 * through the static key and decrypt helpers, and through the digest helpers. Every test works on
 * the same 38-byte TEXT. The native library is loaded once, before any test, so that a load
 * failure fails the run here.
 */
package oracle.security.ssl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class CryptoUtilsTest {

  private static final byte[] TEXT = "This is a test string for CryptoUtils.".getBytes();

  // CryptoUtils exits the JVM when njssl8 does not load: fail here instead
  @BeforeClass
  public static void loadLibrary() {
    System.loadLibrary("njssl8");
  }

  @Test
  public void mainPrintsOnlySuccessLines() {
    // The real standard streams are saved so the finally block restores them even when main
    // throws.
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    try {
      // main's reads of standard input get one empty line and then end of stream.
      System.setIn(new ByteArrayInputStream("\n".getBytes()));
      // Autoflush pushes each println into buf, so everything is there when it is read afterwards.
      System.setOut(new PrintStream(buf, true));
      CryptoUtils.main(new String[0]);
    } finally {
      System.setIn(in);
      System.setOut(out);
    }
    String printed = buf.toString();
    assertFalse(printed, printed.contains("Fail") || printed.contains("ERROR"));
    // A split limit of -1 keeps trailing empty pieces, so the number of pieces minus one counts
    // occurrences exactly, even when the output ends with the phrase.
    assertEquals(25, printed.split("Successfull encrypt/decrypt.", -1).length - 1);
    assertEquals(25, printed.split("Successfull hashing.", -1).length - 1);
    assertTrue(printed.contains("Successfull static encrypt/decrypt 2"));
  }

  private static CryptoUtils withKey(byte[] commonKey) {
    CryptoUtils crypto = new CryptoUtils();
    // The second argument also shapes the key: in wrongKeyDoesNotGiveBackTheText, changing "abcd"
    // to "abce" gives a key that does not decrypt.
    crypto.generateDESKey(commonKey, "abcd");
    return crypto;
  }

  @Test
  public void roundTripGivesBackTheText() {
    CryptoUtils crypto = withKey(CryptoUtils.generateCommonKey());
    byte[] enc = crypto.encrypt(TEXT);
    // The ciphertext is padded up to the next multiple of 8 and gains a full block when the length
    // is already a multiple of 8; for 38 bytes this gives 38 + 8 - 6 = 40, and for 40 bytes it
    // would give 48.
    assertEquals(TEXT.length + 8 - TEXT.length % 8, enc.length);
    assertFalse(new String(enc).contains("test string"));
    assertArrayEquals(TEXT, crypto.decrypt(enc));
    crypto.freeCMem();
  }

  @Test
  public void wrongKeyDoesNotGiveBackTheText() {
    byte[] enc = withKey("12345678".getBytes()).encrypt(TEXT);
    // The two keys differ only in their last byte.
    assertFalse(Arrays.equals(TEXT, withKey("12345679".getBytes()).decrypt(enc)));
    byte[] otherSalt = CryptoUtils.generateDESKeyStatic("12345678".getBytes(), "abce");
    // The static key uses the same common key as the encryption but "abce" instead of "abcd", and
    // it must not recover the text either.
    assertFalse(Arrays.equals(TEXT, CryptoUtils.decryptStatic(otherSalt, enc)));
  }

  @Test
  public void digestIsTwentyBytes() {
    byte[] digest = CryptoUtils.getMessageDigest(TEXT);
    assertEquals(20, digest.length);
    // The clone is a different array with the same content, so the check shows that the digest
    // depends only on the bytes.
    assertTrue(CryptoUtils.compareDigests(digest, CryptoUtils.getMessageDigest(TEXT.clone())));
    assertFalse(CryptoUtils.compareDigests(digest, CryptoUtils.getMessageDigest("x".getBytes())));
  }
}

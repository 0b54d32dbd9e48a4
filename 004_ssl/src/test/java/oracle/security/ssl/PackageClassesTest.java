package oracle.security.ssl;

import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;

public class PackageClassesTest {

  // every compiled class of the package loads and initialises (the socket classes load njssl8)
  @Test
  public void everyClassLoads() throws Exception {
    System.loadLibrary("njssl8");
    // File(URI) accepts only file: URIs, so this needs the classes as files on disk, not inside a
    // jar.
    File dir = new File(OracleSSLSocketImpl.class.getResource("OracleSSLSocketImpl.class").toURI()).getParentFile();
    int loaded = 0;
    for (String name : dir.list()) {
      if (name.endsWith(".class")) {
        // Nested classes also have their own files (Outer$Inner.class) and load the same way.
        Class.forName("oracle.security.ssl." + name.substring(0, name.length() - 6));
        loaded++;
      }
    }
    assertTrue(loaded >= 17);
  }

  // the test programs cast getDefault() to the package's factories (settings file ssl.security)
  @Test
  public void defaultFactoriesAreThePackages() {
    assertTrue(SSLSocketFactory.getDefault() instanceof OracleSSLSocketFactory);
    assertTrue(SSLServerSocketFactory.getDefault() instanceof OracleSSLServerSocketFactory);
  }
}

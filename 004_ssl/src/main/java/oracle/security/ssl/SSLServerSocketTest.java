/*
 * Runs a small file server over SSL. main reads the document root, port, connection count and
 * client-authentication choice, then builds a server socket from a fixed certificate chain,
 * private key and trusted CA certificate, and accepts a limited number of connections. Each
 * accepted socket is handed to a new thread of this class, whose run reads one request line and
 * either serves a file under docroot for GET or POST or answers with a 501 page. The static
 * docroot and indexfile are shared by all handler threads, so main sets docroot before any thread
 * starts. When client certificates are required, main prints each peer chain and checks its
 * validity dates before starting the handler.
 */
package oracle.security.ssl;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.security.Security;
import java.util.Date;
import java.util.StringTokenizer;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;
import javax.security.cert.X509Certificate;

/**
 * Each instance owns one accepted socket, and run closes it once the request has been answered.
 */
public class SSLServerSocketTest extends Thread 
{
  /**
   * The accepted connection, which only this instance's run reads from and writes to.
   */
  private SSLSocket theConnection;
  /**
   * Root directory that every request path is resolved against, set once in main from args[0], or
   * to the current directory when no argument is given.
   */
  private static File docroot; 
  /**
   * Appended to request paths that end in "/", so "GET /docs/" reads docs/index.html under
   * docroot.
   */
  private static String  indexfile = "index.html"; 

  // Encrypted private key of the server certificate
  public static String eas18PvtKey = "MIIBYDAaBgkqhkiG9w0BBQMwDQQISucTNuRL+b8CAQUEggFAc3iYr+fLV4eH" +
"1gpS51QlJlCXguSRx92ecl6dfYBEhLJXRDdIihRfTausnfbKap3zIBKSjjGO" +
"nLhUbYKS39YhqN26iW7NVZtakJzIiJHZVgKQg4nM0iDQfqGV0VfNGejfBMjs" +
"R6V9jqfysSiD7+51OpXQtboEFlDvKmXVg2P1bTbTOxLCPWV7PGP6XDY3VImi" +
"F4pdeT/EoUXTv9jC4t1URtUGAe2j//TDPhB2NKcyrAwRduhm1+91yR1QQo8+" +
"w9SJcVPz4zZnNAG+xOE8cv4mDoMLxVT0K5ec2s9ACNCRME0TXojuQfji9xXJ" +
"fB+PjXratGyLIBXnvZPsPHkfTmY/Qzw7WdDyRtEBxFtZCvWfdUaBsgbVG61i" +
"4Wf3XM13ojFk+uKxAmSCwbSFJKe+UFj8StuVABfJygEQ0D5j34znfFM="; 

/**
 * Server certificate that main adds to the chain after the CA certificate, paired with
 * eas18PvtKey.
 */
public static String eas18Cert = "MIICHDCCAYWgAwIBAgICAmwwDQYJKoZIhvcNAQEEBQAwazELMAkGA1UEBhMC" +
"VVMxDzANBgNVBAoTBk9yYWNsZTEoMCYGA1UECxMfRW50ZXJwcmlzZSBBcHBs" +
"aWNhdGlvbiBTZXJ2aWNlczEhMB8GA1UEAxMYRUFTUUEgQ2VydGlmaWNhdGUg" +
"U2VydmVyMB4XDTk5MDgyMDAxMDEyMloXDTAwMDIxNjAxMDEyMlowSDELMAkG" +
"A1UEBhMCVVMxDzANBgNVBAoTBk9yYWNsZTEVMBMGA1UECxMMU2VjdXJpdHkg" +
"UEtJMREwDwYDVQQDEwh0ZXN0Y2VydDBcMA0GCSqGSIb3DQEBAQUAA0sAMEgC" +
"QQDOVTubzyBqHgE62IzM+iVOG70o0twCRZhrwIG2peRz3mVxnapa1rs371A1" +
"dS3LPRyZU3xQKo1OGQ5rHLsFuou/AgMBAAGjNjA0MBEGCWCGSAGG+EIBAQQE" +
"AwIAwDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG" +
"9w0BAQQFAAOBgQB1xxMV5cPnqWf37mBmjRbVk8d+/igtw06NtD7aMBaht4Fd" +
"gzLR7xtLbERtS0sbJWbQzBIvMd8UzvQNwmaF38OOUK1/ACehMEDrznV1mhjK" +
"IQgolBK/oDTP5mRB3J9I5QpcteLClu99HEosOPwnT9EKvXELsYLmqS2w3lne" +
"6gxt5Q==";

// Another server certificate (CN=EJB Test, signed by easQACA) and its encrypted private key,
// whose password is the placeholder "<KEY_PASSWORD>"; main uses eas18Cert and eas18PvtKey
public static String ejbTestCert = "MIICRTCCAa6gAwIBAgICApUwDQYJKoZIhvcNAQEEBQAwazELMAkGA1UEBhMCVVMxDzANBgNVBAoTBk9yYWNsZTEoMCYGA1UECxMfRW50ZXJwcmlzZSBBcHBsaWNhdGlvbiBTZXJ2aWNlczEhMB8GA1UEAxMYRUFTUUEgQ2VydGlmaWNhdGUgU2VydmVyMB4XDTk5MTAxODIwNDk1NloXDTk5MTExNzIwNDk1NlowcTELMAkGA1UEBhMCVVMxEzARBgNVBAgTCkNhbGlmb3JuaWExEDAOBgNVBAcTB0JlbG1vbnQxFTATBgNVBAoTDE9yYWNsZSBDb3JwLjERMA8GA1UECxMIU2VjdXJpdHkxETAPBgNVBAMTCEVKQiBUZXN0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAMmzQ1B/qtShCFHOrCSAZJHZFQeA4qpR3mRP6Kfjc5JWUQobVcCMc7JomRGtX4ir8sAWBB10fKpJL5R4SxzI9IcCAwEAAaM2MDQwEQYJYIZIAYb4QgEBBAQDAgDAMB8GA1UdIwQYMBaAFAwh8BLiXyBVw2u7bmDTvGzsNRGMMA0GCSqGSIb3DQEBBAUAA4GBAM5sZDR8Tyl3rIuPMwuzEiv8xUSr3+Qmr8ZVlaGJ9WAvNxDxY2JdzXcGZ6wMpJC9eYwOgPqtbKn9O+ynZXiKwzDB2CBVJs4reay2ldOW4diY4984sPJNWXOHkMsCHDG0iPpdGrXx7fWEftTolmqdSOHM/IgLA93vjur4UqD5j2Za";
public static String ejbTestPvtKey = "MIIBYDAaBgkqhkiG9w0BBQMwDQQISucTNuRL+b8CAQUEggFAg9caoLYHje06Owbz6Zuz0ebxbh9TdfkKPpC7WJ4XOfayWuRLRm6GBwW0HqSq47Wvs4gM+5iyuSx54PHjpkNxDlaOMTDdMQQRUwnrl3oWHJ+Lly8BLLKfiwIh0t70Ue23LqpdtOFAH9cStbE9dGWWxsxeN3AUqH6qAyPXkdXgsMewHJpW63l+k6PS8CXDqpyky9EXSmg+gPJcc96Pr0ancoWSFVkZTZdZvezYhXtS3QRwU1lVXD7Bq5FaNBARYXoo8kPAojGsXH+Pt3kCiJdTo9TLOdf0h2Wt7a3LmKApxHNw5Z6SPz4rZJlpGVFddF+iVj/UiwYWX6h/PX4YFFdTOP8htLqYWOA0kvohvT2nROM2psB8Hai5t1u9T/LP35YD+2CnVtMKPLS8lDSZsLi5nM2V56k0Ww8yDzH4eHYdCmI=";

// Test CA certificate, used as trusted certificate and as the top of the chain
public static String easQACA = "MIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBr" +
"MQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgw" +
"JgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNl" +
"cnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0" +
"ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0" +
"MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMG" +
"T3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxp" +
"Y2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBD" +
"ZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEB" +
"BQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtb" +
"q2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/" +
"kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJ" +
"XyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiG" +
"PtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS" +
"4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS" +
"4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOB" +
"gQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5M" +
"Mm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8" +
"bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZl" +
"wVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==";

  /**
   * Only stores the socket; all reading and writing happen later in run, on the new thread.
   */
  public SSLServerSocketTest(SSLSocket connection) {
    theConnection = connection;  
  }
  
   public static void main(String args[]) { 
    OracleSSLCredential sslCredential = null;
    System.getProperty("CERTDBFILE");
    // NUMOFCONNS caps how many accept attempts main makes before returning, and CLIENTAUTH set to
    // exactly "Y" demands client certificates.
    String numOfConns = System.getProperty("NUMOFCONNS");
    String clientAuth = System.getProperty("CLIENTAUTH");
    int numOfConnections = 100;

    if(numOfConns == null) {
      numOfConnections = 100;
    }
    else {
      // A non-numeric value throws NumberFormatException outside any try, so main stops before any
      // socket is opened.
      numOfConnections = new Integer(numOfConns).intValue();
    }

    try {
      // With no arguments, args[0] throws ArrayIndexOutOfBoundsException, and the catch falls back
      // to the current directory.
      docroot = new File(args[0]);
    } catch (Exception e) {
      docroot = new File(".");
    }

    int port=0;
    try {
       // A missing or non-numeric second argument, zero, or a value above 65535 all fall back to
       // 443, so "8443" is kept and "70000" becomes 443.
       port = Integer.parseInt(args[1]);
       if ((port == 0) || (port > 65535)) {
          port = 443;
       }
    } catch (Exception e) {
       port = 443;
    }

    // An IOException from creating the socket or querying a peer chain anywhere in this block ends
    // main through the catch below.
    try {
        // Set the server socket factory to oracle's implementation
		System.getProperties().put("SSLServerSocketFactoryImplClass",
			"oracle.security.ssl.OracleSSLServerSocketFactoryImpl");


        // Start server socket
        OracleSSLServerSocketFactory  ssf =
           (OracleSSLServerSocketFactory)
	    SSLServerSocketFactory.getDefault();

        Security.setProperty("cert.provider.x509v1","oracle.security.cert.X509CertificateImpl");
        ssf.setSSLProtocolVersion(100);

	// Set Server credentials and Client credentials
        sslCredential     = new OracleSSLCredential();	
	// The chain is added CA first, then the server certificate, and the credential is passed to
	// the factory before createServerSocket, so the new socket is built with it.
	sslCredential.addTrustedCert(easQACA);
	sslCredential.addCertChain(easQACA);
	sslCredential.addCertChain(eas18Cert);
	sslCredential.setPrivateKey(eas18PvtKey, "<private-key-password>");
	ssf.setSSLCredentials(sslCredential);

	// Create the socket
  	SSLServerSocket serverSocket = (SSLServerSocket)
	    ssf.createServerSocket(port);

	// Print out the cipher suites that the server can support
	// and then set them
	String [] ciphersList = serverSocket.getSupportedCipherSuites();
	System.out.println("Printing available ciphers...");
	for (int i = 0; i < ciphersList.length; i++) {
	  System.out.println(ciphersList[i]);
	}	

	// Every supported suite is enabled, so the list printed above is also the enabled list.
	serverSocket.setEnabledCipherSuites(ciphersList);

        // Depending upon the client authentication setting, continue
        if (clientAuth == null) {
            // If CLIENTAUTH is unset, or holds any value other than exactly "Y", client
            // authentication stays at the socket's default.
            ;
        } else if (clientAuth.equals("Y")) {
            serverSocket.setNeedClientAuth(true);
        }

        // Start waiting for new connections
        System.out.println("Waiting for a new client...");

	// The counter is post-decremented, so with NUMOFCONNS=3 the body runs three times and the loop
	// stops at 0; a failed accept also uses up one count, because continue goes back to this
	// condition.
	while (numOfConnections-- > 0) {
	  synchronized (serverSocket) {
	    Socket clientConn = null;
	    try {
              // Blocks until a client connects; an exception here is printed and counted as one
              // attempt.
              clientConn = serverSocket.accept();
	    }
	    catch (Exception e) {
	      System.out.println(" Exception: "+e.toString());
	      continue;
	    }

 	    if (serverSocket.getNeedClientAuth()) {
	      // If the Client Authentication is "Y", then
	      // verify peers 
	      System.out.println("verify peers");
	      // If the peer is not verified, getPeerCertificateChain throws
	      // SSLPeerUnverifiedException, an IOException, which leaves the loop through the outer
	      // catch and ends main.
	      X509Certificate [] peerCerts= ((SSLSocket)clientConn).
						getSession().getPeerCertificateChain();
	      
	      if(peerCerts != null) {
	        // The peer certificate chain is available. Verify it.
	        verifyPeerCertChain(peerCerts);
	      }
	      else {
		// Reached when the session returns no chain; the handler still starts for this client.
		System.out.println("Failed to get peerCerts");
	      }
	    }
 	    // Got an incoming connection
 	    SSLServerSocketTest httpd = 
	      new SSLServerSocketTest((SSLSocket)clientConn);
	    // start runs run on a new thread, so the accept loop continues without waiting for this
	    // request to be served.
	    httpd.start();
	  }
	}
    } catch (IOException e) {
      // Threads started before the failure keep serving their own connections.
      System.err.println("Server aborted prematurely");
      e.printStackTrace();
    } 
  }

  public void run() {

    String method = null;
    String path = null;
    String contentType = null;
    // version starts empty, so a request line without a version token gets only the body, with no
    // status line or headers.
    String version = "";

    // Initialize the streams 
    try {
      System.out.println("Getting iput and output stream");
      PrintStream out = new PrintStream(theConnection.getOutputStream());
      DataInputStream in = new DataInputStream(theConnection.getInputStream());

      System.out.println("Reading a line from client...");
      // readLine ends a line at "\n", "\r" or "\r\n", and returns null when the stream ends before
      // any byte arrives.
      String request = in.readLine();

      System.out.println("Client["+theConnection.getInetAddress().getHostAddress()+"] Request: "+request);

      // An empty line or a closed stream gets no response; all three streams are closed before
      // returning.
      if(request == null || request.length()<=0) {
	System.out.println("No valid request from client");
        out.close(); 
        in.close();
	theConnection.close();
	return;
      }

      StringTokenizer st = new StringTokenizer(request);
      method = st.nextToken();

      // if method GET is used
      if (method.equals("GET")) {

        path = st.nextToken();
        if(path.endsWith("/")) 
          path += indexfile;

        // The type is computed after indexfile is appended, so a request for "/" yields text/html.
        contentType = guessContentTypeFromName(path);

        if(st.hasMoreTokens())
          version = st.nextToken();

        // read till newline
        String line;
        // Consumes the request headers up to the blank line or end of stream; their contents are
        // ignored for GET.
        while((line = in.readLine()) != null) {
          if (line.trim().equals(""))
             break;
        }

        try {
          // substring(1) drops the leading "/", so "/a/b.html" maps to docroot/a/b.html; the
          // canonical-prefix test below includes the separator, so with a root of /srv/www a path
          // resolving to /srv/www2/x is refused.
          File f = new File(docroot, path.substring(1,path.length()));
          // refuse paths that lead outside the document root
          if (!f.getCanonicalPath().startsWith(docroot.getCanonicalPath() + File.separator))
            throw new FileNotFoundException(path);
          FileInputStream fis = new FileInputStream(f);
          // The buffer is sized to the whole file, and the length is cast to int.
          byte[] theData = new byte[(int)f.length()];
          // Only one read is made, and exactly fileLen bytes, the count it returns, are written
          // below.
          int fileLen = fis.read(theData);
          fis.close();

          // Status and header lines are sent only when the request line carried a version starting
          // with "HTTP/".
          if (version.startsWith("HTTP/")) {
             Date now = new Date();
             out.print("HTTP/1.0 200 OK\r\n");
             out.print("Content-type: "+contentType+"\r\n\r\n");
          }

          // Now write the data
          out.write(theData, 0, fileLen);
          // Closing the PrintStream also closes the socket's output stream.
          out.close();
        }

        catch(IOException e) {
          // Any IOException lands here, including the FileNotFoundException thrown for a path
          // outside docroot and a missing file.
          if (version.startsWith("HTTP/")) {  // send a MIME header
            out.print("HTTP/1.0 404 File Not Found\r\n");
            Date now = new Date();
            out.print("Date: " + now + "\r\n");
            out.print("Server: Java Web Server 1.0\r\n");
            out.print("Content-type: text/html\r\n\r\n");
          }
          out.println("<HTML><HEAD><TITLE>File Not Found</TITLE></HEAD>");
          // escapeHtml makes the requested path show as text, so markup in a path is not
          // interpreted by the browser.
          out.println("<BODY><H1>HTTP Error 404: File Not Found <BR>"+
                                    escapeHtml(path)+"</H1></BODY></HTML>");
          out.close();
        }
      }
      // if method POST is used
      else if (method.equals("POST")) {

        // Unlike GET, indexfile is not appended here, so a POST to a path ending in "/" looks up
        // the directory itself.
        path = st.nextToken();

        contentType = guessContentTypeFromName(path);

        if(st.hasMoreTokens()) {
          version = st.nextToken();
	  System.out.println("version "+version);
	}

        // read till the empty line, then print the form fields of the body,
        // whose Content-Length bytes need not end with a newline
        String line;
        // Stays 0 when no Content-Length header arrives, so readFully then reads nothing.
        int bodyLength = 0;
        while((line = in.readLine()) != null) {
          // The header name is matched case-insensitively over its 15 characters, so
          // "content-length: 27" sets bodyLength to 27.
          if (line.regionMatches(true, 0, "Content-Length:", 0, 15))
            bodyLength = Integer.parseInt(line.substring(15).trim());
          if (line.trim().equals(""))
	    {
             byte[] body = new byte[bodyLength];
             // Blocks until exactly bodyLength bytes arrive, because the body has no line end to
             // stop readLine; if the stream ends first, the EOFException goes to the outer catch.
             in.readFully(body);
             line = new String(body);
             // Splits the form body on "&", so "a=1&b=2" prints two tokens.
             StringTokenizer str = new StringTokenizer(line, "&");
             String token = "";
             while(str.hasMoreTokens()) {
               token = str.nextToken();
               System.out.println("Token "+token );
             }
             break;
	    }
        }

        try {
          File f = new File(docroot, path.substring(1,path.length()));
          // refuse paths that lead outside the document root
          if (!f.getCanonicalPath().startsWith(docroot.getCanonicalPath() + File.separator))
            throw new FileNotFoundException(path);
          FileInputStream fis = new FileInputStream(f);
          byte[] theData = new byte[(int)f.length()];
          // The count returned by read is not kept, so the whole buffer is written below.
          fis.read(theData);
          fis.close();

          if (version.startsWith("HTTP/")) {
             Date now = new Date();
             out.print("HTTP/1.0 200 OK\r\n");
             out.print("Content-type: "+contentType+"\r\n\r\n");
          }

          // Now write the data
          out.write(theData);
          out.close();
        } catch(IOException e) {
          if (version.startsWith("HTTP/")) {  // send a MIME header
            out.print("HTTP/1.0 404 File Not Found\r\n");
            Date now = new Date();
            out.print("Date: " + now + "\r\n");
            out.print("Server: Java Web Server 1.0\r\n");
            out.print("Content-type: text/html\r\n\r\n");
          }
          out.println("<HTML><HEAD><TITLE>File Not Found</TITLE></HEAD>");
          out.println("<BODY><H1>HTTP Error 404: File Not Found <BR>"+
                                    escapeHtml(path)+"</H1></BODY></HTML>");
          out.close();
        }
       } else { // method is not POST
        // version is still empty here, because only the GET and POST branches assign it, so this
        // header block is skipped and only the HTML is sent.
        if (version.startsWith("HTTP/")) {  // send a MIME header
          out.print("HTTP/1.0 501 Not Implemented\r\n");
          Date now = new Date();
          out.print("Date: " + now + "\r\n");
          out.print("Server: Java Secure Web Server 1.0\r\n");
          out.print("Content-type: text/html\r\n\r\n");
        }
        out.println("<HTML><HEAD><TITLE>Not Implemented</TITLE></HEAD>");
        out.println("<BODY><H1>HTTP Error 501: Not Implemented</H1></BODY></HTML>");
        out.close();
      }
     } catch (IOException e) {
	// IOExceptions from getting the streams, reading the request or readFully end up here; the
	// socket is still closed below.
	e.printStackTrace();
     }
     try {
       // Runs on every path that does not throw an unchecked exception; closing a socket that is
       // already closed has no effect.
       theConnection.close();
     } catch (IOException e) {
       e.printStackTrace();
     }
  }

  /* This guesses the content type from the file name */
  public String guessContentTypeFromName(String name) {

    // Suffixes are matched case-sensitively, so "page.HTML" falls through to text/plain, as does
    // any unknown extension.
    if(name.endsWith(".html")||name.endsWith(".htm"))
      return("text/html");
    else if (name.endsWith(".txt")||name.endsWith(".java"))
      return("text/plain");
    else if (name.endsWith(".gif"))
      return("image/gif");
    else if (name.endsWith(".class"))
      return("application/octet-stream");
    else if (name.endsWith(".jpg")||name.endsWith(".jpeg"))
      return("image/jpeg");
    else
      return("text/plain");
  }

  /* Encodes text so that it shows literally inside an HTML page */
  private static String escapeHtml(String text) {
    // Single pass that replaces five characters, so an "&" in the input becomes "&amp;" only once;
    // for example, "a<b" becomes "a&lt;b".
    StringBuffer sb = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Prints each certificate in array order and checks only its validity period against the current
   * time; a failed check is printed, not thrown, so the connection proceeds either way.
   */
  public static void verifyPeerCertChain(X509Certificate [] certs) {
    // This routine simply prints out information about the peercertchain
    // present in the parameter.

    for (int j = 0; j < certs.length; j++) {
      System.out.println("---------------------------");
      System.out.println("PeerCert ["+j+"] Information:");
      System.out.println("-Subjec: "+certs[j].getSubjectDN().getName());
      System.out.println("-Issuer: "+certs[j].getIssuerDN().getName());
      System.out.println("-Version: "+certs[j].getVersion());
      System.out.println("-StartTime: "+certs[j].getNotBefore().toString());
      System.out.println("-EndTime: "+certs[j].getNotAfter().toString());
      System.out.println("-SigAlgorithm: "+certs[j].getSigAlgName());
      System.out.println("-SerialNumber: "+certs[j].getSerialNumber());
      try {
        // Throws if the current time lies outside the certificate's start and end times; the
        // message is printed and the loop moves on to the next certificate.
        certs[j].checkValidity();
      }
      catch (Exception e) { 
	System.out.println(e.toString());
      }
    }
  }
}

package oracle.security.ssl;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.security.Security;
import javax.security.cert.X509Certificate;
import java.util.Date;
import java.util.StringTokenizer;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;

public class SSLServerSocketTest extends Thread {

  private SSLSocket theConnection;

  private static File docroot;

  private static String indexfile = "index.html";

  public  static String  eas18Cert = "MIICRTCCAa6gAwIBAgICApUwDQYJKoZIhvcNAQEEBQAwazELMAkGA1UEBhMCVVMxDzANBgNVBAoTBk9yYWNsZTEoMCYGA1UECxMfRW50ZXJwcmlzZSBBcHBsaWNhdGlvbiBTZXJ2aWNlczEhMB8GA1UEAxMYRUFTUUEgQ2VydGlmaWNhdGUgU2VydmVyMB4XDTk5MTAxODIwNDk1NloXDTk5MTExNzIwNDk1NlowcTELMAkGA1UEBhMCVVMxEzARBgNVBAgTCkNhbGlmb3JuaWExEDAOBgNVBAcTB0JlbG1vbnQxFTATBgNVBAoTDE9yYWNsZSBDb3JwLjERMA8GA1UECxMIU2VjdXJpdHkxETAPBgNVBAMTCEVKQiBUZXN0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAMmzQ1B/qtShCFHOrCSAZJHZFQeA4qpR3mRP6Kfjc5JWUQobVcCMc7JomRGtX4ir8sAWBB10fKpJL5R4SxzI9IcCAwEAAaM2MDQwEQYJYIZIAYb4QgEBBAQDAgDAMB8GA1UdIwQYMBaAFAwh8BLiXyBVw2u7bmDTvGzsNRGMMA0GCSqGSIb3DQEBBAUAA4GBAM5sZDR8Tyl3rIuPMwuzEiv8xUSr3+Qmr8ZVlaGJ9WAvNxDxY2JdzXcGZ6wMpJC9eYwOgPqtbKn9O+ynZXiKwzDB2CBVJs4reay2ldOW4diY4984sPJNWXOHkMsCHDG0iPpdGrXx7fWEftTolmqdSOHM/IgLA93vjur4UqD5j2Za";
  public  static String  eas18PvtKey = "MIIBYDAaBgkqhkiG9w0BBQMwDQQISucTNuRL+b8CAQUEggFAg9caoLYHje06Owbz6Zuz0ebxbh9TdfkKPpC7WJ4XOfayWuRLRm6GBwW0HqSq47Wvs4gM+5iyuSx54PHjpkNxDlaOMTDdMQQRUwnrl3oWHJ+Lly8BLLKfiwIh0t70Ue23LqpdtOFAH9cStbE9dGWWxsxeN3AUqH6qAyPXkdXgsMewHJpW63l+k6PS8CXDqpyky9EXSmg+gPJcc96Pr0ancoWSFVkZTZdZvezYhXtS3QRwU1lVXD7Bq5FaNBARYXoo8kPAojGsXH+Pt3kCiJdTo9TLOdf0h2Wt7a3LmKApxHNw5Z6SPz4rZJlpGVFddF+iVj/UiwYWX6h/PX4YFFdTOP8htLqYWOA0kvohvT2nROM2psB8Hai5t1u9T/LP35YD+2CnVtMKPLS8lDSZsLi5nM2V56k0Ww8yDzH4eHYdCmI=";
  public  static String  easQACA = "MIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYDVQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVLgXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznjSca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhijp/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0GA1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbeeA/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVRVBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==";


  public SSLServerSocketTest(SSLSocket s){
      theConnection = s;
  }

  public String guessContentTypeFromName(String name) 
  {
    if (name.endsWith(".html")||name.endsWith(".htm"))
       return "text/html"; 
    else if (name.endsWith(".txt") || name.endsWith(".java"))
      return "text/plain"; 
    else if (name.endsWith(".gif"))
      return "image/gif"; 
    else if (name.endsWith(".class"))
      return "application/octet-stream";
    else if (name.endsWith(".jpg") ||name.endsWith(".jpeg"))
      return "image/jpeg";
    else
      return "text/plain";
  }

  public static void main(String[] args) {
        SSLServerSocket s = null;
	System.getProperty("CERTDBFILE"); 
	String nofconns = System.getProperty("NUMOFCONNS");
	String clientAuth = System.getProperty("CLIENTAUTH");
	int numOfConns;
	int port;
	
        if (nofconns == null)
	   numOfConns = 100;
	else 
	   numOfConns = new Integer(nofconns).intValue();

        try {
	   docroot = new File(args[0]);
	} 
	catch (Exception e) {
	   docroot = new File(".");
	}

        try {
          port = Integer.parseInt(args[1]);
	  if (port == 0 || port > 65535)
	     port = 443;
        } catch (Exception e) {
           port = 443;   
        }

	try{
// Puts the property there to get the correct ServerSocketFactory

          java.util.Properties p = System.getProperties(); 
          p.put("SSLServerSocketFactoryImplClass","oracle.security.ssl.OracleSSLServerSocketFactoryImpl");
          OracleSSLServerSocketFactory sfact = (OracleSSLServerSocketFactory) SSLServerSocketFactory.getDefault();

          Security.setProperty("cert.provider.x509v1",
                                             "oracle.security.cert.X509CertificateImpl");

            sfact.setSSLProtocolVersion(100);

	    OracleSSLCredential SSLCred = new OracleSSLCredential();

		SSLCred.addTrustedCert(easQACA);
		SSLCred.addCertChain(easQACA);
		SSLCred.addCertChain(eas18Cert);
		SSLCred.setPrivateKey(eas18PvtKey, "<KEY_PASSWORD>");
		sfact.setSSLCredentials(SSLCred);
 
          s = (SSLServerSocket)sfact.createServerSocket(port);

          String[] supported = s.getSupportedCipherSuites();
          System.out.println("Printing available ciphers...");
          for (int count=0;count<supported.length;count++)
              System.out.println(supported[count]);
          s.setEnabledCipherSuites(supported);

          if (clientAuth != null && clientAuth.equals("Y") )
           s.setNeedClientAuth(true);

          System.out.println("Waiting for a new client...");
	  while ( numOfConns-- > 0 ) { 
           synchronized(s) { 
	     Socket connection = null;
             try {
               connection = s.accept();
             } catch (Exception ae) {
               System.out.println(" Exception: " +ae.toString());
               continue;
             }

             if (s.getNeedClientAuth() == true) { 
                System.out.println("verify peers");
                X509Certificate[] peerCerts = ((SSLSocket)connection).getSession().getPeerCertificateChain();
                if (peerCerts != null) 
		  verifyPeerCertChain(peerCerts);
		else {
                  System.out.println("Failed to get peerCerts");
  		}
	     }
             new SSLServerSocketTest((SSLSocket)connection).start();
           }
	  }
	  return;
	} catch (IOException e) {
	  System.err.println("Server aborted prematurely");
	  e.printStackTrace();
        }
  }

  public void run() {
    String fileName = "";
    String version = "";
    int bytesRead;
    try{
      System.out.println("Getting iput and output stream");
  	PrintStream ps = new PrintStream(theConnection.getOutputStream());
  	DataInputStream in = new DataInputStream(theConnection.getInputStream());

      System.out.println("Reading a line from client...");
        // read in the request from the client
  	String line = in.readLine();
        System.out.println("Client[" + theConnection.getInetAddress().getHostAddress() + "] Request: " + line);
  	
      if(line == null || line.length() <= 0)
      {
   	    System.out.println("No valid request from client");
   	    ps.close();
   	    in.close();
   	    theConnection.close();   
   	    return;
      }
  
      StringTokenizer st = new StringTokenizer(line);
      String method = st.nextToken();
  	if (method.equals("GET")) // Is it get?
      { // Get the file from the URL and guess the content type
  	    fileName =  st.nextToken();
  	    if (fileName.endsWith("/"))
  	      fileName += indexfile;
  	    String contentType = guessContentTypeFromName(fileName);

  	    if (st.hasMoreTokens())
  	      version = st.nextToken();
		else
		  version = "";
  	    do { // read the rest of the request from the client
  	      line = in.readLine();
  	      if (line != null)
  	      {
  	        if (line.trim().equals(""))
  	          break;
  	      }
  	    } while(line != null);

  	//HttpServer sends a response and a HTML page to the browser.
		try
  	    {
  	      File file = resolveInDocroot(fileName.substring(1,fileName.length()));
  	      FileInputStream fis = new FileInputStream(file);
  	      byte[] data = new byte[(int)file.length()];
  	      bytesRead = fis.read(data);
  	      fis.close();
  	  
   	    if(version.startsWith( "HTTP/")) // send a MIME header
          {
  	        Date now = new Date();

            ps.print("HTTP/1.0 200 OK\r\n");
            ps.print("Content-type: " + contentType + "\r\n\r\n");

        }
	  
  	      //send the file; it may be an image or other binary data
            //so use the underlying ouput stream
            //instead of a PrinterWriter
	      ps.write(data,0,bytesRead);
	      ps.close();
  	    }
  	    catch(IOException e)
  	    {
  	      // if the requested file does not exist, at least
  	    // send an error message to the browser
  	    //HttpServer sends a response and a HTML page to the browser.
          if(version.startsWith( "HTTP/")) // send a MIME header
          {
  	        ps.print("HTTP/1.0 404 File Not Found\r\n");

   	      Date now = new Date();
  	        ps.print("Date: " + now + "\r\n");
              ps.print("Server: Java Web Server 1.0\r\n");
              ps.print("Content-type: text/html\r\n\r\n");
      	}
  
  	//now send the HTML with the error messages
  	ps.println("<HTML><HEAD><TITLE>File Not Found</TITLE></HEAD>");
          ps.println("<BODY><H1>HTTP Error 404: File Not Found <BR>" + fileName + "</H1></BODY></HTML>");
  	    ps.close();
  	    }
  	} // if GET

      if (method.equals("POST")) // Is it post?
      { // Get the file from the URL and guess the content type
  	    fileName =  st.nextToken();
        String contentType = guessContentTypeFromName(fileName);

  	    if (st.hasMoreTokens())
  	    {
            version = st.nextToken();
            System.out.println("version " + version);
        }
        do { // read the headers, then print the form fields of the body line
            line = in.readLine();
  	        if (line != null)
  	        {
  	            if (line.trim().equals(""))
                {   
                    String data = in.readLine();
                    StringTokenizer tokens = new StringTokenizer(data,"&");
                    while(tokens.hasMoreTokens())
                    {
                        String token = tokens.nextToken();
                        System.out.println("Token "+ token);
                    }
                    break;
                }
            }
        } while(line != null);
        
        in.close();
        
        //HttpServer sends a response and a HTML page to the browser.
       	try
        {
            File file = resolveInDocroot(fileName.substring(1,fileName.length()));
  	        FileInputStream fis = new FileInputStream(file);
  	        byte[] data = new byte[(int)file.length()];
  	        fis.read(data);
  	        fis.close();
  	  
   	    if(version.startsWith( "HTTP/")) // send a MIME header
          {
  	        Date now = new Date();

            ps.print("HTTP/1.0 200 OK\r\n");
            ps.print("Content-type: " + contentType + "\r\n\r\n");

        }
  	      //send the file; it may be an image or other binary data
            //so use the underlying ouput stream
            //instead of a PrinterWriter
	      ps.write(data);
	      ps.close();
  	    }
  	    catch(IOException e)
  	    {
  	   	    // if the requested file does not exist, at least
  	        // send an error message to the browser
  	        //HttpServer sends a response and a HTML page to the browser.
            if(version.startsWith( "HTTP/")) // send a MIME header
            {
                ps.print("HTTP/1.0 404 File Not Found\r\n");
                Date now = new Date();
                ps.print("Date: " + now + "\r\n");
                ps.print("Server: Java Web Server 1.0\r\n");
                ps.print("Content-type: text/html\r\n\r\n");
            }
  
        //now send the HTML with the error messages
            ps.println("<HTML><HEAD><TITLE>File Not Found</TITLE></HEAD>");
            ps.println("<BODY><H1>HTTP Error 404: File Not Found <BR>" + fileName + "</H1></BODY></HTML>");
            ps.close();
  	    }
      }
      else{ // anything but POST gets a 501 response
          if(version.startsWith( "HTTP/")) // send a MIME header
          {
              ps.print("HTTP/1.0 501 Not Implemented\r\n");
              Date now = new Date();
              ps.print("Date: " + now + "\r\n");
              ps.print("Server: Java Secure Web Server 1.0\r\n");
              ps.print("Content-type: text/html\r\n\r\n");
          }
          ps.println("<HTML><HEAD><TITLE>Not Implemented</TITLE></HEAD>");
          ps.println("<BODY><H1>HTTP Error 501: Not Implemented</H1></BODY></HTML>");
          ps.close();
      }

    } catch(IOException ioe) {
         ioe.printStackTrace();
    }
	
    try
    {
      theConnection.close();
    }
    catch(IOException e2)
    {
      e2.printStackTrace();
    }
  }
  private static File resolveInDocroot(String name) throws IOException {
    File base = docroot.getCanonicalFile();
    File file = new File(base, name).getCanonicalFile();
    if (!file.toPath().startsWith(base.toPath()))
      throw new IOException("File not found: " + name);
    return file;
  }

  public static void verifyPeerCertChain(X509Certificate[] certs) {
    for (int ii=0;ii<certs.length; ii++) {
      System.out.println("---------------------------");
      System.out.println("PeerCert ["+ii+"] Information:");
      System.out.println("-Subjec: "+ certs[ii].getSubjectDN().getName());
      System.out.println("-Issuer: "+ certs[ii].getIssuerDN().getName());
      System.out.println("-Version: "+ certs[ii].getVersion());
      System.out.println("-StartTime: "+ certs[ii].getNotBefore().toString());
      System.out.println("-EndTime: "+ certs[ii].getNotAfter().toString());
      System.out.println("-SigAlgorithm: "+ certs[ii].getSigAlgName());
      System.out.println("-SerialNumber: "+ certs[ii].getSerialNumber());
        try { 
          certs[ii].checkValidity();
        }   
        catch (Exception e) {
          System.out.println(e.toString());
        }   
      }
  }
}

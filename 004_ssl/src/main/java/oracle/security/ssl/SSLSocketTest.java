/*
 * Runs a command-line SSL client. Host and port come from the arguments, and the PROXY and
 * CERTDBFILE system properties choose a proxy tunnel and a wallet. main sets the
 * SSLSocketFactoryImplClass property before fetching the default SSLSocketFactory, which it casts
 * to OracleSSLSocketFactory. The factory gets its protocol version and credential before any
 * socket is created. The socket then enables every supported suite, handshakes, prints the
 * negotiated suite, passes the peer chain to verifyPeerCertChain and runs exchangeData;
 * makeProxyConnection is called first only on the proxy path.
 */
package oracle.security.ssl;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.security.cert.X509Certificate;

public class SSLSocketTest 
{
    /**
     * Default constructor
     */
    public SSLSocketTest()
    {
    }

    public static void main(String[] args)
    {
	// Reports which kind of SSL library OracleSSLCipher detects, before anything is configured.
	if(OracleSSLCipher.isSSLLibDomestic())
	    System.out.println("Domestic SSL library");
	else
	    System.out.println("Export SSL library");

	String	host    = "";
	int     port    = 443;

	// A missing first argument throws ArrayIndexOutOfBoundsException, so the host falls back to
	// localhost.
	try                 { host = args[0]; }
	catch (Exception e) { host = "localhost"; }

	// A missing or non-numeric second argument, such as "abc", leaves the port at 443.
	try                 { port = (new Integer(args[1])).intValue(); }
	catch (Exception e) { port = 443; }

	/**
	 * SSL protocol version
	 */
	int version   = 768;

	/**
	 * Use PROXY
	 */
	boolean        useProxy  = false;
	// Only the exact value "Y" turns on the proxy path; "y" or "yes" do not.
	String         value     = System.getProperty("PROXY");

	if((value != null)&&(value.equals("Y")))
	    useProxy  = true;

	/**
	 * Certificate Wallet
	 */
	String         certdbFile = System.getProperty("CERTDBFILE");

	/**
	 * Register Oracle SSLSocketFactoryImpl Class
	 */
	System.getProperties().put("SSLSocketFactoryImplClass",
				   "oracle.security.ssl.OracleSSLSocketFactoryImpl");

	// Any failure below is printed as a stack trace, and main still exits with status 0.
	try
	{
	    /**
	     * Set Protocol Version
	     */
	    OracleSSLSocketFactory factory =
	     (OracleSSLSocketFactory) SSLSocketFactory.getDefault();
	    // The protocol version and the credential are both set before any socket is created from
	    // this factory.
	    factory.setSSLProtocolVersion(version);

	    /**
	     * Create a credential object.
	     */
	    OracleSSLCredential  credential = new OracleSSLCredential();

	    /**
	     * Load the wallet into the credential object
	     */
	    if(certdbFile == null)
		System.out.println("certdb is null");
	    else
		credential.setWallet(certdbFile, "<wallet-password>");

	    /**
	     * Set the credential on the factory.
	     */
	    factory.setSSLCredentials(credential);

	    /**
	     * Create the ssl socket
	     */
	    SSLSocket sslsock = null;

	    // On the proxy path, a plain socket first reaches the relay on port 80,
	    // makeProxyConnection opens a CONNECT tunnel, and the SSL socket is then layered over that
	    // connected socket.
	    if(!useProxy)
	    {
		sslsock = (SSLSocket) factory.createSocket(host, port);
	    }
	    else
	    {
		/**
		 * Create proxy plain socket
		 */
		Socket socket = new Socket("relay.example", 80);

		/**
		 * Make proxy connection
		 */
		if(makeProxyConnection(socket, host, port))
		    System.out.println("Proxy enable sucessfully");
		else
		    throw new IOException("Proxy connection failed");

		/**
		 * Create proxy enable SSL socket
		 */
		sslsock = (SSLSocket) factory.createSocket(socket);
	    }

	    /**
	     * Enable all supported cipher suites
	     */
	    String cipherList[] = sslsock.getSupportedCipherSuites();

	    // Prints every suite the socket supports; the next call enables that same full list.
	    for(int i=0; i<cipherList.length; i++)
		System.out.println(cipherList[i]);

	    sslsock.setEnabledCipherSuites(cipherList);	    
		
	    /**
	     * Start the SSLSocket connection.
	     */
	    sslsock.startHandshake();

	    /**
	     * Print the Cipher Suite that negotiated
	     * between peers
	     */
	    System.out.println
		("Negotiated Cipher Suite: " +
		 sslsock.getSession().getCipherSuite());

	    /**
	     * Verify the peer certificate chain
	     */
	    verifyPeerCertChain
		(sslsock.getSession().getPeerCertificateChain());

	    /**
	     * Data Exchange
	     */
	    exchangeData(sslsock);

	    /**
	     * Close the socket
	     */
	    sslsock.close();
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	}

	System.exit(0);
    }


    /**
     * Sends a fixed HTTP/1.0 GET over the socket, prints the response chunk by chunk until the
     * server ends the stream, then closes both streams.
     */
    public static void exchangeData(SSLSocket sslsock)
	throws IOException
    {
	String	request = "GET / HTTP/1.0 \r\n\r\n";

	/**
	 * Use Buffered Input/Output Streams
	 */
	BufferedInputStream sslin =
	    new BufferedInputStream(sslsock.getInputStream(), 8192);
	// The output buffer is sized to the request, 19 characters, so the whole request fits in one
	// buffer.
	BufferedOutputStream sslout =
	    new BufferedOutputStream(sslsock.getOutputStream(),
				     request.length());

	/**
	 * Send Request to the SSL Server
	 */
	sslout.write(request.getBytes(), 0, request.length()); 
	// Flush pushes the buffered request out; without it the server would see nothing and the read
	// loop below could block.
	sslout.flush();

	/**
	 * Read Response from the SSL Server
	 */
	System.out.println("Server Response:");
	System.out.println("----------------");

	int numBytesRead;
	int loop = 0;
	String s = new String();
	byte[] bytes = new byte[8192];

	// read returns -1 at end of stream, which ends the loop; each chunk of up to 8192 bytes is
	// printed on its own line.
	while((numBytesRead = sslin.read(bytes, 0, bytes.length)) > 0)
	{
	    // Decodes with the platform default charset, one chunk at a time.
	    s = new String(bytes, 0, numBytesRead);
	    System.out.println(s);
	}

	sslout.close();
	sslin.close();
    }


    /**
     * Prints the main fields of each certificate, index 0 first, and checks each one's validity
     * period.
     */
    public static void verifyPeerCertChain(X509Certificate[] chain)
    {
	for(int i=0; i<chain.length; i++)
	{
	    System.out.println("---------------------------");
	    System.out.println("PeerCert [" + i + "] Information:");
	    System.out.println("-Subjec: " + chain[i].getSubjectDN().getName());
	    System.out.println("-Issuer: " + chain[i].getIssuerDN().getName());
	    System.out.println("-Version: " + chain[i].getVersion());
	    System.out.println("-StartTime: " + chain[i].getNotBefore().toString());
	    System.out.println("-EndTime: " + chain[i].getNotAfter().toString());
	    System.out.println("-SigAlgorithm: " + chain[i].getSigAlgName());
	    System.out.println("-SigAlgParams: " + chain[i].getSigAlgParams());
	    System.out.println("-SigAlgOID: " + chain[i].getSigAlgOID());
	    System.out.println("-SerialNumber: " + chain[i].getSerialNumber());
	    
	    try 
	    {
		// Throws when the current time is outside the notBefore to notAfter range; the message is
		// printed and the loop goes on to the next certificate.
		chain[i].checkValidity();		
	    }
	    catch(Exception e)
	    {
		System.out.println(e.toString());
	    }
	}
    }


    /**
     * Sends an HTTP CONNECT through the proxy socket and prints its reply.
     */
    private static boolean makeProxyConnection(Socket proxySocket,
					       String remoteHost,
					       int remotePort) 
    {
	// Only one read of up to 2048 bytes is taken as the proxy's reply.
	byte[] buffer = new byte[2048]; 
	boolean connected = false;
	
	try
	{
	    InputStream  is = proxySocket.getInputStream();
	    OutputStream os = proxySocket.getOutputStream();	    
	    String strRemotePort = String.valueOf(remotePort);

	    String connectionCmd =
		"CONNECT " + remoteHost + ":" + strRemotePort + " " +
		"HTTP/1.0\r\n" +
		"User-Agent: " +  "Oracle Proxy Enabled SSL Socket" + "\r\n\r\n";

	    os.write(connectionCmd.getBytes(), 0, connectionCmd.length());

	    // If the proxy closes at once, read returns -1 and the String constructor below throws;
	    // the catch turns that into false.
	    int numBytesRead = is.read(buffer, 0, buffer.length);

	    String reply = new String(buffer, 0, numBytesRead);
	    System.out.println("Proxy Message:\n" + reply);

	    // only a "200" status opens the tunnel
	    connected = reply.split("\\s+")[1].equals("200");
	}
	catch(Exception e)
	{
	    connected = false;
	}

	return connected;
    }

    public static String eas18PvtKey =
     "MIICEDAaBgkqhkiG9w0BBQMwDQQITGUs+qNqIqsCAQUEggHwrRuGemlqmhSK" +
     "XcWX7+yzTDnUDcO7PsTYWRbWg43QGhITiTXMqwZdIvj9wVGI9WIWZlA/1cbA" +
     "tvbdokrJsJZ3QkzPjYDcTvmU3X6quOPvg4FXxxSW2QTpkxRnT4PJD2esmgs4" +
     "Kp9FK+TmLehIOx6HCC4lmfhgPaMkmX9MYUoOaPP0xRWd7FiR7RWKVYSbgDj7" +
     "PyjfOOr/Rhv6vy+RYHEtK+OWQbn1X64TBsmV9rLbe89r9XjXp3YUjS4wtVmI" +
     "KItUr59bKSKJV7HZLkUdXIYTf4cdnKK3Rz+FNHc1wNt97YVAESodShw/ry2z" +
     "bg5OCpiCfniu+yxXyc69GTzCi/WxZWgJmtRUbaM/d01VpNbZovjds1lHbcAq" +
     "5NYRxhWjDmxZCI9awU21CriV+k2fOiKg8mgbZppYLj2HCcnXTaO1WxwN21Gp" +
     "RMgPaW/zqb8GQfD+W5pFxSVRffDJVx+gKhuOXua6MvB8+BDJD1MZQpVshsfc" +
     "0Gn5W1KE7HkgjuLW2k8z0gC/t/tdWX5BZ60PwuklrqVpDaCqCWEnrmLDPtmr" +
     "aU+rD3LwWoS+Jmi+x/jIJhijbeRg3PnHlp43bpqCijtAiYUTlcSbyeoOYHWQ" +
     "dajr+KYSWMk/X22lNvxVz3InRiYIWzm59MQ+aBmESMR4WzvYPQ==";

    public static String eas18Cert =
     "MIICezCCAeSgAwIBAgICAi8wDQYJKoZIhvcNAQEEBQAwazELMAkGA1UEBhMC" +
     "VVMxDzANBgNVBAoTBk9yYWNsZTEoMCYGA1UECxMfRW50ZXJwcmlzZSBBcHBs" +
     "aWNhdGlvbiBTZXJ2aWNlczEhMB8GA1UEAxMYRUFTUUEgQ2VydGlmaWNhdGUg" +
     "U2VydmVyMB4XDTk5MDYyMzE5MzA0NFoXDTk5MTIyMDE5MzA0NFowgYYxCzAJ" +
     "BgNVBAYTAlVTMRMwEQYDVQQIEwpDYWxpZm9ybmlhMRcwFQYDVQQHEw5SZWR3" +
     "b29kIFNob3JlczEaMBgGA1UEChMRT3JhY2xlIENvcG9yYXRpb24xDzANBgNV" +
     "BAsTBnBraXNlYzEcMBoGA1UEAxMTZWFzMTgudXMub3JhY2xlLmNvbTB8MA0G" +
     "CSqGSIb3DQEBAQUAA2sAMGgCYQDsUH79VxhFhk0g3ZS31O3ylkYDTdwetF1+" +
     "M+NPOGKFZnPxaPc1VgI6dpGCW44hh+Z+wACGdhHyMY56hOcJTkeETY9WgV58" +
     "GwgmiklrACbBBnKZ7Nj8IA6tr9Iek5SHFC8CAwEAAaM2MDQwEQYJYIZIAYb4" +
     "QgEBBAQDAgDAMB8GA1UdIwQYMBaAFAwh8BLiXyBVw2u7bmDTvGzsNRGMMA0G" +
     "CSqGSIb3DQEBBAUAA4GBAIrbuBZyqlHnte/1bE+T4XPZ4o5YHW3qSW1rK1Mz" +
     "qi1i+xTWARgveOow4a5W8TPU7jbTXGrD4YE8Y7BnQycFJs9kdMgLaIniA2n7" +
     "7TNSDoG4Of2ianejRocrxCg9Fwi5ciBT0lc2LMXZZTAD/wxN7jZTN3kkhky6" +
     "LSrum159Sk1E";

    public static String easQACA =
     "MIICjjCCAfegAwIBAgIBATANBgkqhkiG9w0BAQQFADBrMQswCQYDVQQGEwJV" +
     "UzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNlIEFwcGxp" +
     "Y2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZpY2F0ZSBT" +
     "ZXJ2ZXIwHhcNOTgwNDE1MDA0NTQ1WhcNMDAwNDE0MDA0NTQ1WjBrMQswCQYD" +
     "VQQGEwJVUzEPMA0GA1UEChMGT3JhY2xlMSgwJgYDVQQLEx9FbnRlcnByaXNl" +
     "IEFwcGxpY2F0aW9uIFNlcnZpY2VzMSEwHwYDVQQDExhFQVNRQSBDZXJ0aWZp" +
     "Y2F0ZSBTZXJ2ZXIwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBANi0bMVL" +
     "gXMLZZKPg89YhtZ23vtbq2DV7ofReEqvki4Xz9Vvua24YAi3qduCwfLWpznj" +
     "Sca/kNC9inU417vSq2ckpmtrfYgBI+4BbOM9/Moc8491hOmJXyQLJ+Gbhhij" +
     "p/i/AZ6S/UEApwSJdNV40EIat1zSiuiGPtIa7sscekBTAgMBAAGjQjBAMB0G" +
     "A1UdDgQWBBQMIfAS4l8gVcNru25g07xs7DURjDAfBgNVHSMEGDAWgBQMIfAS" +
     "4l8gVcNru25g07xs7DURjDANBgkqhkiG9w0BAQQFAAOBgQDJL7u3HvNdtbee" +
     "A/MoMNoFet3Rat89/Im1lukJRZ5MMm+a45c9LdwXAfbPr2PgNvwEUH6g4eVR" +
     "VBwi2Nel+yp8bmui8MC50g/5uVB72g/5wGbzvt8VxSeQ84muzi91dhZlwVEt" +
     "6WV8Qkc7m7+R5Y2h56gcL87gxJx6cwoUBjjqQg==";
}

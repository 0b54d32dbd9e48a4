package oracle.security.ssl;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

class OracleSSLSocketImpl extends SSLSocket implements OracleSSLSocket {

    private OracleSSLSocketFactoryImpl m_factoryImpl = null;
    private static OracleSSLCipher m_cipher = new OracleSSLCipher();
    private OracleSSLSession m_session = new OracleSSLSession();
    protected Vector m_listeners = new Vector();
    private Socket m_socket = null;
    private InputStream m_istream = null;
    private OutputStream m_ostream = null;
    private boolean m_isClientAuthReqd = false;
    protected boolean m_clientmode = true;
    private boolean m_isSocketOpenedByUs = true;
    private static boolean _Debug = false;

    protected byte trustedCert_ctx[][];
    protected byte certChain_ctx[][];
    protected byte ssl_context[];

    static {
        if (System.getProperty("oracle.server.version") == null)
            System.loadLibrary("njssl8");
        if (System.getProperty("oracle.jssl.debug") != null)
            _Debug = true;
    }

    OracleSSLSocketImpl() throws IOException, UnknownHostException {
        m_socket = this;
    }

    OracleSSLSocketImpl(String host, int port) throws IOException {
        super(host, port);
        initSSLContext(InetAddress.getByName(host).getAddress(), port, this);
        m_session.setSSLSessionContext(ssl_context);
        m_socket = this;
    }

    protected OracleSSLSocketImpl(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        super(host, port, localAddress, localPort);
        initSSLContext(InetAddress.getByName(host).getAddress(), port, this);
        m_session.setSSLSessionContext(ssl_context);
        m_socket = this;
    }

    OracleSSLSocketImpl(InetAddress address, int port) throws IOException {
        super(address, port);
        initSSLContext(address.getAddress(), port, this);
        m_session.setSSLSessionContext(ssl_context);
        m_socket = this;
    }

    protected OracleSSLSocketImpl(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        super(address, port, localAddress, localPort);
        initSSLContext(address.getAddress(), port, this);
        m_session.setSSLSessionContext(ssl_context);
        m_socket = this;
    }

    OracleSSLSocketImpl(Socket socket) throws IOException, UnknownHostException {
        m_socket = socket;
        m_isSocketOpenedByUs = false;
        if (m_socket != null)
            initSSLContext(socket.getInetAddress().getAddress(), socket.getPort(), this);
        m_session.setSSLSessionContext(ssl_context);
    }

    public void InputStreamClose() throws IOException {
        if (m_istream == null) {
            if (m_socket == this)
                m_istream = super.getInputStream();
            else
                m_istream = m_socket.getInputStream();
        }
        m_istream.close();
    }

    public void OutputStreamClose() throws IOException {
        if (m_ostream == null) {
            if (m_socket == this)
                m_ostream = super.getOutputStream();
            else
                m_ostream = m_socket.getOutputStream();
        }
        m_ostream.close();
    }

    private native byte[][] addCertList(byte context[], byte certList[][], byte cert[]);

    public void addHandshakeCompletedListener(HandshakeCompletedListener listener) {
        m_listeners.addElement(listener);
    }

    public void close() throws IOException {
        if (m_isSocketOpenedByUs) {
            if (m_socket == this)
                super.close();
            else
                m_socket.close();
        }
        freeSSLContext(ssl_context);
        ssl_context = null;
    }

    static String[] enabledCipherSuites(String suites[]) throws IllegalArgumentException {
        OracleSSLCipher osslcipher = new OracleSSLCipher();
        String supported[] = osslcipher.getSupportedCipherSuites();
        String enabled[] = new String[suites.length];
        for (int i = 0; i < suites.length; i++) {
            int j;
            for (j = 0; j < supported.length; j++)
                if (suites[i].equals(supported[j]))
                    break;

            if (j == supported.length)
                throw new IllegalArgumentException(suites[i]);
            enabled[i] = suites[i];
        }

        return enabled;
    }

    public void finalize() throws IOException {
        if (m_isSocketOpenedByUs) {
            if (m_socket == this)
                super.close();
            else
                m_socket.close();
        }
        if (ssl_context != null)
            freeSSLContext(ssl_context);
    }

    private native void freeSSLContext(byte context[]) throws SSLException;

    public String[] getDefaultCipherSuites() {
        return m_cipher.getSupportedCipherSuites();
    }

    public boolean getEnableSessionCreation() {
        return false;
    }

    public String[] getEnabledCipherSuites() {
        return m_cipher.getSupportedCipherSuites();
    }

    private native String[] getEnabledCipherSuites(byte context[]);

    public FileDescriptor getInputFD() throws IOException {
        if (m_istream == null) {
            if (m_socket == this)
                m_istream = super.getInputStream();
            else
                m_istream = m_socket.getInputStream();
        }
        return ((FileInputStream)m_istream).getFD();
    }

    public synchronized InputStream getInputStream() throws IOException {
        return new OracleSSLSocketInputStream(this);
    }

    public boolean getNeedClientAuth() {
        return m_isClientAuthReqd;
    }

    public FileDescriptor getOutputFD() throws IOException {
        if (m_ostream == null) {
            if (m_socket == this)
                m_ostream = super.getOutputStream();
            else
                m_ostream = m_socket.getOutputStream();
        }
        return ((FileOutputStream)m_ostream).getFD();
    }

    public synchronized OutputStream getOutputStream() throws IOException {
        return new OracleSSLSocketOutputStream(this);
    }

    public InputStream getRawInputStream() throws IOException {
        if (m_istream == null) {
            if (m_socket == this)
                m_istream = super.getInputStream();
            else
                m_istream = m_socket.getInputStream();
        }
        return m_istream;
    }

    public OutputStream getRawOutputStream() throws IOException {
        if (m_ostream == null) {
            if (m_socket == this)
                m_ostream = super.getOutputStream();
            else
                m_ostream = m_socket.getOutputStream();
        }
        return m_ostream;
    }

    protected byte[] getSSLContext() {
        return ssl_context;
    }

    public SSLSession getSession() {
        return m_session;
    }

    public String[] getSupportedCipherSuites() {
        return m_cipher.getSupportedCipherSuites();
    }

    public boolean getUseClientMode() {
        return m_clientmode;
    }

    public native void initSSLContext(byte address[], int port, Object socket);

    public static boolean isSSLLibDomestic() {
        return nativeIsDomesticLib();
    }

    private static native boolean nativeIsDomesticLib();

    public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {
        m_listeners.removeElement(listener);
    }

    void serverStartHandShake() throws IOException {
        try {
            startHandshake(ssl_context);
        } catch (IOException ioexception) {
            close();
            throw ioexception;
        } catch (Exception exception) {
            close();
            throw new IOException(exception.toString());
        }
    }

    private native void setAuthOption(int option) throws SSLException;

    private native void setCertificate(byte context[], byte certChain[][], int i, int j) throws SSLException;

    private native void setCheckTrustPoints(byte context[], boolean check);

    private native void setCipherList(byte context[], byte cipherList[][]);

    void setDHParam() throws SSLException {
        setDHParam(ssl_context);
    }

    private native void setDHParam(byte context[]) throws SSLException;

    public void setEnableSessionCreation(boolean enable) {
    }

    public void setEnabledCipherSuites(String suites[]) {
        String enabled[] = enabledCipherSuites(suites);
        byte cipherList[][] = new byte[enabled.length][64];
        for (int i = 0; i < enabled.length; i++)
            cipherList[i] = enabled[i].getBytes();

        setCipherList(ssl_context, cipherList);
    }

    public void setNeedClientAuth(boolean needClientAuth) {
        m_isClientAuthReqd = needClientAuth;
        setNeedClientAuth(ssl_context, m_isClientAuthReqd);
    }

    private native void setNeedClientAuth(byte context[], boolean needClientAuth);

    private native void setPrivateKey(byte context[], byte privateKey[], String password) throws SSLException;

    void setSSLCredentials(OracleSSLCredential osslcredential) throws SSLException {
        int count = osslcredential.getTrustedCertCount();
        for (int i = 0; i < count; i++) {
            byte trustedCert[] = osslcredential.getTrustedCert(i);
            if (trustedCert.length <= 0)
                throw new SSLException((new StringBuffer("Trusted certificate data invalid: index = ")).append(i).toString());
            trustedCert_ctx = addCertList(ssl_context, trustedCert_ctx, trustedCert);
        }

        if (count > 0) {
            setTrustpoints(ssl_context, trustedCert_ctx);
        } else {
            setCheckTrustPoints(ssl_context, false);
            setDHParam();
        }
        count = osslcredential.getCertChainCount();
        if (count > 0) {
            for (int j = 0; j < count; j++) {
                byte chainCert[] = osslcredential.getCertChainCert(j);
                if (chainCert.length <= 0)
                    throw new SSLException((new StringBuffer("Certificate chain data invalid: index = ")).append(j).toString());
                certChain_ctx = addCertList(ssl_context, certChain_ctx, chainCert);
            }

            int certIndex = 0;
            // 0 for a single certificate, 1 when a chain is present
            int chainFlag = 1;
            if (count == 1)
                chainFlag = 0;
            setCertificate(ssl_context, certChain_ctx, certIndex, chainFlag);
            byte privateKey[] = osslcredential.getPrivateKey();
            if (privateKey.length <= 0)
                throw new SSLException("Private key data incorrect");
            String password = osslcredential.getPvtKeyPassword();
            setPrivateKey(ssl_context, privateKey, password);
        }
    }

    void setSSLProtocolVersion(int version) {
        setSSLProtocolVersion(ssl_context, version);
    }

    public native void setSSLProtocolVersion(byte context[], int version);

    public void setSSLSessionContext() throws SSLException {
        try {
            m_session.setSSLSessionContext(ssl_context);
        } catch (Exception exception) {
            throw new SSLException(exception.toString());
        }
    }

    void setSSLSocketFactory(OracleSSLSocketFactoryImpl factoryImpl) {
        m_factoryImpl = factoryImpl;
    }

    private native void setTrustpoints(byte context[], byte trustpoints[][]) throws SSLException;

    public void setUseClientMode(boolean clientMode) {
        if (!clientMode) {
            setUseServerMode(ssl_context);
            m_clientmode = clientMode;
        }
    }

    private native void setUseServerMode(byte context[]);

    protected int sslInputStreamAvailable() throws IOException {
        if (m_istream == null) {
            if (m_socket == this)
                m_istream = super.getInputStream();
            else
                m_istream = m_socket.getInputStream();
        }
        return m_istream.available();
    }

    public void startHandshake() throws IOException {
        try {
            setSSLProtocolVersion(m_factoryImpl.getSSLProtocolVersion());
            OracleSSLCredential osslcredential = m_factoryImpl.getSSLCredentials();
            if (osslcredential != null)
                setSSLCredentials(osslcredential);
            else
                setDHParam();
            startHandshake(ssl_context);
        } catch (IOException ioexception) {
            close();
            throw ioexception;
        } catch (Exception exception) {
            close();
            throw new IOException(exception.toString());
        }
    }

    private native void startHandshake(byte context[]) throws SSLException;
}

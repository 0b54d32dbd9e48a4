/*
 * Stand-in for the socket natives of the native SSL library njssl8 (the JNI side of OracleSSLSocketImpl,
 * OracleSSLSocketInputStream, OracleSSLSocketOutputStream and OracleSSLSession), written from their callers.
 * The protocol itself is OpenSSL 3's: this file only maps the package's calls onto it.
 *
 * What it maps:
 * - Protocol versions: 2 (SSL 2.0) cannot be done and is refused with SSLException. SSL 2.0 and SSL 3.0 are not
 *   in OpenSSL 3, so 768 (SSL 3.0) and the other accepted values 0, 100, 101 all give TLS 1.0 to TLS 1.2, the
 *   versions that still carry the package's suites. TLS 1.3 is never offered (none of its suites is in the list).
 * - Cipher suites: each name of OracleSSLCipher goes to its OpenSSL name (SSL_RSA_WITH_NULL_SHA -> NULL-SHA, ...)
 *   and only the suites the caller enabled are offered (all of the package's list until setCipherList is called).
 *   Debian's OpenSSL 3 has only the two NULL suites of that list (SSL_RSA_WITH_NULL_SHA, SSL_RSA_WITH_NULL_MD5: no
 *   encryption, authenticated only), usable at security level 0, which every connection runs at; the export,
 *   DES, 3DES, RC4 and anonymous DH suites are asked for by name but the library drops them. An enabled list of
 *   which nothing can be done is refused (IllegalArgumentException). The negotiated suite is reported under the
 *   package's name.
 * - Credentials: trust points become the verify store (peer verification on a client, client-certificate
 *   verification on a server asking for one); setCheckTrustPoints(false) accepts any peer chain. The leaf is the
 *   certificate that matches the private key, the others go out as its chain. Keys are PKCS#8, encrypted (with
 *   the password; old PBE schemes through OpenSSL's legacy provider) or not.
 * - The ssl_context byte[] holds a slot number and generation into a table here; freeSSLContext empties the
 *   array in place so the session and streams sharing it see a closed connection.
 * - JDK 17 socket streams are not FileInputStream/FileOutputStream: initSSLContext gives the socket object a
 *   FileInputStream/FileOutputStream over the socket's own FileDescriptor (its m_istream/m_ostream, left null
 *   until then), which getInputFD()/getOutputFD() and the raw streams then use.
 * What it cannot do: SSL 2.0/3.0, any suite the library was built without, anonymous (DH) handshakes, session
 * reuse (the peer address and port given to initSSLContext are not used), host name checks (only the chain is
 * verified), close_notify (close() shuts TCP first, so the SSL object is freed without a shutdown), handshake
 * listeners.
 * I/O never blocks inside OpenSSL: records go through recv/send with MSG_DONTWAIT and the waiting is a poll()
 * outside the connection lock, honouring the socket's SO_TIMEOUT for reads and handshakes.
 */
#include <jni.h>
#include <errno.h>
#include <poll.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <sys/socket.h>
#include <openssl/ssl.h>
#include <openssl/err.h>
#include <openssl/pkcs12.h>
#include <openssl/x509.h>
#include <openssl/provider.h>

#define SSLEXC "javax/net/ssl/SSLException"
#define IOEXC "java/io/IOException"

typedef struct conn {
    pthread_mutex_t lock;       /* guards every call on ssl */
    SSL_CTX *ctx;
    SSL *ssl;
    int fd;
    jweak fdobj;                /* the socket's FileDescriptor: I/O stops once it is closed */
    unsigned gen;
    int refs, dead;
    int check_trust, need_client_auth, server;
    STACK_OF(X509) *certs;      /* own certificates from setCertificate */
} conn;

static pthread_mutex_t table_lock = PTHREAD_MUTEX_INITIALIZER;
static conn **table;
static unsigned table_len, next_gen = 1;

static const char *const suite_map[][2] = {
    {"SSL_RSA_WITH_NULL_SHA", "NULL-SHA"}, {"SSL_RSA_WITH_NULL_MD5", "NULL-MD5"},
    {"SSL_RSA_WITH_3DES_EDE_CBC_SHA", "DES-CBC3-SHA"}, {"SSL_RSA_WITH_RC4_128_SHA", "RC4-SHA"},
    {"SSL_RSA_WITH_RC4_128_MD5", "RC4-MD5"}, {"SSL_RSA_WITH_DES_CBC_SHA", "DES-CBC-SHA"},
    {"SSL_DH_anon_WITH_3DES_EDE_CBC_SHA", "ADH-DES-CBC3-SHA"}, {"SSL_DH_anon_WITH_RC4_128_MD5", "ADH-RC4-MD5"},
    {"SSL_DH_anon_WITH_DES_CBC_SHA", "ADH-DES-CBC-SHA"}, {"SSL_RSA_EXPORT_WITH_RC4_40_MD5", "EXP-RC4-MD5"},
    {"SSL_RSA_EXPORT_WITH_DES40_CBC_SHA", "EXP-DES-CBC-SHA"},
    {"SSL_DH_anon_EXPORT_WITH_RC4_40_MD5", "EXP-ADH-RC4-MD5"},
    {"SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA", "EXP-ADH-DES-CBC-SHA"},
};
#define NSUITES (sizeof suite_map / sizeof suite_map[0])

/* classes and members used on every call, looked up once */
static struct {
    jclass impl, sock, fdesc, fis, fos;
    jfieldID m_socket, m_istream, m_ostream, ssl_context, sock_impl, fd;
    jmethodID timeout, getfd, fis_new, fos_new;
} J;

static int load_ids(JNIEnv *env)
{
    if (J.fos_new != NULL)
        return 1;
#define CLS(f, n) if ((J.f = (*env)->FindClass(env, n)) == NULL || (J.f = (*env)->NewGlobalRef(env, J.f)) == NULL) \
        return 0
    CLS(impl, "oracle/security/ssl/OracleSSLSocketImpl");
    CLS(sock, "java/net/Socket");
    CLS(fdesc, "java/io/FileDescriptor");
    CLS(fis, "java/io/FileInputStream");
    CLS(fos, "java/io/FileOutputStream");
    J.m_socket = (*env)->GetFieldID(env, J.impl, "m_socket", "Ljava/net/Socket;");
    J.m_istream = (*env)->GetFieldID(env, J.impl, "m_istream", "Ljava/io/InputStream;");
    J.m_ostream = (*env)->GetFieldID(env, J.impl, "m_ostream", "Ljava/io/OutputStream;");
    J.ssl_context = (*env)->GetFieldID(env, J.impl, "ssl_context", "[B");
    J.sock_impl = (*env)->GetFieldID(env, J.sock, "impl", "Ljava/net/SocketImpl;");
    J.fd = (*env)->GetFieldID(env, J.fdesc, "fd", "I");
    J.timeout = (*env)->GetMethodID(env, J.sock, "getSoTimeout", "()I");
    J.getfd = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/net/SocketImpl"), "getFileDescriptor",
                                  "()Ljava/io/FileDescriptor;");
    J.fis_new = (*env)->GetMethodID(env, J.fis, "<init>", "(Ljava/io/FileDescriptor;)V");
    if (J.fis_new == NULL)
        return 0;
    J.fos_new = (*env)->GetMethodID(env, J.fos, "<init>", "(Ljava/io/FileDescriptor;)V");
    return J.fos_new != NULL;
}

static void throw_msg(JNIEnv *env, const char *cls, const char *msg)
{
    char buf[600], err[256] = "";
    unsigned long e = ERR_peek_last_error();
    jclass c;

    if ((*env)->ExceptionCheck(env))
        return;
    if (e)
        ERR_error_string_n(e, err, sizeof err);
    ERR_clear_error();
    snprintf(buf, sizeof buf, err[0] ? "%s (%s)" : "%s", msg, err);
    if ((c = (*env)->FindClass(env, cls)) != NULL)
        (*env)->ThrowNew(env, c, buf);
}

/* ---- handle table ---- */

static conn *acquire(JNIEnv *env, jbyteArray h)
{
    jbyte b[8];
    unsigned idx, gen;
    conn *c = NULL;

    if (h == NULL || (*env)->GetArrayLength(env, h) != 8)
        return NULL;
    (*env)->GetByteArrayRegion(env, h, 0, 8, b);
    memcpy(&idx, b, 4);
    memcpy(&gen, b + 4, 4);
    pthread_mutex_lock(&table_lock);
    if (gen != 0 && idx < table_len && table[idx] != NULL && table[idx]->gen == gen && !table[idx]->dead) {
        c = table[idx];
        c->refs++;
    }
    pthread_mutex_unlock(&table_lock);
    return c;
}

static void destroy(conn *c)
{
    SSL_free(c->ssl);
    SSL_CTX_free(c->ctx);
    sk_X509_pop_free(c->certs, X509_free);
    pthread_mutex_destroy(&c->lock);
    free(c);
}

static void release(JNIEnv *env, conn *c)
{
    int last;

    pthread_mutex_lock(&table_lock);
    last = --c->refs == 0 && c->dead;
    pthread_mutex_unlock(&table_lock);
    if (last) {
        (*env)->DeleteWeakGlobalRef(env, c->fdobj);
        destroy(c);
    }
}

/* the context of a call: throws and returns NULL when the connection is gone */
static conn *need(JNIEnv *env, jbyteArray h)
{
    conn *c = acquire(env, h);

    if (c == NULL)
        throw_msg(env, SSLEXC, "SSL context is closed or invalid");
    return c;
}

/* ---- transport: recv/send that never block ---- */

static int fdb_read(BIO *b, char *d, int n)
{
    ssize_t r;

    do
        r = recv((int)(intptr_t)BIO_get_data(b), d, n, MSG_DONTWAIT);
    while (r < 0 && errno == EINTR);
    BIO_clear_retry_flags(b);
    if (r < 0 && (errno == EAGAIN || errno == EWOULDBLOCK))
        BIO_set_retry_read(b);
    return (int)r;
}

static int fdb_write(BIO *b, const char *d, int n)
{
    ssize_t r;

    do
        r = send((int)(intptr_t)BIO_get_data(b), d, n, MSG_DONTWAIT | MSG_NOSIGNAL);
    while (r < 0 && errno == EINTR);
    BIO_clear_retry_flags(b);
    if (r < 0 && (errno == EAGAIN || errno == EWOULDBLOCK))
        BIO_set_retry_write(b);
    return (int)r;
}

static long fdb_ctrl(BIO *b, int cmd, long num, void *ptr)
{
    return cmd == BIO_CTRL_FLUSH;
}

static BIO_METHOD *fd_method;
static OSSL_LIB_CTX *legacy_ctx;
static pthread_once_t once = PTHREAD_ONCE_INIT;

static void init_once(void)
{
    fd_method = BIO_meth_new(BIO_get_new_index() | BIO_TYPE_SOURCE_SINK, "njssl8 socket");
    BIO_meth_set_read(fd_method, fdb_read);
    BIO_meth_set_write(fd_method, fdb_write);
    BIO_meth_set_ctrl(fd_method, fdb_ctrl);
    /* old PKCS#8 schemes (pbeWithMD5AndDES) are only in the legacy provider */
    legacy_ctx = OSSL_LIB_CTX_new();
    OSSL_PROVIDER_load(legacy_ctx, "legacy");
    OSSL_PROVIDER_load(legacy_ctx, "default");
}

/* ---- waiting ---- */

static long now_ms(void)
{
    struct timespec t;

    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec * 1000L + t.tv_nsec / 1000000L;
}

/* SO_TIMEOUT of the socket carrying the connection (the layered one when there is one) */
static int so_timeout(JNIEnv *env, jobject impl)
{
    jobject s;

    if (impl == NULL || !load_ids(env))
        return 0;
    s = (*env)->GetObjectField(env, impl, J.m_socket);
    return (*env)->CallIntMethod(env, s != NULL ? s : impl, J.timeout);
}

static int fd_closed(JNIEnv *env, conn *c)
{
    jobject fdo = (*env)->NewLocalRef(env, c->fdobj);
    int closed = fdo == NULL || (*env)->GetIntField(env, fdo, J.fd) != c->fd;

    (*env)->DeleteLocalRef(env, fdo);
    return closed || c->dead;
}

/* waits for ev on the socket: 0 when ready, -1 with an exception thrown */
static int wait_fd(JNIEnv *env, conn *c, short ev, int timeout, long start)
{
    for (;;) {
        struct pollfd p = {c->fd, ev, 0};
        int slice = 200, r;

        if (fd_closed(env, c)) {
            throw_msg(env, "java/net/SocketException", "Socket closed");
            return -1;
        }
        if (timeout > 0) {
            long left = timeout - (now_ms() - start);

            if (left <= 0) {
                throw_msg(env, "java/net/SocketTimeoutException", "Read timed out");
                return -1;
            }
            if (left < slice)
                slice = (int)left;
        }
        r = poll(&p, 1, slice);
        if (r > 0)
            return 0;
        if (r < 0 && errno != EINTR) {
            throw_msg(env, IOEXC, strerror(errno));
            return -1;
        }
    }
}

enum { OP_HANDSHAKE, OP_READ, OP_WRITE };

/* runs one SSL call to completion: its result (> 0), 0 on a clean end of stream, -1 with an exception thrown */
static int run_ssl(JNIEnv *env, conn *c, int op, void *buf, int len, int timeout)
{
    long start = now_ms();

    for (;;) {
        int r, err, sys;
        long verify;
        char msg[300];

        if (fd_closed(env, c)) {
            throw_msg(env, "java/net/SocketException", "Socket closed");
            return -1;
        }
        pthread_mutex_lock(&c->lock);
        ERR_clear_error();
        errno = 0;
        r = op == OP_HANDSHAKE ? SSL_do_handshake(c->ssl)
          : op == OP_READ ? SSL_read(c->ssl, buf, len) : SSL_write(c->ssl, buf, len);
        sys = errno;
        err = SSL_get_error(c->ssl, r);
        verify = SSL_get_verify_result(c->ssl);
        pthread_mutex_unlock(&c->lock);
        if (r > 0)
            return r;
        if (err == SSL_ERROR_WANT_READ || err == SSL_ERROR_WANT_WRITE) {
            if (wait_fd(env, c, err == SSL_ERROR_WANT_READ ? POLLIN : POLLOUT, timeout, start) < 0)
                return -1;
            continue;
        }
        if (op == OP_READ && (err == SSL_ERROR_ZERO_RETURN || (err == SSL_ERROR_SYSCALL && sys == 0)))
            return 0;
        if (op == OP_HANDSHAKE && verify != X509_V_OK)
            snprintf(msg, sizeof msg, "SSL handshake failed: certificate verify failed: %s",
                     X509_verify_cert_error_string(verify));
        else if (err == SSL_ERROR_SYSCALL)
            snprintf(msg, sizeof msg, "%s: %s", op == OP_HANDSHAKE ? "SSL handshake failed" : "SSL I/O failed",
                     sys ? strerror(sys) : "connection closed by peer");
        else
            snprintf(msg, sizeof msg, "%s", op == OP_HANDSHAKE ? "SSL handshake failed" : "SSL I/O failed");
        throw_msg(env, op == OP_HANDSHAKE || err == SSL_ERROR_SSL ? SSLEXC : IOEXC, msg);
        return -1;
    }
}

/* ---- OracleSSLSocketImpl ---- */

static int apply_suites(conn *c, const char *const *names, int n)
{
    char list[512] = "";
    int i, j;

    for (i = 0; i < n; i++)
        for (j = 0; j < (int)NSUITES; j++)
            if (names[i] != NULL && strcmp(names[i], suite_map[j][0]) == 0) {
                strcat(list, list[0] ? ":" : "");
                strcat(list, suite_map[j][1]);
            }
    /* SSL_set_cipher_list fails when the library has none of them */
    return list[0] && SSL_set_cipher_list(c->ssl, list) == 1;
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_initSSLContext(JNIEnv *env, jobject self, jbyteArray ip, jint port,
                                                          jobject o)
{
    jobject sock, impl, fdo = NULL;
    jbyteArray h;
    const char *all[NSUITES];
    unsigned i;
    jbyte b[8];
    conn *c;
    BIO *bio;

    pthread_once(&once, init_once);
    if (!load_ids(env))
        return;
    /* the connection is m_socket when layered over a given socket, else this socket (o) */
    sock = (*env)->GetObjectField(env, self, J.m_socket);
    if (sock == NULL)
        sock = o;
    impl = sock == NULL ? NULL : (*env)->GetObjectField(env, sock, J.sock_impl);
    if (impl != NULL)
        fdo = (*env)->CallObjectMethod(env, impl, J.getfd);
    if ((*env)->ExceptionCheck(env))
        return;
    if (fdo == NULL || (*env)->GetIntField(env, fdo, J.fd) < 0) {
        throw_msg(env, "java/net/SocketException", "Socket is not connected");
        return;
    }
    /* streams over the real descriptor, which getInputFD()/getOutputFD() cast to File streams */
    if ((*env)->GetObjectField(env, self, J.m_istream) == NULL)
        (*env)->SetObjectField(env, self, J.m_istream, (*env)->NewObject(env, J.fis, J.fis_new, fdo));
    if ((*env)->GetObjectField(env, self, J.m_ostream) == NULL)
        (*env)->SetObjectField(env, self, J.m_ostream, (*env)->NewObject(env, J.fos, J.fos_new, fdo));
    if ((*env)->ExceptionCheck(env))
        return;

    c = calloc(1, sizeof *c);
    c->fd = (*env)->GetIntField(env, fdo, J.fd);
    c->ctx = SSL_CTX_new(TLS_method());
    c->ssl = c->ctx ? SSL_new(c->ctx) : NULL;
    bio = BIO_new(fd_method);
    for (i = 0; i < NSUITES; i++)
        all[i] = suite_map[i][0];
    if (c->ssl == NULL || bio == NULL) {
        BIO_free(bio);
        SSL_free(c->ssl);
        SSL_CTX_free(c->ctx);
        free(c);
        throw_msg(env, SSLEXC, "Cannot create SSL context");
        return;
    }
    BIO_set_data(bio, (void *)(intptr_t)c->fd);
    BIO_set_init(bio, 1);
    SSL_set_bio(c->ssl, bio, bio);
    SSL_set_app_data(c->ssl, c);
    SSL_set_options(c->ssl, SSL_OP_IGNORE_UNEXPECTED_EOF);
    SSL_set_mode(c->ssl, SSL_MODE_ACCEPT_MOVING_WRITE_BUFFER);
    SSL_set_security_level(c->ssl, 0);
    SSL_set_min_proto_version(c->ssl, TLS1_VERSION);
    SSL_set_max_proto_version(c->ssl, TLS1_2_VERSION);
    SSL_set_ciphersuites(c->ssl, "");
    apply_suites(c, all, NSUITES);
    SSL_set_connect_state(c->ssl);
    pthread_mutex_init(&c->lock, NULL);
    c->fdobj = (*env)->NewWeakGlobalRef(env, fdo);

    pthread_mutex_lock(&table_lock);
    for (i = 0; i < table_len && table[i] != NULL; i++)
        ;
    if (i == table_len) {
        conn **t = realloc(table, (table_len * 2 + 16) * sizeof *t);

        if (t != NULL) {
            memset(t + table_len, 0, (table_len + 16) * sizeof *t);
            table = t;
            table_len = table_len * 2 + 16;
        }
    }
    if (i < table_len) {
        if (next_gen == 0)
            next_gen = 1;
        c->gen = next_gen++;
        table[i] = c;
    }
    pthread_mutex_unlock(&table_lock);
    if (i >= table_len) {
        (*env)->DeleteWeakGlobalRef(env, c->fdobj);
        destroy(c);
        throw_msg(env, SSLEXC, "Out of memory");
        return;
    }
    memcpy(b, &i, 4);
    memcpy(b + 4, &c->gen, 4);
    h = (*env)->NewByteArray(env, 8);
    if (h == NULL)
        return;
    (*env)->SetByteArrayRegion(env, h, 0, 8, b);
    (*env)->SetObjectField(env, self, J.ssl_context, h);
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_setSSLProtocolVersion(JNIEnv *env, jobject self, jbyteArray h,
                                                                 jint version)
{
    conn *c = need(env, h);

    if (c == NULL)
        return;
    if (version == 2)
        throw_msg(env, SSLEXC, "SSL 2.0 is not available in this SSL library");
    /* 0, 100, 101, 768 (SSL 3.0): TLS 1.0 to 1.2, set at creation */
    release(env, c);
}

JNIEXPORT jobjectArray JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_getEnabledCipherSuites(JNIEnv *env, jobject self, jbyteArray h)
{
    conn *c = need(env, h);
    jobjectArray a;
    STACK_OF(SSL_CIPHER) *sk;
    int i, j, n = 0;

    if (c == NULL)
        return NULL;
    pthread_mutex_lock(&c->lock);
    sk = SSL_get_ciphers(c->ssl);
    a = (*env)->NewObjectArray(env, sk_SSL_CIPHER_num(sk), (*env)->FindClass(env, "java/lang/String"), NULL);
    for (i = 0; a != NULL && i < sk_SSL_CIPHER_num(sk); i++)
        for (j = 0; j < (int)NSUITES; j++)
            if (strcmp(SSL_CIPHER_get_name(sk_SSL_CIPHER_value(sk, i)), suite_map[j][1]) == 0)
                (*env)->SetObjectArrayElement(env, a, n++, (*env)->NewStringUTF(env, suite_map[j][0]));
    pthread_mutex_unlock(&c->lock);
    release(env, c);
    return a;
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_setCipherList(JNIEnv *env, jobject self, jbyteArray h,
                                                         jobjectArray list)
{
    conn *c = need(env, h);
    int i, n, ok;
    char **names;

    if (c == NULL)
        return;
    n = list == NULL ? 0 : (*env)->GetArrayLength(env, list);
    names = calloc(n + 1, sizeof *names);
    for (i = 0; i < n; i++) {
        jbyteArray e = (*env)->GetObjectArrayElement(env, list, i);
        int len = e == NULL ? 0 : (*env)->GetArrayLength(env, e);

        names[i] = calloc(len + 1, 1);
        if (len > 0)
            (*env)->GetByteArrayRegion(env, e, 0, len, (jbyte *)names[i]);
    }
    pthread_mutex_lock(&c->lock);
    ok = apply_suites(c, (const char *const *)names, n);
    pthread_mutex_unlock(&c->lock);
    for (i = 0; i < n; i++)
        free(names[i]);
    free(names);
    if (!ok)
        throw_msg(env, "java/lang/IllegalArgumentException",
                  "None of the enabled cipher suites is available in this SSL library");
    release(env, c);
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_setAuthOption(JNIEnv *env, jobject self, jint opt)
{
}

static X509 *der_cert(JNIEnv *env, jbyteArray a)
{
    int len = a == NULL ? 0 : (*env)->GetArrayLength(env, a);
    unsigned char *buf = malloc(len + 1);
    const unsigned char *p = buf;
    X509 *x;

    if (len > 0)
        (*env)->GetByteArrayRegion(env, a, 0, len, (jbyte *)buf);
    x = d2i_X509(NULL, &p, len);
    free(buf);
    if (x == NULL)
        throw_msg(env, SSLEXC, "Invalid certificate data");
    return x;
}

JNIEXPORT jobjectArray JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_addCertList(JNIEnv *env, jobject self, jbyteArray h,
                                                       jobjectArray list, jbyteArray cert)
{
    int i, n = list == NULL ? 0 : (*env)->GetArrayLength(env, list);
    X509 *x = der_cert(env, cert);
    jobjectArray a;

    if (x == NULL)
        return NULL;
    X509_free(x);
    a = (*env)->NewObjectArray(env, n + 1, (*env)->FindClass(env, "[B"), NULL);
    for (i = 0; a != NULL && i < n; i++)
        (*env)->SetObjectArrayElement(env, a, i, (*env)->GetObjectArrayElement(env, list, i));
    if (a != NULL)
        (*env)->SetObjectArrayElement(env, a, n, cert);
    return a;
}

static int verify_cb(int ok, X509_STORE_CTX *x)
{
    SSL *ssl = X509_STORE_CTX_get_ex_data(x, SSL_get_ex_data_X509_STORE_CTX_idx());
    conn *c = SSL_get_app_data(ssl);

    return c->check_trust ? ok : 1;
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_setTrustpoints(JNIEnv *env, jobject self, jbyteArray h,
                                                          jobjectArray tps)
{
    conn *c = need(env, h);
    int i, n = tps == NULL ? 0 : (*env)->GetArrayLength(env, tps);

    if (c == NULL)
        return;
    for (i = 0; i < n; i++) {
        X509 *x = der_cert(env, (*env)->GetObjectArrayElement(env, tps, i));

        if (x == NULL)
            break;
        pthread_mutex_lock(&c->lock);
        X509_STORE_add_cert(SSL_CTX_get_cert_store(c->ctx), x);
        pthread_mutex_unlock(&c->lock);
        X509_free(x);
    }
    c->check_trust = 1;
    release(env, c);
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_setCheckTrustPoints(JNIEnv *env, jobject self, jbyteArray h,
                                                               jboolean flag)
{
    conn *c = need(env, h);

    if (c == NULL)
        return;
    c->check_trust = flag;
    release(env, c);
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_setCertificate(JNIEnv *env, jobject self, jbyteArray h,
                                                          jobjectArray certs, jint index, jint chain)
{
    conn *c = need(env, h);
    int i, n = certs == NULL ? 0 : (*env)->GetArrayLength(env, certs);
    STACK_OF(X509) *sk = sk_X509_new_null();

    if (c == NULL) {
        sk_X509_free(sk);
        return;
    }
    if (index < 0 || index >= n)
        throw_msg(env, SSLEXC, "No certificate at the given index");
    for (i = 0; i < n && !(*env)->ExceptionCheck(env); i++) {
        X509 *x = der_cert(env, (*env)->GetObjectArrayElement(env, certs, i));

        if (x != NULL)
            sk_X509_push(sk, x);
    }
    if ((*env)->ExceptionCheck(env)) {
        sk_X509_pop_free(sk, X509_free);
        release(env, c);
        return;
    }
    /* index first; the rest are sent as its chain only when chain is set */
    sk_X509_unshift(sk, sk_X509_delete(sk, index));
    while (!chain && sk_X509_num(sk) > 1)
        X509_free(sk_X509_pop(sk));
    pthread_mutex_lock(&c->lock);
    sk_X509_pop_free(c->certs, X509_free);
    c->certs = sk;
    pthread_mutex_unlock(&c->lock);
    release(env, c);
}

static EVP_PKEY *load_key(const unsigned char *der, int len, const char *pwd)
{
    const unsigned char *p = der;
    X509_SIG *sig = d2i_X509_SIG(NULL, &p, len);
    PKCS8_PRIV_KEY_INFO *inf;
    EVP_PKEY *k = NULL;

    if (sig != NULL) {
        inf = pwd ? PKCS8_decrypt_ex(sig, pwd, (int)strlen(pwd), legacy_ctx, NULL) : NULL;
        X509_SIG_free(sig);
    } else {
        p = der;
        inf = d2i_PKCS8_PRIV_KEY_INFO(NULL, &p, len);
    }
    if (inf != NULL) {
        k = EVP_PKCS82PKEY(inf);
        PKCS8_PRIV_KEY_INFO_free(inf);
    }
    return k;
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_setPrivateKey(JNIEnv *env, jobject self, jbyteArray h, jbyteArray key,
                                                         jstring password)
{
    conn *c = need(env, h);
    int i, len = key == NULL ? 0 : (*env)->GetArrayLength(env, key), leaf = -1;
    unsigned char *der;
    const char *pwd;
    EVP_PKEY *k;

    if (c == NULL)
        return;
    der = malloc(len + 1);
    if (len > 0)
        (*env)->GetByteArrayRegion(env, key, 0, len, (jbyte *)der);
    pwd = password == NULL ? NULL : (*env)->GetStringUTFChars(env, password, NULL);
    k = load_key(der, len, pwd);
    if (pwd != NULL)
        (*env)->ReleaseStringUTFChars(env, password, pwd);
    free(der);
    if (k == NULL) {
        throw_msg(env, SSLEXC, "Private key could not be read or decrypted");
        release(env, c);
        return;
    }
    pthread_mutex_lock(&c->lock);
    /* the leaf is the certificate of this key; the given index when several match */
    for (i = sk_X509_num(c->certs) - 1; i >= 0; i--)
        if (X509_check_private_key(sk_X509_value(c->certs, i), k))
            leaf = i;
    ERR_clear_error();
    if (leaf >= 0 && SSL_use_certificate(c->ssl, sk_X509_value(c->certs, leaf)) == 1
        && SSL_use_PrivateKey(c->ssl, k) == 1 && SSL_check_private_key(c->ssl) == 1) {
        for (i = 0; i < sk_X509_num(c->certs); i++)
            if (i != leaf)
                SSL_add1_chain_cert(c->ssl, sk_X509_value(c->certs, i));
        leaf = -2;
    }
    pthread_mutex_unlock(&c->lock);
    EVP_PKEY_free(k);
    if (leaf != -2)
        throw_msg(env, SSLEXC, "No certificate of the chain matches the private key");
    release(env, c);
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_setNeedClientAuth(JNIEnv *env, jobject self, jbyteArray h,
                                                             jboolean flag)
{
    conn *c = need(env, h);

    if (c == NULL)
        return;
    c->need_client_auth = flag;
    release(env, c);
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_setUseServerMode(JNIEnv *env, jobject self, jbyteArray h)
{
    conn *c = need(env, h);

    if (c == NULL)
        return;
    c->server = 1;
    pthread_mutex_lock(&c->lock);
    SSL_set_accept_state(c->ssl);
    pthread_mutex_unlock(&c->lock);
    release(env, c);
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_setDHParam(JNIEnv *env, jobject self, jbyteArray h)
{
    conn *c = need(env, h);

    if (c == NULL)
        return;
    /* ephemeral DH for a server; no anonymous suite of the package is in the library */
    pthread_mutex_lock(&c->lock);
    SSL_set_dh_auto(c->ssl, 1);
    pthread_mutex_unlock(&c->lock);
    release(env, c);
}

JNIEXPORT jboolean JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_nativeIsDomesticLib(JNIEnv *env, jclass k)
{
    return JNI_TRUE;
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_startHandshake(JNIEnv *env, jobject self, jbyteArray h)
{
    conn *c = need(env, h);
    int mode, timeout;

    if (c == NULL)
        return;
    if (c->server)
        mode = c->need_client_auth ? SSL_VERIFY_PEER | SSL_VERIFY_FAIL_IF_NO_PEER_CERT : SSL_VERIFY_NONE;
    else
        mode = c->check_trust ? SSL_VERIFY_PEER : SSL_VERIFY_NONE;
    pthread_mutex_lock(&c->lock);
    SSL_set_verify(c->ssl, mode, verify_cb);
    pthread_mutex_unlock(&c->lock);
    timeout = so_timeout(env, self);
    if (!(*env)->ExceptionCheck(env))
        run_ssl(env, c, OP_HANDSHAKE, NULL, 0, timeout);
    release(env, c);
}

JNIEXPORT void JNICALL
Java_oracle_security_ssl_OracleSSLSocketImpl_freeSSLContext(JNIEnv *env, jobject self, jbyteArray h)
{
    conn *c = acquire(env, h);
    jbyte zero[8] = {0};

    if (c == NULL)
        return;
    /* the TCP socket is already closed: no close_notify, the descriptor is not ours */
    pthread_mutex_lock(&table_lock);
    c->dead = 1;
    for (unsigned i = 0; i < table_len; i++)
        if (table[i] == c)
            table[i] = NULL;
    pthread_mutex_unlock(&table_lock);
    (*env)->SetByteArrayRegion(env, h, 0, 8, zero);
    release(env, c);
}

/* ---- streams ---- */

static conn *io_conn(JNIEnv *env, jbyteArray h, jbyteArray buf, jint off, jint len)
{
    conn *c;

    if (buf == NULL || off < 0 || len < 0 || len > (*env)->GetArrayLength(env, buf) - off) {
        throw_msg(env, "java/lang/IndexOutOfBoundsException", "Bad offset or length");
        return NULL;
    }
    if ((c = need(env, h)) != NULL) {
        int done;

        pthread_mutex_lock(&c->lock);
        done = SSL_is_init_finished(c->ssl);
        pthread_mutex_unlock(&c->lock);
        if (!done) {
            throw_msg(env, SSLEXC, "SSL handshake not performed");
            release(env, c);
            return NULL;
        }
    }
    return c;
}

JNIEXPORT jint JNICALL
Java_oracle_security_ssl_OracleSSLSocketInputStream_sslInputStreamRead(JNIEnv *env, jobject self, jbyteArray buf,
                                                                     jint off, jint len, jbyteArray h, jobject impl)
{
    char tmp[16384];
    conn *c = io_conn(env, h, buf, off, len);
    int r = -1, timeout;

    if (c == NULL)
        return -1;
    timeout = so_timeout(env, impl);
    if (!(*env)->ExceptionCheck(env))
        r = len == 0 ? 0 : run_ssl(env, c, OP_READ, tmp, len < (int)sizeof tmp ? len : (int)sizeof tmp, timeout);
    if (r > 0)
        (*env)->SetByteArrayRegion(env, buf, off, r, (jbyte *)tmp);
    release(env, c);
    return r;
}

JNIEXPORT jint JNICALL
Java_oracle_security_ssl_OracleSSLSocketOutputStream_sslOutputStreamWrite(JNIEnv *env, jobject self, jbyteArray buf,
                                                                        jint off, jint len, jbyteArray h,
                                                                        jobject impl)
{
    char tmp[16384];
    conn *c = io_conn(env, h, buf, off, len);
    int done = 0;

    if (c == NULL)
        return -1;
    while (done < len) {
        int n = len - done < (int)sizeof tmp ? len - done : (int)sizeof tmp, w = 0;

        (*env)->GetByteArrayRegion(env, buf, off + done, n, (jbyte *)tmp);
        while (w < n) {
            int r = run_ssl(env, c, OP_WRITE, tmp + w, n - w, 0);

            if (r <= 0) {
                if (r == 0)
                    throw_msg(env, IOEXC, "Connection closed");
                release(env, c);
                return -1;
            }
            w += r;
        }
        done += n;
    }
    release(env, c);
    return done;
}

/* ---- OracleSSLSession ---- */

JNIEXPORT jstring JNICALL
Java_oracle_security_ssl_OracleSSLSession_getNegotiatedCipherSuite(JNIEnv *env, jobject self, jbyteArray h)
{
    conn *c = acquire(env, h);
    const char *name = NULL;
    const SSL_CIPHER *ci;
    int j;

    if (c == NULL)
        return NULL;
    pthread_mutex_lock(&c->lock);
    if (SSL_is_init_finished(c->ssl) && (ci = SSL_get_current_cipher(c->ssl)) != NULL) {
        name = SSL_CIPHER_standard_name(ci);
        for (j = 0; j < (int)NSUITES; j++)
            if (strcmp(SSL_CIPHER_get_name(ci), suite_map[j][1]) == 0)
                name = suite_map[j][0];
    }
    pthread_mutex_unlock(&c->lock);
    release(env, c);
    return name == NULL ? NULL : (*env)->NewStringUTF(env, name);
}

JNIEXPORT jstring JNICALL
Java_oracle_security_ssl_OracleSSLSession_getNegotiatedVer(JNIEnv *env, jobject self, jbyteArray h)
{
    conn *c = acquire(env, h);
    const char *v = NULL;

    if (c == NULL)
        return NULL;
    pthread_mutex_lock(&c->lock);
    if (SSL_is_init_finished(c->ssl))
        v = SSL_get_version(c->ssl);
    pthread_mutex_unlock(&c->lock);
    release(env, c);
    return v == NULL ? NULL : (*env)->NewStringUTF(env, v);
}

/* i-th certificate of the peer, 1 = the peer's own; the server side's chain lacks the client's own */
static X509 *peer_cert(conn *c, int i)
{
    STACK_OF(X509) *sk = SSL_get_peer_cert_chain(c->ssl);
    X509 *own = SSL_get0_peer_certificate(c->ssl);
    int n = sk_X509_num(sk);

    if (!SSL_is_init_finished(c->ssl) || own == NULL || i < 1)
        return NULL;
    if (c->server)
        return i == 1 ? own : i - 2 < n ? sk_X509_value(sk, i - 2) : NULL;
    return i - 1 < n ? sk_X509_value(sk, i - 1) : NULL;
}

JNIEXPORT jint JNICALL
Java_oracle_security_ssl_OracleSSLSession_getNumOfPeerCerts(JNIEnv *env, jobject self, jbyteArray h)
{
    conn *c = acquire(env, h);
    int n = 0;

    if (c == NULL)
        return 0;
    pthread_mutex_lock(&c->lock);
    while (peer_cert(c, n + 1) != NULL)
        n++;
    pthread_mutex_unlock(&c->lock);
    release(env, c);
    return n;
}

JNIEXPORT jbyteArray JNICALL
Java_oracle_security_ssl_OracleSSLSession_getPeerCertChain(JNIEnv *env, jobject self, jbyteArray h, jint i)
{
    conn *c = acquire(env, h);
    unsigned char *der = NULL;
    int len = -1;
    jbyteArray a = NULL;
    X509 *x;

    if (c != NULL) {
        pthread_mutex_lock(&c->lock);
        if ((x = peer_cert(c, i)) != NULL)
            len = i2d_X509(x, &der);
        pthread_mutex_unlock(&c->lock);
        release(env, c);
    }
    if (len < 0) {
        throw_msg(env, "java/security/cert/CertificateException", "No such peer certificate");
        return NULL;
    }
    if ((a = (*env)->NewByteArray(env, len)) != NULL)
        (*env)->SetByteArrayRegion(env, a, 0, len, (jbyte *)der);
    OPENSSL_free(der);
    return a;
}

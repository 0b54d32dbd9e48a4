/*
 * Stand-in for the CryptoUtils natives of the native library njssl8 (not available), on OpenSSL 3.
 * - random bytes: RAND_bytes; the random "algorithm object" is only a token, RAND_bytes needs no state.
 * - DES key from a common key and a salt: SHA-1(commonKey || salt); bytes 0-7 with odd parity are the key,
 *   bytes 8-15 the IV. A key object is these 16 bytes; the encryption and decryption objects are two copies.
 * - encrypt/decrypt: single DES in CBC mode with PKCS#5 padding, through the low-level DES calls (EVP has
 *   single DES only in OpenSSL 3's legacy provider). Decrypting with another key gives null (bad padding)
 *   or other bytes.
 * - message digest: SHA-1 (20 bytes). Freeing zeroes the key objects in place.
 */
#include <string.h>
#include <openssl/des.h>
#include <openssl/rand.h>
#include <openssl/sha.h>
#include <openssl/crypto.h>

#include "njssl8.h"

#define KEYOBJ_LEN 16

static jbyteArray new_bytes(JNIEnv *env, const unsigned char *data, jsize len)
{
    jbyteArray a = (*env)->NewByteArray(env, len);
    if (a != NULL)
        (*env)->SetByteArrayRegion(env, a, 0, len, (const jbyte *) data);
    return a;
}

/* Fills keyobj with the 16-byte DES key object derived from commonKey and salt; 0 on error (exception set). */
static int derive_key(JNIEnv *env, jbyteArray commonKey, jstring salt, unsigned char keyobj[KEYOBJ_LEN])
{
    unsigned char md[SHA_DIGEST_LENGTH];
    SHA_CTX sha;
    jsize n;
    jbyte *key;
    const char *s;

    if (commonKey == NULL || salt == NULL) {
        njssl8_throw(env, "java/lang/NullPointerException", "common key or salt is null");
        return 0;
    }
    n = (*env)->GetArrayLength(env, commonKey);
    key = (*env)->GetByteArrayElements(env, commonKey, NULL);
    if (key == NULL)
        return 0;
    s = (*env)->GetStringUTFChars(env, salt, NULL);
    if (s == NULL) {
        (*env)->ReleaseByteArrayElements(env, commonKey, key, JNI_ABORT);
        return 0;
    }
    SHA1_Init(&sha);
    SHA1_Update(&sha, key, n);
    SHA1_Update(&sha, s, strlen(s));
    SHA1_Final(md, &sha);
    (*env)->ReleaseStringUTFChars(env, salt, s);
    (*env)->ReleaseByteArrayElements(env, commonKey, key, JNI_ABORT);

    memcpy(keyobj, md, KEYOBJ_LEN);
    DES_set_odd_parity((DES_cblock *) keyobj);
    OPENSSL_cleanse(md, sizeof md);
    return 1;
}

/* DES-CBC with PKCS#5 padding over data with the key object keyobj; returns null on bad input. */
static jbyteArray des_cbc(JNIEnv *env, jbyteArray keyobj, jbyteArray data, int enc)
{
    unsigned char k[KEYOBJ_LEN];
    DES_key_schedule ks;
    DES_cblock iv;
    jsize n, outlen;
    unsigned char *in, *out;
    jbyteArray result = NULL;

    if (keyobj == NULL || data == NULL || (*env)->GetArrayLength(env, keyobj) != KEYOBJ_LEN) {
        njssl8_throw(env, "java/lang/IllegalArgumentException", "DES key object or data missing or invalid");
        return NULL;
    }
    (*env)->GetByteArrayRegion(env, keyobj, 0, KEYOBJ_LEN, (jbyte *) k);
    n = (*env)->GetArrayLength(env, data);
    if (!enc && (n == 0 || n % 8 != 0))
        return NULL;
    outlen = enc ? (n / 8 + 1) * 8 : n;
    in = OPENSSL_malloc(outlen);
    out = OPENSSL_malloc(outlen);
    if (in == NULL || out == NULL) {
        OPENSSL_free(in);
        OPENSSL_free(out);
        njssl8_throw(env, "java/lang/OutOfMemoryError", "DES buffers");
        return NULL;
    }
    (*env)->GetByteArrayRegion(env, data, 0, n, (jbyte *) in);
    if (enc)
        memset(in + n, outlen - n, outlen - n);

    DES_set_key_unchecked((const_DES_cblock *) k, &ks);
    memcpy(iv, k + 8, sizeof iv);
    DES_ncbc_encrypt(in, out, outlen, &ks, &iv, enc ? DES_ENCRYPT : DES_DECRYPT);

    if (enc) {
        result = new_bytes(env, out, outlen);
    } else {
        int pad = out[outlen - 1], i, ok = pad >= 1 && pad <= 8;
        for (i = 1; ok && i <= pad; i++)
            ok = out[outlen - i] == pad;
        if (ok)
            result = new_bytes(env, out, outlen - pad);
    }
    OPENSSL_cleanse(k, sizeof k);
    OPENSSL_cleanse(&ks, sizeof ks);
    OPENSSL_clear_free(in, outlen);
    OPENSSL_clear_free(out, outlen);
    return result;
}

JNIEXPORT void JNICALL Java_oracle_security_ssl_CryptoUtils_doNativeInitialization(JNIEnv *env, jclass cls)
{
    OPENSSL_init_crypto(OPENSSL_INIT_LOAD_CRYPTO_STRINGS, NULL);
}

JNIEXPORT void JNICALL Java_oracle_security_ssl_CryptoUtils_doNativeGenRandomAlgo(JNIEnv *env, jclass cls)
{
    static const unsigned char token[] = "RAND_bytes";
    jfieldID f = (*env)->GetStaticFieldID(env, cls, "randomAlgoObjPtr", "[B");
    jbyteArray a;

    if (f == NULL)
        return;
    a = new_bytes(env, token, sizeof token - 1);
    if (a != NULL)
        (*env)->SetStaticObjectField(env, cls, f, a);
}

JNIEXPORT jbyteArray JNICALL Java_oracle_security_ssl_CryptoUtils_doNativeGetRandomBytes(JNIEnv *env, jclass cls,
        jbyteArray randomAlgoObj, jint numBytes)
{
    unsigned char *buf;
    jbyteArray result = NULL;

    if (numBytes < 0) {
        njssl8_throw(env, "java/lang/IllegalArgumentException", "negative number of random bytes");
        return NULL;
    }
    buf = OPENSSL_malloc(numBytes > 0 ? numBytes : 1);
    if (buf == NULL) {
        njssl8_throw(env, "java/lang/OutOfMemoryError", "random bytes");
        return NULL;
    }
    if (RAND_bytes(buf, numBytes) == 1)
        result = new_bytes(env, buf, numBytes);
    else
        njssl8_throw(env, "java/lang/IllegalStateException", "RAND_bytes failed");
    OPENSSL_clear_free(buf, numBytes > 0 ? numBytes : 1);
    return result;
}

JNIEXPORT void JNICALL Java_oracle_security_ssl_CryptoUtils_doNativeGenDESKey(JNIEnv *env, jobject self,
        jbyteArray commonKey, jstring salt)
{
    unsigned char k[KEYOBJ_LEN];
    jclass cls = (*env)->GetObjectClass(env, self);
    jfieldID encF = (*env)->GetFieldID(env, cls, "encAlgObjPtr", "[B");
    jfieldID decF = (*env)->GetFieldID(env, cls, "decAlgObjPtr", "[B");
    jbyteArray enc, dec;

    if (encF == NULL || decF == NULL || !derive_key(env, commonKey, salt, k))
        return;
    enc = new_bytes(env, k, KEYOBJ_LEN);
    dec = enc != NULL ? new_bytes(env, k, KEYOBJ_LEN) : NULL;
    OPENSSL_cleanse(k, sizeof k);
    if (dec == NULL)
        return;
    (*env)->SetObjectField(env, self, encF, enc);
    (*env)->SetObjectField(env, self, decF, dec);
}

JNIEXPORT jbyteArray JNICALL Java_oracle_security_ssl_CryptoUtils_doNativeEncryption(JNIEnv *env, jobject self,
        jbyteArray encAlgObj, jbyteArray src)
{
    return des_cbc(env, encAlgObj, src, 1);
}

JNIEXPORT jbyteArray JNICALL Java_oracle_security_ssl_CryptoUtils_doNativeDecryption(JNIEnv *env, jobject self,
        jbyteArray decAlgObj, jbyteArray encBuf)
{
    return des_cbc(env, decAlgObj, encBuf, 0);
}

static void zero_bytes(JNIEnv *env, jbyteArray a)
{
    jbyte *p;
    jsize n;

    if (a == NULL)
        return;
    n = (*env)->GetArrayLength(env, a);
    p = (*env)->GetPrimitiveArrayCritical(env, a, NULL);
    if (p != NULL) {
        OPENSSL_cleanse(p, n);
        (*env)->ReleasePrimitiveArrayCritical(env, a, p, 0);
    }
}

JNIEXPORT void JNICALL Java_oracle_security_ssl_CryptoUtils_doNativefreeAlgObjects(JNIEnv *env, jobject self,
        jbyteArray encAlgObj, jbyteArray decAlgObj)
{
    zero_bytes(env, encAlgObj);
    zero_bytes(env, decAlgObj);
}

JNIEXPORT jbyteArray JNICALL Java_oracle_security_ssl_CryptoUtils_doNativeGenDESKeyStatic(JNIEnv *env, jclass cls,
        jbyteArray commonKey, jstring salt)
{
    unsigned char k[KEYOBJ_LEN];
    jbyteArray result;

    if (!derive_key(env, commonKey, salt, k))
        return NULL;
    result = new_bytes(env, k, KEYOBJ_LEN);
    OPENSSL_cleanse(k, sizeof k);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_oracle_security_ssl_CryptoUtils_doNativeEncryptionStatic(JNIEnv *env, jclass cls,
        jbyteArray key, jbyteArray data)
{
    return des_cbc(env, key, data, 1);
}

JNIEXPORT jbyteArray JNICALL Java_oracle_security_ssl_CryptoUtils_doNativeDecryptionStatic(JNIEnv *env, jclass cls,
        jbyteArray key, jbyteArray data)
{
    return des_cbc(env, key, data, 0);
}

JNIEXPORT jbyteArray JNICALL Java_oracle_security_ssl_CryptoUtils_doNativeMessageDigest(JNIEnv *env, jclass cls,
        jbyteArray src)
{
    unsigned char md[SHA_DIGEST_LENGTH];
    jsize n;
    jbyte *p;

    if (src == NULL) {
        njssl8_throw(env, "java/lang/NullPointerException", "digest input is null");
        return NULL;
    }
    n = (*env)->GetArrayLength(env, src);
    p = (*env)->GetByteArrayElements(env, src, NULL);
    if (p == NULL)
        return NULL;
    SHA1((const unsigned char *) p, n, md);
    (*env)->ReleaseByteArrayElements(env, src, p, JNI_ABORT);
    return new_bytes(env, md, SHA_DIGEST_LENGTH);
}

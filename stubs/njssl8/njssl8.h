/* Stand-in for the native library njssl8 (not available): declarations shared by its C files. */
#ifndef NJSSL8_H
#define NJSSL8_H

#include <jni.h>

/* Throws a new exception of class cls (e.g. "java/io/IOException") with message msg. */
static inline void njssl8_throw(JNIEnv *env, const char *cls, const char *msg)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL)
        (*env)->ThrowNew(env, c, msg);
}

#endif

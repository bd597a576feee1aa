/*
 * Keys for utils/NDKManager: the RSA public key (base64 X.509) that wraps the per-process AES key,
 * and the default AES key/IV (16 characters each). The matching private key is held by the
 * backend stand-in (stubs/server).
 */
#include <jni.h>

static const char *RSA_PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAo8L5Su3pOd3Nko3XQuGnkk1S6GZXFF/hnragyWWAm7ThavL6dnaVpp7bqp9xFtvIx7pAnrbERwLzp6tEYV7f7ysJ8qMKTfMUtTP7UYTKBhrmXuVwIT/uWUqhcZzCEYib6GbaNJpQwrrv+Upbw6DefXitYaAYl/9rhnIsD+WR/MWy7vZECjH43R3B7RWuojQ5NoaLINaFdw6lAqbvtXpuSPsdnoG4Q2B3/kCbvAZyV2bgb1LcwBp3IWes72RMwYwDloDiz0im3O0g64zUgpGFTBdTtwyc+vWQ52uTsyNls1VZtnKiVfGmgWttH5st+Y3okm5UqeLSXQ6z74XGm4xPKQIDAQAB";

JNIEXPORT jstring JNICALL
Java_com_telroro_kanjiaestate_utils_NDKManager_getRSAPublicKey2Release(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, RSA_PUBLIC_KEY);
}

JNIEXPORT jstring JNICALL
Java_com_telroro_kanjiaestate_utils_NDKManager_getRSAPublicKey2Debug(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, RSA_PUBLIC_KEY);
}

JNIEXPORT jstring JNICALL
Java_com_telroro_kanjiaestate_utils_NDKManager_getDefaultAESKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "8057969e59de3b9f");
}

JNIEXPORT jstring JNICALL
Java_com_telroro_kanjiaestate_utils_NDKManager_getDefaultAESIV(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "2a2d40989c958115");
}

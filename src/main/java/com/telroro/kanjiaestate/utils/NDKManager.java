/*
 * Encrypts and decrypts strings with AES in CBC mode, using a random session key and IV created
 * once, when the singleton is built. The native library loaded in the static block supplies an RSA
 * public key and a default AES key and IV. The session key is wrapped with that RSA key and
 * exposed through getEncryptKey, and the IV is exposed through getBase64IV. encrypt and decrypt
 * use the session values, while decryptForAppList uses the native default key and IV.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class NDKManager {

    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS7Padding";
    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * These fields are static but set in the constructor, so they stay null until getInstance has
     * run once.
     */
    private static String sKey;
    private static String sIV;
    private static String sBase64IV;
    private static String sEncryptKey;
    private static volatile NDKManager sInstance;

    static {
        // Loads the library that implements the native methods below; if it cannot be loaded,
        // class initialization fails.
        System.loadLibrary("native-lib");
    }

    public static NDKManager getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (sInstance == null) {
            synchronized (NDKManager.class) {
                if (sInstance == null) {
                    sInstance = new NDKManager();
                }
            }
        }
        return sInstance;
    }

    private NDKManager() {
        sKey = generateAESKey();
        sIV = generateAESIV();
        // sIV is base64 text, so this encodes those characters, not the raw random bytes.
        sBase64IV = new String(EncodeUtils.base64Encode(sIV));
        sEncryptKey = encryptKey();
    }

    public String encrypt(String content) {
        if (!TextUtils.isEmpty(content)) {
            // The key and IV strings are used through their byte encodings, and the result is
            // base64 text.
            byte[] encrypt = EncryptUtils.encryptAES2Base64(content.getBytes(), sKey.getBytes(), AES_TRANSFORMATION, sIV.getBytes());
            if (encrypt != null) {
                return new String(encrypt);
            }
        }
        // Empty or null input, or a failed encryption, returns the input unchanged.
        return content;
    }

    public String decrypt(String res) {
        if (!TextUtils.isEmpty(res)) {
            byte[] decrypt = EncryptUtils.decryptBase64AES(res.getBytes(), sKey.getBytes(), AES_TRANSFORMATION, sIV.getBytes());
            if (decrypt != null) {
                return new String(decrypt);
            }
        }
        // A failed decryption also returns the ciphertext as given.
        return res;
    }

    public String decryptForAppList(String res) {
        if (!TextUtils.isEmpty(res)) {
            // This path does not use the session key and IV, so it works without them.
            byte[] decrypt = EncryptUtils.decryptBase64AES(res.getBytes(), getDefaultAESKey().getBytes(), AES_TRANSFORMATION, getDefaultAESIV().getBytes());
            if (decrypt != null) {
                return new String(decrypt);
            }
        }
        return res;
    }

    public String getBase64IV() {
        return sBase64IV;
    }

    public String getEncryptKey() {
        return sEncryptKey;
    }

    private String encryptKey() {
        // Wraps the AES key string with a 2048-bit RSA key decoded from the base64 public key; an
        // empty string comes back if encryption fails.
        byte[] encrypt = EncryptUtils.encryptRSA2Base64(sKey.getBytes(),
                EncodeUtils.base64Decode(getRSAPublicKey().getBytes()), 2048, RSA_TRANSFORMATION);
        return encrypt == null ? "" : new String(encrypt);
    }

    private String getRSAPublicKey() {
        return getRSAPublicKey2Release();
    }

    private String generateAESKey() {
        String key = generate();
        // If generate returns an empty string, the native default key is used instead; the IV
        // below follows the same rule.
        return TextUtils.isEmpty(key) ? getDefaultAESKey() : key;
    }

    private String generateAESIV() {
        String iv = generate();
        return TextUtils.isEmpty(iv) ? getDefaultAESIV() : iv;
    }

    private String generate() {
        try {
            SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
            // 12 random bytes become 16 base64 characters, 16 bytes once encoded: the AES-128 key
            // size and the CBC IV size.
            byte[] bytes = new byte[12];
            secureRandom.nextBytes(bytes);
            return EncodeUtils.base64Encode2String(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    private native String getRSAPublicKey2Release();

    private native String getRSAPublicKey2Debug();

    private native String getDefaultAESKey();

    private native String getDefaultAESIV();
}

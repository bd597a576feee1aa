/** Stand-in for the Sobot SDK ByteTransformer: XORs the bytes with the UTF-8 bytes of the key, cyclically (its own inverse). */
package com.sobot.chat.core.crypto.util;

import java.nio.charset.StandardCharsets;

public class ByteTransformer {

    public static byte[] transform(byte[] data, String key) {
        byte[] out = data.clone();
        byte[] k = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
        if (k.length == 0) {
            return out;
        }
        for (int i = 0; i < out.length; i++) {
            out[i] ^= k[i % k.length];
        }
        return out;
    }

    public static byte[] transform(String data, String key) {
        return transform(data.getBytes(StandardCharsets.UTF_8), key);
    }
}

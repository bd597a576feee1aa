/*
 * Mutable holder for key bytes, a name, digest, cipher, iv and a ready flag, plus a version and
 * count that decode derives from the key bytes. Most setters return this for chaining, but
 * setVersion and setCount return void.
 */
package com.sobot.chat.core.crypto;

import com.sobot.chat.core.crypto.util.ByteTransformer;

import java.util.Arrays;

public class CipherState {
    final CipherState self = this;
    private byte[] keyBytes;
    private String name;
    private byte[] digest;
    private byte[] cipher;
    private byte[] iv;
    /**
     * False until setReady(true) is called; nothing in this class sets it.
     */
    private boolean ready;
    private int version;
    private int count;

    /**
     * Uses Arrays.equals, which is true when both arrays are null, or when both have the same
     * length and equal bytes in order.
     */
    public boolean matchesKey(byte[] other) {
        return Arrays.equals(this.getKeyBytes(),other);
    }

    /**
     * Replaces keyBytes with the transformed result, so a second call transforms bytes that are
     * already transformed; without key bytes nothing changes.
     */
    public void decode(String str) {
        if (this.getKeyBytes()!=null){
            this.setKeyBytes(ByteTransformer.transform(this.getKeyBytes(), str));
            // the first two bytes of the result carry version and count
            this.setVersion(this.getKeyBytes()[0]);
            this.setCount(this.getKeyBytes()[1]);
        }
    }

    public CipherState setKeyBytes(byte[] keyBytes) { this.keyBytes = keyBytes; return this; }

    public byte[] getKeyBytes() { return this.keyBytes; }

    public CipherState setName(String name) { this.name = name; return this; }

    public String getName() { return this.name; }

    public CipherState setDigest(byte[] digest) { this.digest = digest; return this; }

    public byte[] getDigest() { return this.digest; }

    public CipherState setCipher(byte[] cipher) { this.cipher = cipher; return this; }

    public byte[] getCipher() { return this.cipher; }

    public CipherState setIv(byte[] iv) { this.iv = iv; return this; }

    public byte[] getIv() { return this.iv; }

    public CipherState setReady(boolean ready) { this.ready = ready; return this; }

    public boolean isReady() { return this.ready; }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

/*
 * Holds the input for one cipher step. That input is either a key string, from which encrypt fills
 * data via ByteTransformer, or a private copy of given bytes with an encrypted flag. Nonce, salt
 * and mac are attached through chained setters, and each instance gets its id from a shared
 * counter.
 */
package com.sobot.chat.core.crypto;

import com.sobot.chat.core.crypto.util.ByteTransformer;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class CipherRequest {
    /**
     * Shared by all instances; getAndIncrement hands out 0, 1, 2 and so on in construction order,
     * with no duplicates across threads until the int wraps.
     */
    private static final AtomicInteger idCounter = new AtomicInteger();
    private final CipherRequest self = this;
    private final int id = idCounter.getAndIncrement();
    private byte[] nonce;
    private byte[] salt;
    private byte[] mac;
    private String key;
    private byte[] data;
    private boolean encrypted;

    public CipherRequest(String key){
        this.key = key;
    }

    public CipherRequest(byte[] data){
        this(data,false);
    }

    public  CipherRequest(byte[] data, boolean encrypted){
        // Copying means later changes to the caller's array don't alter this request; a null array
        // throws NullPointerException here.
        this.data = Arrays.copyOf(data,data.length);
        this.encrypted = encrypted;
    }

    /**
     * Does nothing for requests built from bytes, because their key stays null; otherwise it
     * overwrites any earlier data.
     */
    public void encrypt(String str) {
        if (this.getKey()!=null) this.data = ByteTransformer.transform(this.getKey(), str);
    }

    public int getId() { return this.id; }

    public byte[] getData() { return this.data; }

    public String getKey() { return this.key; }

    public boolean isEncrypted() { return this.encrypted; }

    public CipherRequest setNonce(byte[] nonce) { this.nonce = nonce; return this; }

    public byte[] getNonce() { return this.nonce; }

    public CipherRequest setSalt(byte[] salt) { this.salt = salt; return this;}

    public byte[] getSalt() { return this.salt; }

    public CipherRequest setMac(byte[] mac) { this.mac = mac; return this;}

    public byte[] getMac() { return this.mac; }
}

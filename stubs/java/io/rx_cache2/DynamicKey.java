package io.rx_cache2;

/** Stand-in for RxCache 1.x (rx_cache2) DynamicKey: splits one provider's cache by key. */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}

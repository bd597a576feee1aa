package io.rx_cache2;

/** Stand-in for RxCache 1.x (rx_cache2) EvictProvider: true drops the cached entry first. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}

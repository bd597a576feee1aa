package io.rx_cache2;

/** Stand-in for RxCache 1.x (rx_cache2) Source: where a Reply's data came from. */
public enum Source {
    MEMORY, PERSISTENCE, CLOUD
}

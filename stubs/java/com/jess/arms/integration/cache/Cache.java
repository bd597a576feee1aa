package com.jess.arms.integration.cache;

import java.util.Set;

/** Stand-in for MVPArms 2.x Cache: a small key-value store. */
public interface Cache<K, V> {
    int size();

    int getMaxSize();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();
}

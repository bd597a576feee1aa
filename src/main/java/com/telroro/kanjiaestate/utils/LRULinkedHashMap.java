/*
 * A LinkedHashMap in access order, so reads move an entry to the end and the eldest entry is the
 * one least recently used.
 */
package com.telroro.kanjiaestate.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class LRULinkedHashMap<K,V> extends LinkedHashMap<K,V> {

    private static final long serialVersionUID = 1L;
    private int capacity;

    LRULinkedHashMap(int capacity) {
        super(16, (float) 0.75, true);
        this.capacity = capacity;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        Logger.d("remove", eldest.getKey() + "=" + eldest.getValue());
        // Checked after every insert. With capacity 2, putting a and b, getting a, then putting c
        // removes b.
        return size() > capacity;
    }
}

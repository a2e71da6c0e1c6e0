/*
 * Stand-in for a missing part of the map SDK: keeps the most recently used entries, up to a count.
 */
package com.google.android.m4b.maps.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache<K, V> {
    private final Map<K, V> entries;

    public LruCache(final int size) {
        entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > size;
            }
        };
    }

    public synchronized V get(K key) {
        return entries.get(key);
    }

    public synchronized void put(K key, V value) {
        entries.put(key, value);
    }
}

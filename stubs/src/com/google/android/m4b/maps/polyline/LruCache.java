/*
 * Stand-in for a missing part of the map SDK: the bitmaps of recent labels (a empties it).
 */
package com.google.android.m4b.maps.polyline;

import java.util.LinkedHashMap;

public final class LruCache<V> {
    private final LinkedHashMap<String, V> entries = new LinkedHashMap<String, V>();

    public LruCache(int size) {
    }

    public void a() {
        entries.clear();
    }
}

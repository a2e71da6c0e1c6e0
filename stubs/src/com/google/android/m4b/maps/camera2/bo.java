/*
 * Stand-in for a missing part of the map SDK: an update of the map's data: the key it is for (a) and how it changes a loaded entry (b: its new size, or -1).
 */
package com.google.android.m4b.maps.camera2;

public final class bo {
    private final com.google.android.m4b.maps.ak.d key;
    private final int size;

    public bo(com.google.android.m4b.maps.ak.d key, int size) {
        this.key = key;
        this.size = size;
    }

    public com.google.android.m4b.maps.ak.d a() {
        return key;
    }

    public int b(com.google.android.m4b.maps.ak.g entry) {
        return size;
    }
}

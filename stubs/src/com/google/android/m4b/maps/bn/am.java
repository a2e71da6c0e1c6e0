/*
 * Stand-in for a missing part of the map SDK: the API context: the callbacks of its data reader (a).
 */
package com.google.android.m4b.maps.bn;

public final class am {
    private final com.google.android.m4b.maps.al.q callbacks = new com.google.android.m4b.maps.al.q();

    public com.google.android.m4b.maps.al.q a() {
        return callbacks;
    }
}

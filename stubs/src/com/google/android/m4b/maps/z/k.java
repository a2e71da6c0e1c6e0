/*
 * Stand-in for a missing part of the map SDK: how a sign-in ended, and the account it resolved.
 */
package com.google.android.m4b.maps.z;

import com.google.android.m4b.maps.m.ax;

public final class k {
    private final com.google.android.m4b.maps.i.a result;
    private final ax resolved;

    public k(com.google.android.m4b.maps.i.a result, ax resolved) {
        this.result = result;
        this.resolved = resolved;
    }

    public com.google.android.m4b.maps.i.a a() {
        return result;
    }

    public ax b() {
        return resolved;
    }
}

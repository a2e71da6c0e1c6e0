/*
 * Stand-in for a missing part of the map SDK: the stored sign-in of this app. Sign-in is not rebuilt here: none is stored.
 */
package com.google.android.m4b.maps.f;

import android.content.Context;

public final class d {
    private static final d INSTANCE = new d();

    public static d a(Context context) {
        return INSTANCE;
    }

    public com.google.android.m4b.maps.e.d b() {
        return null;
    }
}

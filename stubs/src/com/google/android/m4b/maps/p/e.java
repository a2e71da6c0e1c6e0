/*
 * Stand-in for a missing part of the map SDK: whether a context can show the map's own controls: it has resources.
 */
package com.google.android.m4b.maps.p;

import android.content.Context;

public final class e {
    private e() {
    }

    public static boolean a(Context context) {
        return context.getResources() != null;
    }
}

/*
 * Stand-in for a missing part of the map SDK: what the device's GL offers: whether 8-bit colour surfaces are wanted (b: from Android 4.1).
 */
package com.google.android.m4b.maps.an;

import android.os.Build;

public final class a {
    private a() {
    }

    public static boolean b() {
        return Build.VERSION.SDK_INT >= 16;
    }
}

/*
 * Stand-in for a missing part of the map SDK: lets a thread read the disk for a moment (a.c() allows it and gives the old policy back; a(policy) restores it).
 */
package com.google.android.m4b.maps.ai;

import android.os.StrictMode;

public final class k {
    public static final k a = new k();

    public StrictMode.ThreadPolicy c() {
        return StrictMode.allowThreadDiskReads();
    }

    public static void a(StrictMode.ThreadPolicy policy) {
        StrictMode.setThreadPolicy(policy);
    }
}

/*
 * Stand-in for a missing part of the map SDK: whether the app runs as a debug build.
 */
package com.google.android.m4b.maps.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean check(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Whether the system itself is a debug build.
     */
    public static boolean check() {
        return "eng".equals(android.os.Build.TYPE) || "userdebug".equals(android.os.Build.TYPE);
    }
}

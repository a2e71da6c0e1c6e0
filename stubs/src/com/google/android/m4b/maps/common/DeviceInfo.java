/*
 * Stand-in for a missing part of the map SDK: the device the map runs on: its model, its screen density and whether its screen is on.
 */
package com.google.android.m4b.maps.common;

import android.content.res.Resources;
import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getPrimary() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static double getScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean isVisible() {
        return true;
    }
}

/*
 * Stand-in for a missing part of the map SDK: settings a developer forces on the device: the phone layout on a tablet (off).
 */
package com.google.android.m4b.maps.device;

public final class LayoutOverride {
    private LayoutOverride() {
    }

    public static boolean isPhoneForced() {
        return false;
    }
}

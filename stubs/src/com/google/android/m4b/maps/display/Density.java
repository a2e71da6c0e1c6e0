/*
 * Stand-in for a missing part of the map SDK: the screen's density.
 */
package com.google.android.m4b.maps.display;

import android.content.res.Resources;

public final class Density {
    private Density() {
    }

    public static double getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}

/*
 * Stand-in for a missing part of the map SDK: screen sizes.
 */
package com.google.android.m4b.maps.util;

import android.content.res.Resources;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dpToPixels(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

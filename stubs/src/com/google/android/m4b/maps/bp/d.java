/*
 * Stand-in for a missing part of the map SDK: arithmetic round the world's x.
 */
package com.google.android.m4b.maps.bp;

import com.google.android.m4b.maps.geometry.Projection;

public final class d {
    private d() {
    }

    /**
     * The way from b to a, the short way round.
     */
    public static int c(int a, int b) {
        return Projection.wrapX(a - b);
    }
}

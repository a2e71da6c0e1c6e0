/*
 * Stand-in for a missing part of the map SDK: the info window of a marker, as a bitmap.
 */
package com.google.android.m4b.maps.bf;

import android.graphics.Bitmap;

public final class f {
    final Bitmap bitmap;

    public f(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

/*
 * Stand-in for a missing part of the map SDK: told of a bitmap of the map.
 */
package com.google.android.m4b.maps.listeners;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}

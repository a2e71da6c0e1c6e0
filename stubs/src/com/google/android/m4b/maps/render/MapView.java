/*
 * Stand-in for a missing part of the map SDK: a map drawn on a canvas: its view, and a bitmap of it handed to whoever asked.
 */
package com.google.android.m4b.maps.render;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.m4b.maps.listeners.BitmapCallback;

public class MapView {
    public final View view;

    public MapView(View view) {
        this.view = view;
    }

    /**
     * The bitmap has been drawn, with or without the overlays.
     */
    public void onDrawn(Bitmap bitmap, boolean withOverlays) {
    }

    public void deliverBitmap(BitmapCallback callback, Bitmap bitmap) {
        callback.onBitmapReady(bitmap);
    }
}

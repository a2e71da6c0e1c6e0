/*
 * Stand-in for a missing part of the map SDK: a ground overlay an app added: its image (j), place (c), bearing (b), anchor (d, e), opacity (f), z-index (g), visibility (h), id, and taps (isClickable, i).
 */
package com.google.android.m4b.maps.camera2;

import android.graphics.Bitmap;

import com.google.android.m4b.maps.model.LatLngBounds;

public interface bh {
    String getId();

    Bitmap j();

    LatLngBounds c();

    float b();

    float d();

    float e();

    float f();

    float g();

    boolean h();

    boolean isClickable();

    void i();
}

/*
 * Stand-in for a missing part of the map SDK: a part of a fragment's lifecycle; d is the fragment.
 */
package com.google.android.m4b.maps.k;

import android.app.Activity;

public abstract class bq {
    protected Fragment2 d;

    protected final Activity c() {
        return d.b();
    }
}

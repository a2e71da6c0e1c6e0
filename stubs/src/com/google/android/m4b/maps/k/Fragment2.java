/*
 * Stand-in for a missing part of the map SDK: the fragment that runs a resolution for a result.
 */
package com.google.android.m4b.maps.k;

import android.app.Activity;
import android.content.Intent;

public interface Fragment2 {
    void a(Intent intent, int requestCode);

    Activity b();
}

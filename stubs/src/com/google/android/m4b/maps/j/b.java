/*
 * Stand-in for a missing part of the map SDK: builds an API's client.
 */
package com.google.android.m4b.maps.j;

import android.content.Context;
import android.os.Looper;

public interface b<C, O> {
    C a(Context context, Looper looper, com.google.android.m4b.maps.m.o settings, O options, s callbacks, t failedListener);
}

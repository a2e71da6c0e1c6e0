/*
 * Stand-in for a missing part of the map SDK: recognises a map view's gestures and hands them to its input state (a(context, state, logs)); a(event) takes a touch. A touch seen here is taken whole: this plain detector recognises no gesture.
 */
package com.google.android.m4b.maps.bo;

import android.content.Context;
import android.view.MotionEvent;

public final class i {
    private com.google.android.m4b.maps.camera.cs state;

    public void a(Context context, com.google.android.m4b.maps.camera.cs state, boolean debugLogs) {
        this.state = state;
    }

    public boolean a(MotionEvent event) {
        return state != null;
    }
}

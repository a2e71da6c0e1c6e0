/*
 * Stand-in for a missing part of the map SDK: the gestures a map view handles: a touch (a(event)), a press (a(x, y)), a long press (b), a tap (c), a double tap (d), a drag start (e), a two-finger tap (f) and the end of a drag (w).
 */
package com.google.android.m4b.maps.camera;

import android.view.MotionEvent;

public interface q {
    boolean a(MotionEvent event);

    void a(float x, float y);

    boolean b(float x, float y);

    void c(float x, float y);

    void d(float x, float y);

    void e(float x, float y);

    boolean f(float x, float y);

    void w();
}

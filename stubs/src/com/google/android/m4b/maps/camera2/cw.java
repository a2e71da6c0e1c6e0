/*
 * Stand-in for a missing part of the map SDK: what holds a marker an app added: it is added (a()), a property changed (a(property)), removed (b), its info window shown (c) or hidden (d), its position taken from the map (e), whether its window shows (f), and the window's box (h).
 */
package com.google.android.m4b.maps.camera2;

import android.graphics.Rect;

public interface cw {
    void a();

    void a(int property);

    void b();

    void c();

    void d();

    void e();

    boolean f();

    Rect h();
}

/*
 * Stand-in for a missing part of the map SDK: which gestures a map view takes: scroll (a), zoom (b), tilt (c) and rotate (d), each set and read (b(), c(), d(), e()).
 */
package com.google.android.m4b.maps.camera;

public final class cs {
    private final q view;
    private boolean scroll = true;
    private boolean zoom = true;
    private boolean tilt = true;
    private boolean rotate = true;

    public cs(q view) {
        this.view = view;
    }

    public void a(boolean enabled) {
        scroll = enabled;
    }

    public boolean b() {
        return scroll;
    }

    public void b(boolean enabled) {
        zoom = enabled;
    }

    public boolean c() {
        return zoom;
    }

    public void c(boolean enabled) {
        tilt = enabled;
    }

    public boolean d() {
        return tilt;
    }

    public void d(boolean enabled) {
        rotate = enabled;
    }

    public boolean e() {
        return rotate;
    }
}

/*
 * Stand-in for a missing part of the map SDK: a marker an app added: its id, position (b, getPosition; a sets it), icon (c), rotation (s), anchor (d, e), info window anchor (g, i), flatness (l), dragging (m), hiding (n), opacity (o), rotation angle (p), title (j), snippet (k), z-index, and the map's marker manager (q).
 */
package com.google.android.m4b.maps.camera2;

import android.graphics.Bitmap;

import com.google.android.m4b.maps.model.LatLng;

public interface cv {
    String getId();

    LatLng b();

    LatLng getPosition();

    void a(LatLng position);

    Bitmap c();

    float s();

    float d();

    float e();

    float g();

    float i();

    boolean l();

    boolean m();

    boolean n();

    float o();

    float p();

    String j();

    String k();

    float getZIndex();

    Manager q();

    /**
     * What the map does with markers: draws their info windows (b) and tells the app's listeners of
     * a tap (g: true when consumed), a drag's start, move and end (d, e, f), and taps on the info
     * window (h) and long presses on it (i).
     */
    interface Manager {
        InfoWindows b();

        boolean g(cv marker);

        void d(cv marker);

        void e(cv marker);

        void f(cv marker);

        void h(cv marker);

        void i(cv marker);
    }

    /** Draws a marker's info window as a bitmap fitting the view, or null. */
    interface InfoWindows {
        Bitmap a(cv marker, int width, int height);
    }
}

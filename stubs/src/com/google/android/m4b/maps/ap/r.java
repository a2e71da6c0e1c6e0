/*
 * Stand-in for a missing part of the map SDK: an overlay drawn in the map view: property changes (a(int)), removal (a()), preparing (a(context, projection)), updates (b, a(boolean), c, b(int)), drawing (a(context, camera, command)), camera changes (a(camera, context)), taps (a(x, y, point, camera)), whether drawn (d), release (e), id (f) and z-index (g).
 */
package com.google.android.m4b.maps.ap;

public interface r extends com.google.android.m4b.maps.camera2.bi {
    void a(com.google.android.m4b.maps.bi.g context, com.google.android.m4b.maps.camera.bx projection);

    void b();

    void a(boolean incremental);

    void c();

    void b(int property);

    void a(com.google.android.m4b.maps.bi.g context, com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bf.l command);

    void a(com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bi.g context);

    boolean a(float x, float y, com.google.android.m4b.maps.bp.e point, com.google.android.m4b.maps.bh.a camera);

    boolean d();

    void e();

    String f();

    float g();
}

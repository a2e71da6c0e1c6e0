/*
 * Stand-in for a missing part of the map SDK: a drawn layer of the map made of a tile: whether it shows (a), its label features (a(consumer)), its state, the passes it draws in (a(camera, pass)), drawing set-up (b) and drawing (a) of a command, its tile (b), release (b, c), expiry (a, b by a clock), fading (c, d, a(time), a(opacity)), its names (a(version, out)), version (e), element count (f) and bytes (g).
 */
package com.google.android.m4b.maps.bk;

import java.util.Collection;

public interface al {
    boolean a();

    boolean a(com.google.android.m4b.maps.camera.bo consumer);

    void a(com.google.android.m4b.maps.bm.b state);

    int a(com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bf.k pass);

    void b(com.google.android.m4b.maps.bi.g context, com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bf.l command);

    void a(com.google.android.m4b.maps.bi.g context, com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bf.l command);

    com.google.android.m4b.maps.ax.ap b();

    void b(com.google.android.m4b.maps.bi.g context);

    void c(com.google.android.m4b.maps.bi.g context);

    boolean a(com.google.android.m4b.maps.ai.a clock);

    boolean b(com.google.android.m4b.maps.ai.a clock);

    boolean c();

    void d();

    void a(long timeMs);

    void a(float opacity);

    void a(int version, Collection dst);

    void a(Collection<String> dst);

    int e();

    int f();

    int g();
}

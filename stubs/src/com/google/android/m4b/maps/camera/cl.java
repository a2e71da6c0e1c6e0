/*
 * Stand-in for a missing part of the map SDK: the camera controller of a map view: where its camera is (b), the overlay manager (a(o)) and renderer (a(bt)) it tells of moves.
 */
package com.google.android.m4b.maps.camera;

public final class cl {
    private com.google.android.m4b.maps.bh.b position = com.google.android.m4b.maps.bh.a.a;
    private o overlays;
    private bt renderer;

    public void a(o overlays) {
        this.overlays = overlays;
    }

    public void a(bt renderer) {
        this.renderer = renderer;
    }

    public com.google.android.m4b.maps.bh.b b() {
        return position;
    }

    public void a(com.google.android.m4b.maps.bh.b position) {
        this.position = position;
    }
}

/*
 * Stand-in for a missing part of the map SDK: the renderer of a map view: its overlays (a adds, b removes, d lists, g the one that comes first, j the drag overlay, a(kind) a layer), the camera controller (a(cl)), tile provider (a(cb)), labels (a(config)), a tile set's load (a(set, callback)), animations (a(start, finish), f ends them), frame callbacks (a(bp)), pausing (a(boolean)), drawing a bitmap of the map (a(bitmap)), the compass tap (c(animate)), its memory (h), and frame requests (b, c). A renderer is not rebuilt here: it keeps what it is given and draws nothing.
 */
package com.google.android.m4b.maps.camera;

import android.graphics.Bitmap;
import android.widget.TextView;

import java.util.ArrayList;

public final class bt {
    private final ArrayList<y> overlays = new ArrayList<y>();
    private final bk dragOverlay = new bk();
    private cl controller;
    private cb tiles;
    private bp frames;
    private boolean paused;
    private int frameRequests;

    public bt(o controls, com.google.android.m4b.maps.bn.ap config, com.google.android.m4b.maps.bh.a icon, cb tiles, TextView copyright,
            com.google.android.m4b.maps.be.l styles) {
        this.tiles = tiles;
    }

    public synchronized void a(y overlay) {
        overlays.add(overlay);
    }

    public synchronized void b(y overlay) {
        overlays.remove(overlay);
    }

    public synchronized ArrayList<y> d() {
        return new ArrayList<y>(overlays);
    }

    public synchronized y g() {
        return overlays.isEmpty() ? null : overlays.get(0);
    }

    public bk j() {
        return dragOverlay;
    }

    public u a(z kind) {
        u layer = new u(kind);
        a(layer);
        return layer;
    }

    public bk b(boolean scheduleTick) {
        return dragOverlay;
    }

    public void a(cl controller) {
        this.controller = controller;
    }

    public void a(cb tiles) {
        this.tiles = tiles;
    }

    public void a(com.google.android.m4b.maps.bm.c labels) {
    }

    public void a(com.google.android.m4b.maps.ax.az tileSet, k callback) {
    }

    public void a(c start, f finish) {
    }

    public void f() {
    }

    public void a(bp frames) {
        this.frames = frames;
    }

    public void a(boolean paused) {
        this.paused = paused;
    }

    public Bitmap a(Bitmap bitmap) {
        return bitmap;
    }

    public void c(boolean animate) {
    }

    public Object h() {
        return this;
    }

    public void b() {
        frameRequests++;
    }

    public void c() {
        frameRequests++;
    }
}

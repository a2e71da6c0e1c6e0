/*
 * Stand-in for a missing part of the map SDK: a marker drawn on the map: its place (c; a sets it), icon (k; a sets it), anchor (a(x, y)) and info window anchor (b(x, y)), rotation (b(float)), opacity (a(float)), z-index (c(float)), flatness (a(boolean)), dragging (c(boolean)), visibility (b(boolean)), id (m; c sets it), title and snippet, its model (n; a sets it), whether it has an info window (e), whether it shows it (l) and the window's box (o).
 */
package com.google.android.m4b.maps.bk;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.m4b.maps.bp.g;
import com.google.android.m4b.maps.camera2.cv;

public final class ad implements com.google.android.m4b.maps.bf.c {
    private g position;
    private float rotation;
    private Bitmap icon;
    private int anchorX;
    private int anchorY;
    private int windowX;
    private int windowY;
    private String id;
    private boolean flat;
    private boolean draggable;
    private boolean visible = true;
    private float alpha = 1;
    private float zIndex;
    private String title;
    private String snippet;
    private cv model;
    private boolean windowShown;

    public ad(g position, float rotation, Bitmap icon, int anchorX, int anchorY, Object label, Object style) {
        this.position = position;
        this.rotation = rotation;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public g c() {
        return position;
    }

    public void a(g position) {
        this.position = position;
    }

    public Bitmap k() {
        return icon;
    }

    public void a(Bitmap icon) {
        this.icon = icon;
    }

    public void a(int x, int y) {
        anchorX = x;
        anchorY = y;
    }

    public void b(int x, int y) {
        windowX = x;
        windowY = y;
    }

    public void b(float rotation) {
        this.rotation = rotation;
    }

    public void a(float alpha) {
        this.alpha = alpha;
    }

    public void c(float zIndex) {
        this.zIndex = zIndex;
    }

    public void a(boolean flat) {
        this.flat = flat;
    }

    public void c(boolean draggable) {
        this.draggable = draggable;
    }

    public void b(boolean visible) {
        this.visible = visible;
    }

    public String m() {
        return id;
    }

    public void c(String id) {
        this.id = id;
    }

    public void a(String title) {
        this.title = title;
    }

    public void b(String snippet) {
        this.snippet = snippet;
    }

    public cv n() {
        return model;
    }

    public void a(cv model) {
        this.model = model;
    }

    /** Whether it has an info window: a title or a snippet. */
    public boolean e() {
        return title != null || snippet != null;
    }

    public boolean l() {
        return windowShown;
    }

    /** The info window's box: the icon's, shifted to the window anchor. */
    public Rect o() {
        int w = icon == null ? 0 : icon.getWidth(), h = icon == null ? 0 : icon.getHeight();
        return new Rect(windowX - anchorX, windowY - anchorY - h, windowX - anchorX + w, windowY - anchorY);
    }
}

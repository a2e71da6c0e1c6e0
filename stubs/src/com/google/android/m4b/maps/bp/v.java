/*
 * Stand-in for a missing part of the map SDK: a box of the world as drawing code sees it: made of a box (a), which it gives back (b); its corners (f, g), width and height (d, e), and what it contains (a(point)) or meets (b(box)).
 */
package com.google.android.m4b.maps.bp;

public final class v {
    private final m box;

    private v(m box) {
        this.box = box;
    }

    public static v a(m box) {
        return new v(box);
    }

    public m b() {
        return box;
    }

    public e f() {
        return box.min;
    }

    public e g() {
        return box.max;
    }

    public float d() {
        return box.max.x - box.min.x;
    }

    public float e() {
        return box.max.y - box.min.y;
    }

    public boolean a(e p) {
        return p.x >= box.min.x && p.x <= box.max.x && p.y >= box.min.y && p.y <= box.max.y;
    }

    public boolean b(m other) {
        return other.min.x <= box.max.x && other.max.x >= box.min.x && other.min.y <= box.max.y && other.max.y >= box.min.y;
    }
}

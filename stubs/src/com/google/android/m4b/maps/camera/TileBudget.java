/*
 * Stand-in for a missing part of the map SDK: how many label images may be kept (a(int)), frozen (a) or not (b).
 */
package com.google.android.m4b.maps.camera;

public final class TileBudget {
    private final float memoryLimit;
    private int count;
    private boolean frozen;

    public TileBudget(float memoryLimit) {
        this.memoryLimit = memoryLimit;
    }

    public void a(int count) {
        this.count = count;
    }

    public void a() {
        frozen = true;
    }

    public void b() {
        frozen = false;
    }
}

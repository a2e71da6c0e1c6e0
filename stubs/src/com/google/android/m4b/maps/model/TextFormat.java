/*
 * Stand-in for a missing part of the map SDK: how text is set: e whether it has a size, i the style and f the size in pixels.
 */
package com.google.android.m4b.maps.model;

public final class TextFormat {
    private final int size;

    public TextFormat(int size) {
        this.size = size;
    }

    public boolean e() {
        return size > 0;
    }

    public TextFormat i() {
        return this;
    }

    public int f() {
        return size;
    }
}

/*
 * Stand-in for a missing part of the map SDK: the pieces of a label's text (b counts them, a gives one).
 */
package com.google.android.m4b.maps.model;

public final class TextRun {
    private final Glyph[] glyphs;

    public TextRun(Glyph... glyphs) {
        this.glyphs = glyphs;
    }

    public int b() {
        return glyphs.length;
    }

    public Glyph a(int i) {
        return glyphs[i];
    }
}

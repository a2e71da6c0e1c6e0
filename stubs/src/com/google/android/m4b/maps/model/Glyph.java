/*
 * Stand-in for a missing part of the map SDK: a piece of a label: its text (c has it, i it is) and format (d has it, j it is); b an icon, e and k extra width.
 */
package com.google.android.m4b.maps.model;

public final class Glyph {
    private final String text;
    private final TextFormat format;

    public Glyph(String text, TextFormat format) {
        this.text = text;
        this.format = format;
    }

    public boolean c() {
        return text != null;
    }

    public String i() {
        return text;
    }

    public boolean d() {
        return format != null;
    }

    public TextFormat j() {
        return format;
    }

    public boolean b() {
        return false;
    }

    public boolean e() {
        return false;
    }

    public int k() {
        return 0;
    }
}

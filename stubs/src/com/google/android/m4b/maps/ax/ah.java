/*
 * Stand-in for a missing part of the map SDK: a line style: its strokes (b() counts them, b(i) gives one) and an outline colour (k, or null).
 */
package com.google.android.m4b.maps.ax;

public final class ah {
    private final ag[] strokes;
    private final Color outline;

    public ah(Color outline, ag... strokes) {
        this.outline = outline;
        this.strokes = strokes;
    }

    public int b() {
        return strokes.length;
    }

    public ag b(int index) {
        return strokes[index];
    }

    public Color k() {
        return outline;
    }

    public static final class Color {
        private final int argb;

        public Color(int argb) {
            this.argb = argb;
        }

        public int b() {
            return argb;
        }
    }
}

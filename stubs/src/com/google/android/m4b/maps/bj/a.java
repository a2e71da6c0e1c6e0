/*
 * Stand-in for a missing part of the map SDK: colours of vertices: b(colour, count) gives the next count vertices a colour; a and b count and size them; the GL calls are for a renderer, not rebuilt here.
 */
package com.google.android.m4b.maps.bj;

import java.util.Arrays;

public class a {
    private int[] colors = new int[16];
    private int count;

    public a(int vertices) {
        colors = new int[Math.max(16, vertices)];
    }

    public void b(int color, int vertices) {
        if (count + vertices > colors.length)
            colors = Arrays.copyOf(colors, Math.max(colors.length * 2, count + vertices));
        Arrays.fill(colors, count, count + vertices, color);
        count += vertices;
    }

    public int a() {
        return count;
    }

    public int b() {
        return count * 4;
    }

    public void a(com.google.android.m4b.maps.bi.g rc) {
    }

    public void b(com.google.android.m4b.maps.bi.g rc) {
        count = 0;
    }

    public void c(com.google.android.m4b.maps.bi.g rc) {
    }
}

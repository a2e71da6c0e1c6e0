/*
 * Stand-in for a missing part of the map SDK: texture coordinates as the drawing code hands them to the GPU, in 1/65536ths; a adds a pair, c makes room.
 */
package com.google.android.m4b.maps.bj;

import java.util.Arrays;

public class i {
    private int[] coords = new int[64];
    private int count;

    public void c(int more) {
        if ((count + more) * 2 > coords.length)
            coords = Arrays.copyOf(coords, Math.max(coords.length * 2, (count + more) * 2));
    }

    public void a(int s, int t) {
        c(1);
        coords[count * 2] = s;
        coords[count * 2 + 1] = t;
        count++;
    }

    public int size() {
        return count;
    }

    protected final void clear() {
        count = 0;
    }
}

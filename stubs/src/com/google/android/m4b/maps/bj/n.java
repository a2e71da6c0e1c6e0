/*
 * Stand-in for a missing part of the map SDK: vertices with a unit size each, as the drawing code hands them to the GPU; a adds one and gives its index, b makes room.
 */
package com.google.android.m4b.maps.bj;

import java.util.Arrays;

public class n {
    private float[] values = new float[64];
    private int count;

    public void b(int vertices) {
        if ((count + vertices) * 4 > values.length)
            values = Arrays.copyOf(values, Math.max(values.length * 2, (count + vertices) * 4));
    }

    public int a(float x, float y, float z) {
        return a(x, y, z, 1);
    }

    public int a(float x, float y, float z, float unitSize) {
        b(1);
        values[count * 4] = x;
        values[count * 4 + 1] = y;
        values[count * 4 + 2] = z;
        values[count * 4 + 3] = unitSize;
        return count++;
    }

    public int size() {
        return count;
    }

    protected final void clear() {
        count = 0;
    }
}

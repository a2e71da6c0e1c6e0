/*
 * Stand-in for a missing part of the map SDK: vertex indices as the drawing code hands them to the GPU; a adds one or a triangle, c makes room.
 */
package com.google.android.m4b.maps.bj;

import java.util.Arrays;

public class d {
    private int[] indices = new int[64];
    private int count;

    public void c(int more) {
        if (count + more > indices.length)
            indices = Arrays.copyOf(indices, Math.max(indices.length * 2, count + more));
    }

    public void a(short index) {
        c(1);
        indices[count++] = index;
    }

    public void a(int first, int second, int third) {
        a((short) first);
        a((short) second);
        a((short) third);
    }

    public int size() {
        return count;
    }

    public int get(int i) {
        return indices[i];
    }

    protected final void clear() {
        count = 0;
    }

    /** The count of indices. */
    public int a() {
        return count;
    }

    public int c() {
        return count;
    }

    /** The bytes they take. */
    public int d() {
        return count * 2;
    }

    /** A segment: two indices. */
    public void a(short first, short second) {
        a(first);
        a(second);
    }

    /** Adds count indices of the other, from start. */
    public void a(d other, int start, int count) {
        for (int i = start; i < start + count; i++)
            a((short) other.indices[i]);
    }

    public void a(com.google.android.m4b.maps.bi.g rc, int mode) {
    }

    public void b(com.google.android.m4b.maps.bi.g rc) {
    }

    public void c(com.google.android.m4b.maps.bi.g rc) {
        clear();
    }
}

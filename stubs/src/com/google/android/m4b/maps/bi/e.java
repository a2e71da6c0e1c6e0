/*
 * Stand-in for a missing part of the map SDK: the colours of a line's points, for a colour table (a(start, count)); a and b count and size them. A renderer is not rebuilt here.
 */
package com.google.android.m4b.maps.bi;

public final class e {
    private int count;

    public e(int points, g context) {
    }

    public void a(int start, int count) {
        this.count += count;
    }

    public int a() {
        return count;
    }

    public int b() {
        return count * 4;
    }

    public void a(g context) {
    }

    public void b(g context) {
    }

    public void c(g context) {
        count = 0;
    }
}

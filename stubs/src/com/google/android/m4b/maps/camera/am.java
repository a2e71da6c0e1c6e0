/*
 * Stand-in for a missing part of the map SDK: a colour format of the GL surface: red, green, blue, alpha, depth and stencil bits, and whether it is multisampled (a).
 */
package com.google.android.m4b.maps.camera;

public final class am {
    final int[] bits;
    private boolean multisample;

    public am(int red, int green, int blue, int alpha, int depth, int stencil) {
        bits = new int[]{red, green, blue, alpha, depth, stencil};
    }

    public void a(boolean multisample) {
        this.multisample = multisample;
    }
}

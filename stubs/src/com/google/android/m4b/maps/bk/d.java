/*
 * Stand-in for a missing part of the map SDK: how indoor outlines are stroked: outline width, alpha, whether outlined, the stroke's offsets, whether stroked, and colours.
 */
package com.google.android.m4b.maps.bk;

final class d {
    final float outlineWidth;
    final int alpha;
    final boolean outlined;
    final float left;
    final float right;
    final boolean stroked;
    final int fillColor;
    final int strokeColor;

    d(float outlineWidth, int alpha, boolean outlined, float left, float right, boolean stroked, int fillColor, int strokeColor) {
        this.outlineWidth = outlineWidth;
        this.alpha = alpha;
        this.outlined = outlined;
        this.left = left;
        this.right = right;
        this.stroked = stroked;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }
}

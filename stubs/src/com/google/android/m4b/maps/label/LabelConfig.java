/*
 * Stand-in for a missing part of the map SDK: label settings: text sizes in pixels (c normal, b past zoom 14.5, a and l line and point sizes, h area size, i-k area size limits), padding (o), icon labels (q) and whether placed labels are kept by their box (r).
 */
package com.google.android.m4b.maps.label;

public final class LabelConfig {
    public float a = 12;
    public float b = 14;
    public float c = 12;
    public float h = 12;
    public float i = 10;
    public float j = 14;
    public float k = 24;
    public float l = 12;
    public boolean o;
    public boolean q;
    public boolean r;
}

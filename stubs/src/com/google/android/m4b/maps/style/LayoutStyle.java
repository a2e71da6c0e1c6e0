/*
 * Stand-in for a missing part of the map SDK: the layout a map view uses.
 */
package com.google.android.m4b.maps.style;

public enum LayoutStyle {
    PHONE, TABLET
}

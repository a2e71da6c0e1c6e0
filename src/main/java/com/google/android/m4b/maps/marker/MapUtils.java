package com.google.android.m4b.maps.marker;

import android.graphics.Color;

import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.google.android.m4b.maps.state.CameraState;

public final class MapUtils {

    public static CameraPosition toCameraPosition(CameraState state) {
    return new CameraPosition.Builder().target(state.getTarget().toLatLng()).zoom(state.getZoom()).bearing(state.getBearing()).tilt(state.getTilt()).build();
    }

    /**
     * Converts bounds into a frame in world coordinates. When northeast longitude is less than
     * southwest longitude, the bounds are treated as crossing the date line.
     */
    public static com.google.android.m4b.maps.geometry.LabelFrame toCameraUpdate(com.google.android.m4b.maps.model.LatLngBounds bounds) {

    if (bounds.northeast.longitude >= bounds.southwest.longitude) {
        return com.google.android.m4b.maps.geometry.LabelFrame.fromBounds(new com.google.android.m4b.maps.geometry.Bounds(new com.google.android.m4b.maps.geometry.Matrix(bounds.southwest), new com.google.android.m4b.maps.geometry.Matrix(
                bounds.northeast)));
    }
    // The bounds cross the date line, so the northeast corner is shifted
    // one world width to the east.
    return com.google.android.m4b.maps.geometry.LabelFrame.fromBounds(new com.google.android.m4b.maps.geometry.Bounds(new com.google.android.m4b.maps.geometry.Matrix(bounds.southwest), new com.google.android.m4b.maps.geometry.Matrix(
            bounds.northeast).plus(new com.google.android.m4b.maps.geometry.Matrix(1073741824, 0)))); }

    /**
     * Apply alpha to RGB components of the given ARGB color.
     * @param color ARGB color in 32-bit format
     * @return Alpha-modified ARGB color in 32-bit format
     */
    public static int premultiplyAlpha(int color) {
    // For example, the color 0x80FF0000 has alpha 128, so red becomes 255*128/255 = 128. Integer
    // division truncates toward zero, and alpha itself is kept unchanged.
    int alpha = Color.alpha(color);
    return Color.argb(alpha,
        (Color.red(color) * alpha) / 255,
        (Color.green(color) * alpha) / 255,
        (Color.blue(color) * alpha) / 255);
    }
}

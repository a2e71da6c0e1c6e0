/*
 * Stand-in for the map SDK's public API (a renderer, not rebuilt here): makes camera updates.
 */
package com.google.android.m4b.maps;

import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MIN_ZOOM = 2, MAX_ZOOM = 21;

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, clamp(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clamp(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> fit(bounds, w, h, padding));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((c, w, h) -> fit(bounds, width, height, padding));
    }

    /**
     * The centre of the box and the largest zoom at which it fits the view less the padding, with
     * 256-pixel Mercator tiles.
     */
    private static CameraPosition fit(LatLngBounds b, int width, int height, int padding) {
        double w = Math.max(1, width - 2 * padding), h = Math.max(1, height - 2 * padding);
        double lngSpan = Math.max(1e-9, (b.northeast.longitude - b.southwest.longitude) / 360);
        double latSpan = Math.max(1e-9, (mercator(b.northeast.latitude) - mercator(b.southwest.latitude)) / (2 * Math.PI));
        double zoom = Math.min(log2(w / 256 / lngSpan), log2(h / 256 / latSpan));
        double y = (mercator(b.northeast.latitude) + mercator(b.southwest.latitude)) / 2;
        LatLng centre = new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y)) - Math.PI / 2),
                (b.northeast.longitude + b.southwest.longitude) / 2);
        return new CameraPosition(centre, clamp((float) zoom), 0, 0);
    }

    private static double mercator(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 * Math.log((1 + s) / (1 - s));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}

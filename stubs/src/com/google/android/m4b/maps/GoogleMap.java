/*
 * Stand-in for the map SDK's public API (a renderer, not rebuilt here): a map kept in memory: its camera, its markers and its listeners, which are called as a map calls them; longPress, dragMarker and clickMarker are how a test or a person's gesture reaches it.
 * Camera updates are the SDK's own (camera2), applied to the camera here, on 256-pixel Mercator tiles.
 */
package com.google.android.m4b.maps;

import android.view.View;

import com.google.android.m4b.maps.camera2.CameraUpdateApplier;
import com.google.android.m4b.maps.camera2.CameraUpdateMessage;
import com.google.android.m4b.maps.camera2.CameraUpdateTarget;
import com.google.android.m4b.maps.lifecycle.ObjectWrapper;
import com.google.android.m4b.maps.lifecycle.ObjectWrapperStub;
import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.google.android.m4b.maps.model.Marker;
import com.google.android.m4b.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each camera update is unwrapped into an applier that calls back into cameraTarget, which at once
 * replaces camera with a new CameraPosition and keeps zoom between 2 and 21; unlike the SDK,
 * nothing is drawn and no move is animated.
 */
public final class GoogleMap {

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private static final float MIN_ZOOM = 2, MAX_ZOOM = 21;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private boolean myLocationEnabled;
    private OnMapLongClickListener longClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private final CameraUpdateMessage updates = new CameraUpdateMessage();
    private final CameraUpdateTarget cameraTarget = new CameraUpdateTarget() {
        @Override
        public void zoomBy(float amount, int width) {
            zoomTo(camera.zoom + amount, width);
        }

        /**
         * The focus point stays where it is on the screen.
         */
        @Override
        public void zoomBy(float amount, int focusX, int focusY, int width) {
            float zoom = clamp(camera.zoom + amount);
            double dx = focusX - width / 2.0, dy = focusY - height() / 2.0;
            double[] focus = world(camera.target);
            focus[0] += dx / scale(camera.zoom);
            focus[1] += dy / scale(camera.zoom);
            move(latLng(focus[0] - dx / scale(zoom), focus[1] - dy / scale(zoom)), zoom);
        }

        @Override
        public void zoomTo(float zoom, int width) {
            move(camera.target, clamp(zoom));
        }

        @Override
        public void scrollBy(float xPixel, float yPixel, int width) {
            double[] centre = world(camera.target);
            move(latLng(centre[0] + xPixel / scale(camera.zoom), centre[1] + yPixel / scale(camera.zoom)), camera.zoom);
        }

        @Override
        public void newCameraPosition(CameraPosition cameraPosition, int width) {
            camera = new CameraPosition(cameraPosition.target, clamp(cameraPosition.zoom), cameraPosition.tilt, cameraPosition.bearing);
        }

        @Override
        public void newLatLng(LatLng latLng, int width) {
            move(latLng, camera.zoom);
        }

        @Override
        public void newLatLngZoom(LatLng latLng, float zoom, int width) {
            move(latLng, clamp(zoom));
        }

        @Override
        public void newLatLngBounds(LatLngBounds bounds, int padding, int width) {
            newLatLngBounds(bounds, width, height(), padding, width);
        }

        /**
         * The centre of the box and the largest zoom at which it fits the size less the padding.
         */
        @Override
        public void newLatLngBounds(LatLngBounds bounds, int boundsWidth, int boundsHeight, int padding, int width) {
            double[] sw = world(bounds.southwest), ne = world(bounds.northeast);
            double w = Math.max(1, boundsWidth - 2 * padding), h = Math.max(1, boundsHeight - 2 * padding);
            double zoom = Math.min(log2(w / 256 / Math.max(1e-9, ne[0] - sw[0])), log2(h / 256 / Math.max(1e-9, sw[1] - ne[1])));
            camera = new CameraPosition(latLng((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2), clamp((float) zoom), 0, 0);
        }

        private void move(LatLng target, float zoom) {
            camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        }
    };

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(markers, options);
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        CameraUpdateApplier applier = ObjectWrapper.unwrap(ObjectWrapperStub.asInterface(update.wrapper.asBinder()));
        applier.apply(cameraTarget, width(), updates);
    }

    /**
     * Ends where moveCamera would, at once.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * When the view has no size yet, 1080 by 1920 pixels are assumed, whereas the SDK throws
     * IllegalStateException for a bounds update that has no size before the map has been laid out.
     */
    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : 1080;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : 1920;
    }

    /**
     * A point as x and y fractions of the Mercator world, y growing southwards.
     */
    private static double[] world(LatLng point) {
        double s = Math.sin(Math.toRadians(point.latitude));
        return new double[]{(point.longitude + 180) / 360, 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)};
    }

    private static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2), x * 360 - 180);
    }

    /**
     * Pixels across the whole world at a zoom.
     */
    private static double scale(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only the flag is stored: nothing is drawn and no location permission is checked, whereas
        // the SDK shows the location layer and throws SecurityException when the permission is not
        // granted.
        myLocationEnabled = enabled;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void longPress(LatLng point) {
        if (longClickListener != null)
            longClickListener.onMapLongClick(point);
    }

    /**
     * A tap on a marker: unless the listener consumes it, the camera centres on the marker and its
     * title shows.
     */
    public void clickMarker(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            marker.showInfoWindow();
        }
    }

    /**
     * A draggable marker dragged to a new place.
     */
    public void dragMarker(Marker marker, LatLng to) {
        if (!marker.isDraggable())
            return;
        if (markerDragListener != null)
            markerDragListener.onMarkerDragStart(marker);
        marker.setPosition(to);
        if (markerDragListener != null) {
            // The SDK calls onMarkerDrag again for each move during a drag; here it is called only
            // once, after the marker already stands at its final place.
            markerDragListener.onMarkerDrag(marker);
            markerDragListener.onMarkerDragEnd(marker);
        }
    }
}

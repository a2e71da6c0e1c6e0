/*
 * Turns map feature clicks into OnPoiClickListener callbacks. After the ThreadChecker check, a
 * clicked LabelItem becomes a PointOfInterest built from its label's name and position and the
 * item's feature id, and is passed to the wrapped listener. MapView.setOnPoiClickListener installs
 * it on the label controller.
 */
package com.google.android.m4b.maps.marker;

import android.os.RemoteException;

import com.google.android.m4b.maps.labels.LabelItem;
import com.google.android.m4b.maps.listeners.OnPoiClickListener;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.PointOfInterest;
import com.google.android.m4b.maps.model.RuntimeRemoteException;
import com.google.android.m4b.maps.tiles.LabelFeature;
import com.google.android.m4b.maps.util.ThreadChecker;

final class PoiClickListener implements com.google.android.m4b.maps.camera.FeatureClickListener {

    private OnPoiClickListener listener;

    PoiClickListener(OnPoiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFeatureClick(com.google.android.m4b.maps.camera.MapFeature item) {
        ThreadChecker.INSTANCE.check();

        // Clicks on any other feature type are ignored.
        if (item instanceof LabelItem) {
            LabelFeature lf = ((LabelItem) item).getLabel();
            String name = lf.getName();
            com.google.android.m4b.maps.geometry.Matrix wpoint = lf.getPosition();
            // The label position is converted from its Matrix form into a model LatLng, latitude
            // first.
            com.google.android.m4b.maps.model.LatLng point = new com.google.android.m4b.maps.model.LatLng(wpoint.getLatitude(), wpoint.getLongitude());
            PointOfInterest poi = new PointOfInterest(point, name, item.getFeatureId());
            try {
                listener.onPoiClick(poi);
            } catch (RemoteException e) {
                // A RemoteException from the listener is rethrown unchecked.
                throw new RuntimeRemoteException(e);
            }
        }

    }
}

/*
 * Forwards the map's render and load events to the MapView's current renderListener or
 * loadListener, converting the event's Matrix to a LatLng. A null listener makes the event a
 * no-op, and a RemoteException is rethrown unchecked as RuntimeRemoteException.
 */
package com.google.android.m4b.maps.marker;

import android.os.RemoteException;

import com.google.android.m4b.maps.model.RuntimeRemoteException;

final class MapEventListener implements com.google.android.m4b.maps.camera.MapEventCallback {

    private MapView mapView;

    MapEventListener(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onRenderEvent(com.google.android.m4b.maps.geometry.Matrix bottomLeft) {
        // The field is read on every event, so a listener swapped through setRenderListener or
        // setLoadListener is used from the next event on.
        if (mapView.renderListener != null) {
            try {
                mapView.renderListener.onMapRender(bottomLeft.toLatLng());
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    @Override
    public final void onLoadEvent(com.google.android.m4b.maps.geometry.Matrix topRight) {
        if (mapView.loadListener != null) {
            try {
                mapView.loadListener.onMapLoad(topRight.toLatLng());
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

}

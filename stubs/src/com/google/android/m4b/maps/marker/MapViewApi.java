/*
 * Stand-in for a missing part of the map SDK: a map view as the rest of the SDK calls it.
 */
package com.google.android.m4b.maps.marker;

import com.google.android.m4b.maps.camera.MapProjection;
import com.google.android.m4b.maps.camera2.AmbientState;
import com.google.android.m4b.maps.camera2.CameraStateApi;
import com.google.android.m4b.maps.camera2.FeatureApi;
import com.google.android.m4b.maps.camera2.GestureApi;
import com.google.android.m4b.maps.camera2.InputApi;
import com.google.android.m4b.maps.camera2.LayerManagerApi;
import com.google.android.m4b.maps.camera2.TileProviderApi;
import com.google.android.m4b.maps.listeners.MapLoadListener;
import com.google.android.m4b.maps.listeners.MapRenderListener;
import com.google.android.m4b.maps.listeners.OnPoiClickListener;
import com.google.android.m4b.maps.model.LatLngBounds;

/**
 * Declares the calls made on a map view: teardown, listeners, sub-controllers, layer switches, map
 * type, zoom limits and camera bounds.
 */
public interface MapViewApi {
    void destroy();

    void activate();

    void setLoadListener(MapLoadListener listener);

    void setRenderListener(MapRenderListener listener);

    void setMapViewCallback(MapViewCallback callback);

    MapProjection getProjection();

    TileProviderApi getTileProvider();

    GestureApi.Listener getGestureListener();

    FeatureApi getFeatureManager();

    CameraStateApi getCameraStateController();

    LayerManagerApi getLayerManager();

    InputApi getInputHandler();

    boolean setTrafficEnabled(boolean enabled);

    boolean setAmbientEnabled(boolean enabled);

    boolean setIndoorEnabled(boolean enabled);

    void setMapType(int type);

    void clearTileCache();

    void refresh(boolean init, boolean ambientMode);

    void updatePosition(float longitude, float latitude);

    AmbientState getAmbientState();

    void onAmbientStateChanged();

    void setOnPoiClickListener(OnPoiClickListener listener);

    void stop();

    void setStyleId(String styleId);

    void setMinZoom(float zoom);

    void setMaxZoom(float zoom);

    void resetZoomLimits();

    void setCameraTargetBounds(LatLngBounds bounds);
}

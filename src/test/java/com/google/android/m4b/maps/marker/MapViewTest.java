/*
 * Assembles a MapView from a hand-written MapEnvironment and MapServices, with 256-pixel tiles, a
 * parameters manager whose sink drops requests and a fresh DataRequester, and then drives it
 * directly. A tap passed to the map context's label controller must become exactly one onPoiClick
 * call carrying the label's name, place id and position. Switching the map type and indoor mode
 * must each add one layer to the view's list and remove it again when switched back.
 */
package com.google.android.m4b.maps.marker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.m4b.maps.camera.BaseMapView;
import com.google.android.m4b.maps.camera2.CameraUpdateMessage;
import com.google.android.m4b.maps.camera2.MapEnvironment;
import com.google.android.m4b.maps.camera2.MapServices;
import com.google.android.m4b.maps.camera2.ServerControlledParametersManager;
import com.google.android.m4b.maps.camera2.ViewConfig;
import com.google.android.m4b.maps.data.DataRequester;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.labels.LabelItem;
import com.google.android.m4b.maps.listeners.OnPoiClickListenerStub;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.PointOfInterest;
import com.google.android.m4b.maps.tiles.LabelFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;

/**
 * A map view made whole: a tap on a labelled place reaches the app's point-of-interest listener,
 * and a map type or the indoor maps add their tile layer.
 */
@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
    @Test
    public void aTappedPlaceReachesThePoiListenerAndMapTypesAndIndoorAddTheirLayer() {
        Context context = RuntimeEnvironment.getApplication();
        MapEnvironment environment = new MapEnvironment() {
            @Override public Context getContext() { return context; }
            // Cache storage is the application's cache directory.
            @Override public Object getCacheStorage() { return context.getCacheDir(); }
            @Override public Object getCacheConfig() { return null; }
            @Override public int getTileWidth() { return 256; }
            @Override public int getTileHeight() { return 256; }
            @Override public boolean getBoolean(int id) { return context.getResources().getBoolean(id); }
            @Override public float i() { return 800; }
            @Override public float e() { return 480; }
        };
        // The sink ignores every request, so no parameters reply ever arrives during the test.
        ServerControlledParametersManager parameters = new ServerControlledParametersManager(context, request -> { });
        DataRequester requester = new DataRequester();
        MapServices services = new MapServices() {
            // The data service returns the same requester on every call.
            @Override public DataService getDataService() { return () -> requester; }
            @Override public ServerControlledParametersManager getParametersManager() { return parameters; }
            // The mode resolver answers false every time.
            @Override public com.google.android.m4b.maps.camera2.ModeResolver getModeResolver() { return () -> false; }
        };
        // create returns a more general type; the cast fails with ClassCastException unless it
        // built a MapView.
        MapView view = (MapView) MapView.create(environment, services, Executors.newSingleThreadScheduledExecutor(), new View(context),
                new ViewConfig(null, null), null, false, new TextView(context), new com.google.android.m4b.maps.camera2.OverlayConfig() { },
                new CameraUpdateMessage(), null, new com.google.android.m4b.maps.camera2.CameraChangeCallback() { }, false);

        List<PointOfInterest> tapped = new ArrayList<>();
        // The listener only records each point of interest it is handed.
        view.setOnPoiClickListener(new OnPoiClickListenerStub() {
            @Override
            public void onPoiClick(PointOfInterest poi) {
                tapped.add(poi);
            }
        });
        ((BaseMapView) view).getMapContext().getLabelController()
                .tap(new LabelItem(new LabelFeature("Waterfront Station", new Matrix(new LatLng(49.2856, -123.1115))), "poi-7"));
        // A single tap must produce exactly one callback.
        assertEquals(1, tapped.size());
        assertEquals("Waterfront Station", tapped.get(0).name);
        assertEquals("poi-7", tapped.get(0).placeId);
        // The latitude comes through the LatLng-to-Matrix conversion and back to within 1e-5.
        assertEquals(49.2856, tapped.get(0).latLng.latitude, 1e-5);

        // The layer count before any change is the baseline for the checks below.
        int layers = view.getLayers().size();
        // Map type 2 adds exactly one layer, and going back to type 1 removes it.
        view.setMapType(2);
        assertEquals(layers + 1, view.getLayers().size());
        view.setMapType(1);
        assertEquals(layers, view.getLayers().size());
        view.setIndoorEnabled(true); // before any style: the layer comes from the view's own base overlay
        assertEquals(layers + 1, view.getLayers().size());
        // Turning indoor off removes that layer again, back to the baseline.
        view.setIndoorEnabled(false);
        assertEquals(layers, view.getLayers().size());
    }
}

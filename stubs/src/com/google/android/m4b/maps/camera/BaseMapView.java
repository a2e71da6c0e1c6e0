/*
 * Stand-in for a missing part of the map SDK: the base of a map view: a frame of the map's context with its camera, layers (the base overlay first), layout, gestures, callbacks, tile mode and its life (refresh, updatePosition, stop, destroy). A renderer is not rebuilt here: the layers are kept and nothing is drawn.
 */
package com.google.android.m4b.maps.camera;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.m4b.maps.camera2.AmbientState;
import com.google.android.m4b.maps.camera2.MapEnvironment;
import com.google.android.m4b.maps.style.LayoutStyle;
import com.google.android.m4b.maps.tiles.TileType;

import java.util.ArrayList;
import java.util.List;

public class BaseMapView extends FrameLayout {
    private final MapContext mapContext = new MapContext();
    private final List<MapLayer> layers = new ArrayList<MapLayer>();
    private CameraController camera;
    private TileOverlay baseOverlay;
    private LayoutStyle layoutStyle;
    private Object gestures;
    private MapEventCallback eventCallback;
    private MapCallbackHandler callbackHandler;
    private TileType tileType;
    private RenderMode renderMode;
    private boolean renderEnabled;
    private boolean animating;
    private boolean stopped;

    public BaseMapView(MapEnvironment environment, TextView credits, Object renderOptions,
            com.google.android.m4b.maps.camera2.ServerControlledParametersManager parameters,
            com.google.android.m4b.maps.rendering.TileRenderer renderer, AmbientState ambient, boolean fancyPlacemarks) {
        super(environment.getContext());
        baseOverlay = TileOverlay.createStyled(TileType.BASE, environment.getTileWidth(), environment.getTileHeight(),
                parameters, renderer, null);
    }

    /** The tile kind of the ambient mode. */
    protected static TileType ambientTileType(AmbientState ambient) {
        return TileType.AMBIENT;
    }

    public void setCamera(CameraController camera) {
        this.camera = camera;
    }

    public void setRenderEnabled(boolean enabled) {
        renderEnabled = enabled;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setBaseOverlay(TileOverlay overlay) {
        baseOverlay = overlay;
    }

    public TileOverlay getBaseOverlay() {
        return baseOverlay;
    }

    public void setLayoutStyle(LayoutStyle style) {
        layoutStyle = style;
    }

    public void setGestureHandler(Object gestures) {
        this.gestures = gestures;
    }

    public void addLayer(MapLayer layer) {
        layers.add(layer);
    }

    public void removeLayer(MapLayer layer) {
        layers.remove(layer);
    }

    public List<MapLayer> getLayers() {
        return layers;
    }

    public void setMapEventCallback(MapEventCallback callback) {
        eventCallback = callback;
    }

    public void setMapCallbackHandler(MapCallbackHandler handler) {
        callbackHandler = handler;
    }

    public boolean isScrollable() {
        return animating;
    }

    public MapContext getMapContext() {
        return mapContext;
    }

    public void setTileMode(TileType type, RenderMode mode) {
        tileType = type;
        renderMode = mode;
    }

    public void refreshTiles() {
    }

    public void refresh(boolean init, boolean ambientMode) {
    }

    public void updatePosition(float longitude, float latitude) {
    }

    public void stop() {
        stopped = true;
    }

    public void destroy() {
        layers.clear();
    }

    /** What the view draws with: its projection and the controller of its labels. */
    public static final class MapContext {
        private final LabelController labels = new LabelController();

        public MapProjection getProjection() {
            return new MapProjection() {
            };
        }

        public LabelController getLabelController() {
            return labels;
        }
    }

    /** The labels of the view, and who is told when one is tapped (tap is how a tap reaches them). */
    public static final class LabelController {
        private FeatureClickListener listener;

        public void setFeatureClickListener(FeatureClickListener listener) {
            this.listener = listener;
        }

        public void tap(MapFeature feature) {
            if (listener != null)
                listener.onFeatureClick(feature);
        }
    }
}

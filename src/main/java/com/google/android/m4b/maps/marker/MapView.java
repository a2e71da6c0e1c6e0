/*
 * Map view that wires a camera, grid, tile factory, layers and input handling into BaseMapView and
 * exposes them through MapViewApi. The static create builds the shared pieces (renderer, camera
 * and grid controllers, layer manager, tile factory) and registers extra tile caches for a custom
 * style or ambient mode; the private constructor then builds the per-view controllers, handlers
 * and accessibility helper. Traffic, indoor, ambient and map-type layers are each added or removed
 * on demand. The base overlay is rebuilt by applyTileStyle whenever the effective style id or base
 * tile type changes, and setMapType and setStyleId both feed into it.
 */
package com.google.android.m4b.maps.marker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.m4b.maps.R;
import com.google.android.m4b.maps.listeners.MapLoadListener;
import com.google.android.m4b.maps.listeners.MapRenderListener;
import com.google.android.m4b.maps.listeners.OnPoiClickListener;
import com.google.android.m4b.maps.tiles.TileParamsBuilder;
import com.google.android.m4b.maps.tiles.TileType;
import com.google.android.m4b.maps.camera.AmbientOverlay;
import com.google.android.m4b.maps.camera.BaseMapView;
import com.google.android.m4b.maps.camera.CameraController;
import com.google.android.m4b.maps.camera.FeatureClickListener;
import com.google.android.m4b.maps.camera.GridController;
import com.google.android.m4b.maps.camera.GridListener;
import com.google.android.m4b.maps.camera.MapCallbackHandler;
import com.google.android.m4b.maps.camera.MapEventCallback;
import com.google.android.m4b.maps.camera.MapLayer;
import com.google.android.m4b.maps.camera.MapProjection;
import com.google.android.m4b.maps.camera.RenderMode;
import com.google.android.m4b.maps.camera.TileCacheManager;
import com.google.android.m4b.maps.camera.TileOverlay;
import com.google.android.m4b.maps.camera.TrafficTileOverlay;
import com.google.android.m4b.maps.camera2.AmbientState;
import com.google.android.m4b.maps.camera2.CameraChangeCallback;
import com.google.android.m4b.maps.camera2.CameraStateApi;
import com.google.android.m4b.maps.camera2.CameraUpdateMessage;
import com.google.android.m4b.maps.camera2.FeatureApi;
import com.google.android.m4b.maps.camera2.GestureApi;
import com.google.android.m4b.maps.camera2.InputApi;
import com.google.android.m4b.maps.camera2.LayerManagerApi;
import com.google.android.m4b.maps.camera2.MapAccessibilityHelper;
import com.google.android.m4b.maps.camera2.MapEnvironment;
import com.google.android.m4b.maps.camera2.MapServices;
import com.google.android.m4b.maps.camera2.ModeResolver;
import com.google.android.m4b.maps.camera2.OverlayConfig;
import com.google.android.m4b.maps.camera2.PendingCall;
import com.google.android.m4b.maps.camera2.ServerControlledParametersManager;
import com.google.android.m4b.maps.camera2.TileProviderApi;
import com.google.android.m4b.maps.camera2.ViewConfig;
import com.google.android.m4b.maps.clock.TimeSource;
import com.google.android.m4b.maps.common.ObjectUtil;
import com.google.android.m4b.maps.data.DataRequester;
import com.google.android.m4b.maps.device.LayoutOverride;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.google.android.m4b.maps.rendering.RenderConfig;
import com.google.android.m4b.maps.rendering.TileRenderer;
import com.google.android.m4b.maps.style.LayoutStyle;
import com.google.android.m4b.maps.util.Checks;
import com.google.android.m4b.maps.util.ExecutorUtil;
import com.google.android.m4b.maps.util.StringUtil;
import com.google.android.m4b.maps.util.ThreadChecker;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class MapView extends BaseMapView implements MapViewApi {

    private static final String CLASS_NAME = MapView.class.getSimpleName();

    private final ServerControlledParametersManager projection;
    private final MapEnvironment mapState;
    private final DataRequester tileRegistry;
    private final RenderConfig renderConfig;
    private final TileRenderer renderer;
    /**
     * Thread checker handed to ViewEventHandler; create always passes ThreadChecker.INSTANCE.
     */
    private ThreadChecker projectionSpec;
    private final ModeResolver modeResolver;
    private final CameraController mapCamera;
    private final CameraMoveController cameraController;
    private final GridController gridController;
    private final ViewEventHandler viewEventHandler;
    private MapAccessibilityHelper accessibilityDelegate;
    private final InputHandler inputHandler;
    private final FeatureManager featureManager;

    private final TileProvider tileProvider;
    private final CameraStateController cameraStateController;
    private final LayerController layerController;

    private final MapLayerManager mapLayerManager;
    private final TileFactory tileFactory;

    /**
     * May be null; setMapType and onAmbientStateChanged then skip every ambient branch.
     */
    private AmbientState ambientState;

    private final CameraUpdateMessage cameraUpdateEvent;
    /**
     * Wraps a DeferredUpdateRunnable; activate calls post on it so a base refresh runs without
     * resetting the accessibility delegate.
     */
    private final PendingCall enableGesturesCall;

    /**
     * Package-private so MapEventListener can read them; while either is non-null,
     * updateViewListener keeps viewListener installed on the base view.
     */
    MapLoadListener loadListener;
    MapRenderListener renderListener;

    private final MapEventCallback viewListener;

    private MapLayer trafficLayer;
    private MapLayer styledLayer;

    /**
     * Last value passed to setMapType, reapplied by onAmbientStateChanged; applyTileStyle uses
     * styleId only while this equals 1.
     */
    private int mapType = 1;
    /**
     * Extra layer for a non-BASE map type; setMapType removes it and may create a new one on every
     * call.
     */
    private MapLayer mapTypeLayer;
    /**
     * Base tile type currently registered and shown, compared in applyTileStyle to detect a
     * change.
     */
    private TileType baseTileType = TileType.BASE;

    /**
     * styleId is the style requested by setStyleId; tileStyle is the style actually applied to the
     * base overlay, which is null unless mapType is 1.
     */
    private String styleId = null;
    private String tileStyle = null;

    /**
     * Builds the shared services, registers tile caches for a custom style or ambient mode, then
     * hands everything to the private constructor; the ModeResolver and
     * ServerControlledParametersManager come from mapConfig and are shared by caches and view.
     */
    public static MapViewApi create(MapEnvironment mapState, MapServices mapConfig,
        ScheduledExecutorService executor, View view, ViewConfig viewConfig, String tileStyle,
        boolean staticMap, TextView creditView, OverlayConfig overlayConfig, CameraUpdateMessage cameraUpdate,
        AmbientState ambientState, CameraChangeCallback cameraChangeCall, boolean fancyPlacemarks) {
        Context context = mapState.getContext();

        DataRequester tileRegistry = mapConfig.getDataService().getRequester();
        ServerControlledParametersManager tileProjection = mapConfig.getParametersManager();
        TileRenderer tileRenderer = new TileRenderer(
            context, tileProjection, mapConfig.getDataService(), ThreadChecker.INSTANCE);
        RenderConfig renderConfig = RenderConfig.DEFAULT;

        MapInitializer.initialize(mapState, mapConfig, tileRenderer, renderConfig);
        CameraController mapCamera =
            new CameraController(mapState);
        GridController gridController =
            new GridController(tileRegistry);
        // Handler on the main looper, used by the layer manager for its callbacks.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        MapLayerManager layerManager =
            MapLayerManager.create(TimeSource.getDefault(), mainHandler,
                cameraUpdate);
        TileFactory tileFactory = new TileFactory(tileProjection, tileRenderer, tileStyle,
            layerManager);

        // A CUSTOM tile cache is registered only when a tileStyle string is given; null or empty
        // skips it.
        if (!StringUtil.isNullOrEmpty(tileStyle)) {
            TileCacheManager.register(TileType.CUSTOM, context, mapState.getCacheStorage(),
                mapState.getCacheConfig(), mapState.getTileWidth(), mapState.getTileHeight(), tileRegistry, tileProjection,
                renderConfig, mapConfig.getModeResolver(), null);
        }

        // Ambient mode gets its own cache for the tile type chosen by ambientTileType, so
        // setMapType can later switch to it.
        if (ambientState != null) {
            TileCacheManager.register(ambientTileType(ambientState), context, mapState.getCacheStorage(),
                mapState.getCacheConfig(), mapState.getTileWidth(),
                mapState.getTileHeight(), tileRegistry, tileProjection, renderConfig,
                mapConfig.getModeResolver(), null);
        }

        return new MapView(mapState, mapCamera, gridController,
            tileFactory, layerManager, executor, view, viewConfig, tileStyle, staticMap, creditView,
            overlayConfig, ThreadChecker.INSTANCE, mapConfig.getModeResolver(), tileRegistry, cameraUpdate,
            tileProjection, tileRenderer, renderConfig, ambientState, cameraChangeCall,
            fancyPlacemarks);
    }

    /**
     * Builds the view-level controllers in dependency order: camera and its move controller first,
     * then the grid, feature manager, view event handler, accessibility helper, camera and layer
     * controllers, and finally input handling and layout.
     */
    private MapView(MapEnvironment mapState,
        CameraController mapCameraModel, GridController gridController,
        TileFactory tileFactory, MapLayerManager layerManager,
        ScheduledExecutorService executor, View view, ViewConfig viewConfig,
        String tileStyle, boolean staticMap, TextView creditView, OverlayConfig overlayConfig,
        ThreadChecker projectionSpec,
        ModeResolver modeResolver,
        DataRequester tileRegistry,
        CameraUpdateMessage cameraUpdate,
        ServerControlledParametersManager tileProjection,
        TileRenderer renderer,
        RenderConfig renderConfig,
        AmbientState ambientState,
        CameraChangeCallback cameraChangeCall,
        boolean fancyPlacemarks) {
        super(mapState, creditView, viewConfig.getRenderOptions(),
            tileProjection, renderer, ambientState, fancyPlacemarks);

        this.projection = tileProjection;
        this.mapState = mapState;
        this.tileRegistry = tileRegistry;
        this.renderConfig = renderConfig;
        this.renderer = renderer;
        this.projectionSpec = projectionSpec;
        this.modeResolver = modeResolver;

        mapCamera = mapCameraModel;
        // Caps tilt at 67.5 before the move controller and the base view start using the camera.
        this.mapCamera.setMaxTilt(67.5f);
        cameraController = new CameraMoveController(mapCamera, this);
        setCamera(mapCamera);
        setRenderEnabled(true);
        setAnimating(!staticMap);

        this.gridController = gridController;
        // Default grid listener; setAmbientEnabled(false) clears it while the ambient overlay is
        // torn down and then installs a new one.
        gridController.setListener(new DefaultGridListener());
        mapCameraModel.setGridController(gridController);

        featureManager = new FeatureManager(this, mapState, executor,
            renderer);
        viewEventHandler =
            ViewEventHandler.create(this, cameraController, projectionSpec);
        // The accessibility helper reads from viewEventHandler, so it is built after it and then
        // registered as the view's accessibility delegate.
        accessibilityDelegate =
            new MapAccessibilityHelper(this, viewEventHandler);
        ViewCompat.setAccessibilityDelegate(this, accessibilityDelegate);

        Handler mainHandler = new Handler(Looper.getMainLooper());

        TileProvider tileProvider = new TileProvider(this, mapState,
            cameraController, mainHandler, cameraChangeCall);
        CameraStateController cameraStateController = new CameraStateController(this, mapState,
            cameraUpdate);
        LayerController layerController =
            LayerController.create(this, overlayConfig, cameraUpdate);

        this.tileProvider = tileProvider;
        this.cameraStateController = cameraStateController;
        this.layerController = layerController;
        this.mapLayerManager = layerManager; // null is valid

        this.tileFactory = tileFactory;
        this.ambientState = ambientState;
        this.cameraUpdateEvent = cameraUpdate;

        // With a custom style, the base overlay becomes a styled BASE tile; null is passed as the
        // style, so only the factory's own tileStyleId is added as a parameter.
        if (!StringUtil.isNullOrEmpty(tileStyle)) {
            setBaseOverlay(tileFactory.createStyledTile(TileType.BASE, mapState.getTileWidth(),
                mapState.getTileHeight(), null));
        }

        Executor uiThread = ExecutorUtil.getExecutor();
        inputHandler = new InputHandler(
            this, view, viewConfig.getInputOptions(), uiThread,
            modeResolver);

        viewListener = new MapEventListener(this);

        // The deferred refresh is created once here and posted on every activate.
        enableGesturesCall = new PendingCall(new DeferredUpdateRunnable(this));

        // TABLET only when the tablet resource is true and LayoutOverride does not force phone; a
        // forced phone layout gives PHONE whatever the resource says.
        setLayoutStyle((LayoutOverride.isPhoneForced() ? false : mapState.getBoolean(R.bool.maps_is_tablet))
            ? LayoutStyle.TABLET : LayoutStyle.PHONE);
        setGestureHandler(viewEventHandler.getGestureHandler());
        // The feature manager is itself a MapLayer and is added as the last layer during
        // construction.
        addLayer((MapLayer) featureManager);
    }

    /**
     * A null or empty style id leaves the tile unchanged; otherwise one style parameter is added.
     */
    private static void addStyleParameter(TileOverlay tile, String tileStyleId) {
        if (!StringUtil.isNullOrEmpty(tileStyleId)) {
            tile.addParameters(new TileParamsBuilder().setStyle(tileStyleId).build());
        }
    }

    /**
     * The base view gets no event callback while nobody listens; setting either listener
     * reinstalls viewListener, and clearing both removes it.
     */
    private void updateViewListener() {
        if (loadListener == null && renderListener == null) {
            setMapEventCallback((MapEventCallback) null);
        } else {
            setMapEventCallback(viewListener);
        }
    }

    @Override
    public final void destroy() {
        // Ambient mode is turned off first, releasing its overlay, then animation stops and the
        // renderer shuts down before the base teardown.
        setAmbientEnabled(false);

        setAnimating(false);
        renderer.shutdown();

        super.destroy();
    }

    @Override
    public final void activate() {
        // Starts the layer controller, then posts the deferred refresh.
        layerController.start();
        enableGesturesCall.post();
    }

    @Override
    public final void setLoadListener(MapLoadListener loadListener) {
        this.loadListener = loadListener;
        updateViewListener();
    }

    @Override
    public final void setRenderListener(MapRenderListener renderListener) {
        this.renderListener = renderListener;
        updateViewListener();
    }

    @Override
    public final void setMapViewCallback(MapViewCallback callback) {
        // Null clears the handler; otherwise the callback is wrapped in a MapCallbackAdapter.
        if (callback == null) {
            setMapCallbackHandler((MapCallbackHandler) null);
        } else {
            setMapCallbackHandler(new MapCallbackAdapter(callback));
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // The direction is ignored; both axes answer with isScrollable().
        return isScrollable();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return isScrollable();
    }

    @Override
    public final MapProjection getProjection() {
        return getMapContext().getProjection();
    }

    @Override
    public final TileProviderApi getTileProvider() {
        return tileProvider;
    }

    @Override
    public final GestureApi.Listener getGestureListener() {
        return viewEventHandler;
    }

    @Override
    public final FeatureApi getFeatureManager() {
        return featureManager;
    }

    @Override
    public final CameraStateApi getCameraStateController() {
        return cameraStateController;
    }

    @Override
    public final LayerManagerApi getLayerManager() {
        // Returns the layer manager passed to the constructor, which may be null.
        return mapLayerManager;
    }

    @Override
    public final InputApi getInputHandler() {
        return inputHandler;
    }

    @Override
    public final boolean setTrafficEnabled(boolean traffic) {
        // The traffic layer is created once while enabled and dropped on disable, so repeated
        // calls are no-ops; the requested flag is returned as is.
        if (traffic) {
            if (trafficLayer == null) {
                trafficLayer = tileFactory.createTrafficLayer(mapState.getTileWidth(),
                    mapState.getTileHeight());
                addLayer(trafficLayer);
            }
        } else if (trafficLayer != null) {
            removeLayer(trafficLayer);
            trafficLayer = null;
        }

        return traffic;
    }

    /**
     * Non-null only while ambient mode is on and mapLayerManager.enable() returned true.
     */
    private AmbientOverlay ambientLayer;

    private boolean isLayerEnabled() {
        // False whenever there is no layer manager.
        return mapLayerManager != null && mapLayerManager.isEnabled();
    }

    @Override
    public final boolean setAmbientEnabled(boolean enable) {
        // Without a layer manager nothing changes and false is returned; a request for the current
        // state also changes nothing.
        if (mapLayerManager != null) {
            if (isLayerEnabled() != enable) {
                if (enable) {
                    // The ambient overlay is added only if the manager accepts enabling; if
                    // enable() returns false, the method returns the manager's state as is.
                    if (mapLayerManager.enable()) {
                        ambientLayer = tileFactory.createAmbientOverlay(mapState.getTileWidth(),
                            mapState.getTileHeight());
                        addLayer(ambientLayer);
                    }
                } else {
                    // The grid listener is detached while the overlay is removed and released and
                    // the manager disabled, then a fresh DefaultGridListener is installed.
                    gridController.setListener((GridListener) null);
                    removeLayer(ambientLayer);
                    ambientLayer.release();
                    ambientLayer = null;
                    mapLayerManager.disable();
                    gridController.setListener(new DefaultGridListener());
                }
            }
        }

        // Reports the manager's state after the change rather than the requested flag, for example
        // false when enable() failed.
        return isLayerEnabled();
    }

    @Override
    public final boolean setIndoorEnabled(boolean indoor) {
        if (indoor) {
            if (styledLayer == null) {
                String style = tileStyle;

                styledLayer = tileFactory.createDerivedTile(
                    getBaseOverlay(), mapState.getTileWidth(), mapState.getTileHeight(), style);
                addLayer(styledLayer);
            }
        } else if (styledLayer != null) {
            removeLayer(styledLayer);
            styledLayer = null;
        }

        return indoor;
    }

    /**
     *
     * Set the type of map tiles that should be displayed.
     *
     * @param type the map type.
     */
    @Override
    public final void setMapType(int type) {
        TileType mapType;
        RenderMode projection;

        // Active ambient mode overrides the requested type with ambientTileType and AMBIENT
        // rendering, but type is still stored in mapType so a later onAmbientStateChanged can
        // restore it.
        if (ambientState != null && ambientState.isActive()) {
            mapType = ambientTileType(ambientState);
            projection = RenderMode.AMBIENT;
        } else {
            // 0 gives no tile type with RASTER_ONLY, 2 SATELLITE raster, 3 TERRAIN, 4 SATELLITE
            // with HYBRID rendering, and any other value, including 1, BASE with NORMAL rendering.
            switch (type) {
                case 0:
                    projection = RenderMode.RASTER_ONLY;
                    mapType = null;
                    break;
                case 2:
                    mapType = TileType.SATELLITE;
                    projection = RenderMode.RASTER_ONLY;
                    break;
                case 3:
                    mapType = TileType.TERRAIN;
                    projection = RenderMode.TERRAIN;
                    break;
                case 4:
                    mapType = TileType.SATELLITE;
                    projection = RenderMode.HYBRID;
                    break;
                default:
                    mapType = TileType.BASE;
                    projection = RenderMode.NORMAL;
            }
        }

        // The previous map-type layer is always removed, even when the same type is set again.
        if (mapTypeLayer != null) {
            removeLayer(mapTypeLayer);
            mapTypeLayer = null;
        }

        // BASE and null get no extra layer.
        if (mapType != null && mapType != TileType.BASE) {
            // The ambient tile type gets an ambient tile; every other type gets a plain type tile.
            if (ambientState != null && mapType == ambientTileType(ambientState)) {
                mapTypeLayer = tileFactory.createAmbientTile(mapType, mapState.getTileWidth(),
                    mapState.getTileHeight());
            } else {
                mapTypeLayer = tileFactory.createTypeTile(mapType, mapState.getTileWidth(),
                    mapState.getTileHeight());
            }
            addLayer(mapTypeLayer);
        }

        // mapType is stored before applyTileStyle, which reads it to pick the effective style and
        // base tile type.
        this.mapType = type;
        setTileMode(mapType, projection);
        applyTileStyle();
    }

    @Override
    public final void clearTileCache() {
        TileCacheManager.clear();
    }

    @Override
    public final void refresh(boolean init, boolean ambientMode) {
        // Clears the accessibility helper's state before the base refresh.
        accessibilityDelegate.reset();
        super.refresh(init, ambientMode);
    }

    // Calls the base refresh without resetting the accessibility delegate.
    void superRefresh(boolean init, boolean ambientMode) {
        super.refresh(init, ambientMode);
    }

    @Override
    public final void updatePosition(float longitude, float latitude) {
        // Clears the accessibility helper's state before the base position update.
        accessibilityDelegate.reset();
        super.updatePosition(longitude, latitude);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // Let the accessibility helper handle hover events first.
        return accessibilityDelegate.dispatchHoverEvent(event)
            ||super.dispatchHoverEvent(event);
    }

    @Override
    public final AmbientState getAmbientState() {
        return ambientState;
    }

    @Override
    public final void onAmbientStateChanged() {
        if (ambientState != null) {
            setMapType(mapType);
        }
    }

    @Override
    public final void setOnPoiClickListener(OnPoiClickListener listener) {
        // Null clears the label controller's feature listener; otherwise the listener is wrapped
        // in a PoiClickListener.
        if (listener == null) {
            getMapContext().getLabelController().setFeatureClickListener((FeatureClickListener) null);
        } else {
            getMapContext().getLabelController().setFeatureClickListener(new com.google.android.m4b.maps.marker.PoiClickListener(listener));
        }
    }

    @Override
    public final void stop() {
        // The base view stops first, then pending camera updates are flushed.
        super.stop();

        cameraUpdateEvent.flush();
    }

    @Override
    public final void setStyleId(String styleId) {
        // The style takes effect only while mapType is 1; otherwise it is kept and applied when
        // the map type returns to 1.
        this.styleId = styleId;
        applyTileStyle();
    }

    private void applyTileStyle() {
        // Example: with mapType 2 and styleId set, the effective style becomes null and the base
        // type is BASE or ALTERNATE_BASE depending on modeResolver, so a change from mapType 1
        // triggers a rebuild.
        String styleId = mapType == 1
            ? this.styleId : null;
        TileType baseTileType = mapType != 1
            && this.modeResolver.useAlternateBase() ? TileType.ALTERNATE_BASE : TileType.BASE;

        // Nothing is rebuilt unless the effective style or base tile type differs from what is
        // applied.
        if (!ObjectUtil.equal(tileStyle, styleId) || this.baseTileType != baseTileType) {
            tileStyle = styleId;
            this.baseTileType = baseTileType;

            TileCacheManager.register(baseTileType, mapState.getContext(),
                mapState.getCacheStorage(), mapState.getCacheConfig(), mapState.getTileWidth(),
                mapState.getTileHeight(), tileRegistry, projection,
                renderConfig, modeResolver, styleId);

            // A non-null styleId only occurs when mapType is 1, which always gives BASE, so the
            // checkState in createStyledTile holds.
            setBaseOverlay(tileFactory.createStyledTile(
                    baseTileType, mapState.getTileWidth(),
                    mapState.getTileHeight(), styleId));

            // The indoor layer was derived from the old base overlay, so it is turned off and on
            // to rebuild it from the new one.
            if (styledLayer != null) {
                setIndoorEnabled(false);
                setIndoorEnabled(true);
            }

            refreshTiles();
        }
    }

    @Override
    public final void setMinZoom(float zoom) {
        // Zoom limits and target bounds are handled entirely by mapCamera.
        mapCamera.setMinZoom(zoom);
    }

    @Override
    public final void setMaxZoom(float zoom) {
        mapCamera.setMaxZoom(zoom);
    }

    @Override
    public final void resetZoomLimits() {
        mapCamera.resetZoomLimits();
    }

    @Override
    public final void setCameraTargetBounds(com.google.android.m4b.maps.model.LatLngBounds bounds) {
        mapCamera.setTargetBounds(bounds);
    }

    /**
     * Builds tile overlays that share one parameters manager and renderer. tileStyleId is the
     * style given to create; it is added as a parameter to traffic, styled and derived tiles, but
     * not to type or ambient tiles.
     */
    static class TileFactory {
        final TileRenderer tileRenderer;
        final ServerControlledParametersManager tileProjection;
        final String tileStyleId;
        final MapLayerManager layerManager;

        TileFactory(ServerControlledParametersManager tileProjection, TileRenderer tileRenderer,
                String tileStyleId, MapLayerManager layerManager) {
            this.tileProjection = tileProjection;
            this.tileRenderer = tileRenderer;
            this.tileStyleId = tileStyleId;
            this.layerManager = layerManager;
        }

        public TileOverlay createTrafficLayer(int tileX, int tileY) {
            return createTrafficTile(tileX, tileY);
        }

        public TileOverlay createTypeTile(TileType type, int tileX, int tileY) {
            return TileOverlay.createForType(type, tileX, tileY,
                tileProjection, tileRenderer);
        }

        public TileOverlay createAmbientTile(TileType type, int tileX, int tileY) {
            return TileOverlay.createAmbientForType(type, tileX, tileY,
                tileProjection, tileRenderer);
        }

        public TrafficTileOverlay createTrafficTile(int tileX, int tileY) {
            TrafficTileOverlay tile =
                TileOverlay.createOverlay(tileX, tileY, TileType.TRAFFIC,
                    tileProjection, tileRenderer);
            MapView.addStyleParameter(tile, tileStyleId);
            return tile;
        }

        public TileOverlay createStyledTile(
            TileType type, int tileX, int tileY, String tileStyleId) {
            // Only BASE tiles may carry a style; a style with any other type fails this check.
            Checks.checkState(tileStyleId == null || type == TileType.BASE,
                    "Invalid attempt to add styling to non-BASE tiles.");

            TileOverlay tile = TileOverlay.createStyled(
                type, tileX, tileY, tileProjection, tileRenderer,
                tileStyleId);
            // The style argument goes into createStyled, and the factory's own tileStyleId is
            // added as a separate parameter.
            MapView.addStyleParameter(tile, this.tileStyleId);
            return tile;
        }

        public TileOverlay createDerivedTile(
            TileOverlay mipTile, int tileX, int tileY, String tileStyleId) {
            // The derived tile reuses mipTile's source data and is always of type BASE.
            TileOverlay tile = TileOverlay.createDerived(
                mipTile.getSourceData(), TileType.BASE, tileX, tileY,
                tileProjection, tileRenderer, tileStyleId);
            MapView.addStyleParameter(tile, this.tileStyleId);
            return tile;
        }

        public AmbientOverlay createAmbientOverlay(int tileX, int tileY) {
            // Uses the layer manager's overlay type, so the layer manager must be non-null;
            // setAmbientEnabled checks that before calling this.
            return (AmbientOverlay) TileOverlay.createOverlay(tileX, tileY, layerManager.getOverlayType(),
                tileProjection, tileRenderer);
        }
    }
}

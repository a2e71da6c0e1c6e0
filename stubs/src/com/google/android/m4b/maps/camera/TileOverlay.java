/*
 * Stand-in for a missing part of the map SDK: a layer of map tiles of a kind: made for a map type, an ambient type, an overlay (traffic), with a style, or derived from another's source data; its request parameters (addParameters). The map's tile server is not rebuilt here: it holds no tiles.
 */
package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.camera2.ServerControlledParametersManager;
import com.google.android.m4b.maps.rendering.TileRenderer;
import com.google.android.m4b.maps.tiles.TileType;

import java.util.HashMap;
import java.util.Map;

public class TileOverlay implements MapLayer {
    final TileType type;
    final String style;
    private final Map<String, String> parameters = new HashMap<String, String>();

    TileOverlay(TileType type, String style) {
        this.type = type;
        this.style = style;
    }

    public static TileOverlay createForType(TileType type, int tileX, int tileY, ServerControlledParametersManager parameters, TileRenderer renderer) {
        return new TileOverlay(type, null);
    }

    public static TileOverlay createAmbientForType(TileType type, int tileX, int tileY, ServerControlledParametersManager parameters, TileRenderer renderer) {
        return new AmbientOverlay(type);
    }

    public static TrafficTileOverlay createOverlay(int tileX, int tileY, TileType type, ServerControlledParametersManager parameters, TileRenderer renderer) {
        return type == TileType.AMBIENT ? new AmbientOverlay(type) : new TrafficTileOverlay(type);
    }

    public static TileOverlay createStyled(TileType type, int tileX, int tileY, ServerControlledParametersManager parameters, TileRenderer renderer,
            String style) {
        return new TileOverlay(type, style);
    }

    public static TileOverlay createDerived(Object sourceData, TileType type, int tileX, int tileY, ServerControlledParametersManager parameters,
            TileRenderer renderer, String style) {
        return new TileOverlay(type, style);
    }

    /** The data it draws from: its kind and style. */
    public Object getSourceData() {
        return type + "/" + style;
    }

    public void addParameters(Map<String, String> more) {
        parameters.putAll(more);
    }
}

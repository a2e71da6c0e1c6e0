/*
 * Stand-in for a missing part of the map SDK: builds the parameters a tile request carries: its style (setStyle).
 */
package com.google.android.m4b.maps.tiles;

import java.util.Collections;
import java.util.Map;

public final class TileParamsBuilder {
    private String style;

    public TileParamsBuilder setStyle(String style) {
        this.style = style;
        return this;
    }

    public Map<String, String> build() {
        return Collections.singletonMap("style", style);
    }
}

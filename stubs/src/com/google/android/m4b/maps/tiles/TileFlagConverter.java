/*
 * Stand-in for a missing part of the map SDK: the converter TileFlagConverter.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ah;

/** Turns a number into its TileFlag, or null for an unknown one. */
public class TileFlagConverter implements ah<Integer, TileProtos.TileOptions.TileFlag> {
    @Override
    public TileProtos.TileOptions.TileFlag a(Integer value) {
        return TileProtos.TileOptions.TileFlag.forNumber(value);
    }
}

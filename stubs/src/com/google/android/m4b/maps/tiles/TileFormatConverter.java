/*
 * Stand-in for a missing part of the map SDK: the converter TileFormatConverter.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ah;

/** Turns a number into its TileFormat, or null for an unknown one. */
public class TileFormatConverter implements ah<Integer, TileProtos.TileOptions.TileFormat> {
    @Override
    public TileProtos.TileOptions.TileFormat a(Integer value) {
        return TileProtos.TileOptions.TileFormat.forNumber(value);
    }
}

/*
 * Converts a boxed Integer to the TileFormat constant with that number, substituting COMPACT_0
 * whenever forNumber finds no match.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ah;

final class CompactEnumConverter implements ah {
    @Override
    public final Object a(Object input) {
        TileProtos.TileOptions.TileFormat result = TileProtos.TileOptions.TileFormat.forNumber(((Integer) input).intValue());
        return result == null ? TileProtos.TileOptions.TileFormat.COMPACT_0 : result;
    }
}

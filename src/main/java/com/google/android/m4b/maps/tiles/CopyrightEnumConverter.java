/*
 * Converts a boxed Integer to the TileFlag constant with that number, substituting
 * INCLUDE_COPYRIGHTS whenever forNumber finds no match.
 */
package com.google.android.m4b.maps.tiles;

import com.google.android.m4b.maps.bw.ah;

final class CopyrightEnumConverter implements ah {
    @Override
    public final Object a(Object input) {
        TileProtos.TileOptions.TileFlag result = TileProtos.TileOptions.TileFlag.forNumber(((Integer) input).intValue());
        return result == null ? TileProtos.TileOptions.TileFlag.INCLUDE_COPYRIGHTS : result;
    }
}

/*
 * Stand-in for a missing part of the map SDK: told when a panorama tile came, decoded.
 */
package com.google.android.m4b.maps.panorama;

import android.graphics.Bitmap;

public interface TileListener {
    void onTile(TileKey key, Bitmap tile);
}

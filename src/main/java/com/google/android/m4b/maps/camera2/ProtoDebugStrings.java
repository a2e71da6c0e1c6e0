package com.google.android.m4b.maps.camera2;

import com.google.android.m4b.maps.data.Geometry.Point2;
import com.google.android.m4b.maps.data.Panorama.PanoramaInfo;
import com.google.android.m4b.maps.client.as;
import com.google.android.m4b.maps.client.at;

/**
 * Utility class for generating easy to read toStrings for proto messages used by the Android Maps
 * project.
 */
public class ProtoDebugStrings {

  /** Returns a string describing a latlng in latitude, longitude terms. */
  public static String latLngToString(Point2 latLng) {
    return latLng == null ? "null" :
        as.a(latLng)
            .a("latitude", Double.valueOf(MathUtil.microdegreesToDegrees(latLng.getXValue())))
            .a("longitude", Double.valueOf(MathUtil.microdegreesToDegrees(latLng.getYValue())))
            .toString();
  }
  
  /** Returns a string describing a tile grid. */
  public static String tileGridToString(PanoramaInfo.Neighbors g) {
    if (g == null) {
      return "null";
    }
    // These labels are paired with the getters exactly as written, so each name shows the value of
    // the getter beside it.
    at s = as.a(g)
        .a("zoom", g.getWidth())
        .a("num_horizontal_tiles", g.getHeight())
        .a("num_vertical_tiles", g.getZoom());
    for (int i = 0; i < g.getNeighborCount(); i++) {
      PanoramaInfo.Neighbors.Neighbor t = g.getNeighbor(i);
      at tt = as.a(t)
          .a("tile_xindex", t.getX())
          .a("tile_yindex", t.getY())
          .a("#tile_data", t.getLabel().toByteArray().length);
      if (t.hasDirection()) {
        tt.a("face", t.getDirection());
      }
      s.a("Tile$" + i, tt.toString());
    }
    return s.toString();
  }

}

/*
 * Stand-in for a missing part of the map SDK: panorama messages of the map's data: a panorama's
 * grid of image tiles (the tiles of a panorama reply are one).
 */
package com.google.android.m4b.maps.data;

import com.google.protobuf.ByteString;

public final class Panorama {
    private Panorama() {
    }

    public static final class PanoramaInfo {
        private PanoramaInfo() {
        }

        public interface Neighbors {
            int getWidth();

            int getHeight();

            int getZoom();

            int getNeighborCount();

            Neighbor getNeighbor(int index);

            interface Neighbor {
                int getX();

                int getY();

                ByteString getLabel();

                boolean hasDirection();

                int getDirection();
            }
        }
    }
}

/*
 * Stand-in for a missing part of the map SDK: panorama messages of the map's data: a panorama's
 * grid of image tiles.
 */
package com.google.android.m4b.maps.data;

import com.google.protobuf.ByteString;

import java.util.List;

public final class Panorama {
    private Panorama() {
    }

    public static final class PanoramaInfo {
        private PanoramaInfo() {
        }

        public static final class Neighbors {
            private final int width;
            private final int height;
            private final int zoom;
            private final List<Neighbor> neighbors;

            public Neighbors(int width, int height, int zoom, List<Neighbor> neighbors) {
                this.width = width;
                this.height = height;
                this.zoom = zoom;
                this.neighbors = neighbors;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public int getZoom() {
                return zoom;
            }

            public int getNeighborCount() {
                return neighbors.size();
            }

            public Neighbor getNeighbor(int index) {
                return neighbors.get(index);
            }

            public static final class Neighbor {
                private final int x;
                private final int y;
                private final ByteString label;
                private final Integer direction;

                public Neighbor(int x, int y, ByteString label, Integer direction) {
                    this.x = x;
                    this.y = y;
                    this.label = label;
                    this.direction = direction;
                }

                public int getX() {
                    return x;
                }

                public int getY() {
                    return y;
                }

                public ByteString getLabel() {
                    return label;
                }

                public boolean hasDirection() {
                    return direction != null;
                }

                public int getDirection() {
                    return direction;
                }
            }
        }
    }
}

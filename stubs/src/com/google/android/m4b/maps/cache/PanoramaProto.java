/*
 * Stand-in for a missing part of the map SDK: the street view panorama messages: the request (Panorama: a panorama by id or place, what the client can show, the tiles wanted), the reply (PanoramaInfo: the panorama's photo information and tiles), and their parts. Fields are read and written by number; the numbers are this stand-in's own.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.Parser;
import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.d;
import com.google.android.m4b.maps.data.Geometry.Point2;
import com.google.android.m4b.maps.data.Panorama.PanoramaInfo.Neighbors;

public final class PanoramaProto {
    private PanoramaProto() {
    }

    public static final class LatLon extends OpaqueMessage<LatLon, LatLon.Builder> {
        private static final LatLon DEFAULT_INSTANCE = new LatLon();

        public static LatLon getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public int getLatitudeE6() {
            return (int) varint(1);
        }

        public int getLongitudeE6() {
            return (int) varint(2);
        }

        static LatLon of(Point2 point) {
            LatLon p = new LatLon();
            p.put(1, point.getXValue(), true);
            p.put(2, point.getYValue(), true);
            return p;
        }

        @Override
        protected LatLon newMessage() {
            return new LatLon();
        }

        @Override
        protected Builder emptyBuilder() {
            return new Builder();
        }

        @Override
        protected LatLon defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends aa.a<LatLon, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Panorama extends OpaqueMessage<Panorama, Panorama.PanoramaBuilder> {
        private static final Panorama DEFAULT_INSTANCE = new Panorama();

        public static Panorama getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PanoramaBuilder newBuilder() {
            return new PanoramaBuilder();
        }

        public boolean hasPanoId() {
            return has(1);
        }

        public String getPanoId() {
            return string(1);
        }

        public boolean hasLatLng() {
            return has(2);
        }

        public Point2 getLatLng() {
            LatLon p = message(2, 0, LatLon.getDefaultInstance());
            return new Point2(p.getLatitudeE6(), p.getLongitudeE6());
        }

        public boolean hasSearchRadiusMeters() {
            return has(3);
        }

        public int getSearchRadiusMeters() {
            return (int) varint(3);
        }

        public boolean hasLinkSkip() {
            return has(4);
        }

        public int getLinkSkip() {
            return (int) varint(4);
        }

        public boolean hasCapabilities() {
            return has(5);
        }

        public Capabilities getCapabilities() {
            return message(5, 0, Capabilities.getDefaultInstance());
        }

        public boolean hasSuperTile() {
            return has(6);
        }

        public boolean getSuperTile() {
            return varint(6) != 0;
        }

        public boolean hasConnections() {
            return has(7);
        }

        public Connections getConnections() {
            return message(7, 0, Connections.getDefaultInstance());
        }

        public boolean hasThumbnail() {
            return has(8);
        }

        public ThumbnailRequest getThumbnail() {
            return message(8, 0, ThumbnailRequest.getDefaultInstance());
        }

        public boolean hasRequestSignature() {
            return has(9);
        }

        public String getRequestSignature() {
            return string(9);
        }

        public boolean hasIsPrefetch() {
            return has(10);
        }

        public boolean getIsPrefetch() {
            return varint(10) != 0;
        }

        public boolean hasClientSideThrottlingSupported() {
            return has(11);
        }

        public boolean getClientSideThrottlingSupported() {
            return varint(11) != 0;
        }

        public boolean hasCbkVersion() {
            return has(12);
        }

        public int getCbkVersion() {
            return (int) varint(12);
        }

        public int getRendererCount() {
            return count(13);
        }

        public String getRenderer(int index) {
            return ((com.google.protobuf.ByteString) repeated(13, index)).toStringUtf8();
        }


        @Override
        protected Panorama newMessage() {
            return new Panorama();
        }

        @Override
        protected PanoramaBuilder emptyBuilder() {
            return new PanoramaBuilder();
        }

        @Override
        protected Panorama defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class PanoramaBuilder extends aa.a<Panorama, PanoramaBuilder> {
            PanoramaBuilder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasCapabilities() {
                return a_4.hasCapabilities();
            }

            public PanoramaBuilder setPanoId(String value) {
                d();
                a_4.put(1, value, true);
                return this;
            }

            public PanoramaBuilder setLatLng(Point2 value) {
                d();
                a_4.put(2, LatLon.of(value), true);
                return this;
            }

            public PanoramaBuilder setSearchRadiusMeters(int value) {
                d();
                a_4.put(3, value, true);
                return this;
            }

            public PanoramaBuilder setCapabilities(Capabilities value) {
                d();
                a_4.put(5, value, true);
                return this;
            }

            public PanoramaBuilder setConnections(Connections value) {
                d();
                a_4.put(7, value, true);
                return this;
            }

            public PanoramaBuilder setDeleted(boolean value) {
                d();
                a_4.put(14, value, true);
                return this;
            }

            public PanoramaBuilder setSequence(int value) {
                d();
                a_4.put(15, value, true);
                return this;
            }

            public PanoramaBuilder addProjections(Projection value) {
                d();
                a_4.put(16, value.getNumber(), false);
                return this;
            }
        }

        public enum Projection {
            SPHERICAL(0),
            CUBIC(1);

            private final int number;

            Projection(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            public static Projection forNumber(int number) {
                return number >= 0 && number < values().length ? values()[number] : null;
            }
        }

        public enum CubeFace {
            FRONT(0),
            RIGHT(1),
            BACK(2),
            LEFT(3),
            TOP(4),
            BOTTOM(5);

            private final int number;

            CubeFace(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            public static CubeFace forNumber(int number) {
                return number >= 0 && number < values().length ? values()[number] : null;
            }
        }
            public static final class Capabilities extends OpaqueMessage<Capabilities, Capabilities.Builder> {
            private static final Capabilities DEFAULT_INSTANCE = new Capabilities();

            public static Capabilities getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public boolean hasNeedsLinkStreetRange() {
                return has(3);
            }

            public boolean getNeedsLinkStreetRange() {
                return varint(3) != 0;
            }

            public boolean hasFetchDepthMap() {
                return has(4);
            }

            public boolean getFetchDepthMap() {
                return varint(4) != 0;
            }

            public boolean hasFetchPanoMap() {
                return has(5);
            }

            public boolean getFetchPanoMap() {
                return varint(5) != 0;
            }


            @Override
            protected Capabilities newMessage() {
                return new Capabilities();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected Capabilities defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<Capabilities, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public Builder setSupportsRotate(boolean value) {
                    d();
                    a_4.put(1, value, true);
                    return this;
                }

                public Builder setSupportsTilt(boolean value) {
                    d();
                    a_4.put(2, value, true);
                    return this;
                }
            }
        }

        public static final class Connections extends OpaqueMessage<Connections, Connections.ConnectionsBuilder> {
            private static final Connections DEFAULT_INSTANCE = new Connections();

            public static Connections getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static ConnectionsBuilder newBuilder() {
                return new ConnectionsBuilder();
            }

            public TileImageProto.TileRequest getClientCapabilities() {
                return message(1, 0, TileImageProto.TileRequest.getDefaultInstance());
            }

            public int getTileSize() {
                return (int) varint(2);
            }

            public int getZoom() {
                return (int) varint(3);
            }

            public int getIndexCount() {
                return count(4);
            }

            public Connection getIndex(int index) {
                return message(4, index, Connection.getDefaultInstance());
            }


            @Override
            protected Connections newMessage() {
                return new Connections();
            }

            @Override
            protected ConnectionsBuilder emptyBuilder() {
                return new ConnectionsBuilder();
            }

            @Override
            protected Connections defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class ConnectionsBuilder extends aa.a<Connections, ConnectionsBuilder> {
                ConnectionsBuilder() {
                    super(DEFAULT_INSTANCE);
                }

                public ConnectionsBuilder setGeometry(TileImageProto.TileRequest value) {
                    d();
                    a_4.put(1, value, true);
                    return this;
                }

                public ConnectionsBuilder setSourceIdDefault(int value) {
                    d();
                    a_4.put(2, value, true);
                    return this;
                }

                public ConnectionsBuilder setVersion(int value) {
                    d();
                    a_4.put(3, value, true);
                    return this;
                }

                public ConnectionsBuilder addConnections(Connection value) {
                    d();
                    a_4.put(4, value, false);
                    return this;
                }
            }
                    public static final class Connection extends OpaqueMessage<Connection, Connection.ConnectionBuilder> {
                private static final Connection DEFAULT_INSTANCE = new Connection();

                public static Connection getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static ConnectionBuilder newBuilder() {
                    return new ConnectionBuilder();
                }

                public int getTileXIndex() {
                    return (int) varint(1);
                }

                public int getTileYIndex() {
                    return (int) varint(2);
                }

                public boolean hasFace() {
                    return has(3);
                }

                public CubeFace getFace() {
                    // An unknown face number gives null in this stub, where a protobuf-lite
                    // generated getter for an optional enum field returns the field's default
                    // value instead.
                    return CubeFace.forNumber((int) varint(3));
                }


                @Override
                protected Connection newMessage() {
                    return new Connection();
                }

                @Override
                protected ConnectionBuilder emptyBuilder() {
                    return new ConnectionBuilder();
                }

                @Override
                protected Connection defaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final class ConnectionBuilder extends aa.a<Connection, ConnectionBuilder> {
                    ConnectionBuilder() {
                        super(DEFAULT_INSTANCE);
                    }

                    public ConnectionBuilder setFromIndex(int value) {
                        d();
                        a_4.put(1, value, true);
                        return this;
                    }

                    public ConnectionBuilder setToIndex(int value) {
                        d();
                        a_4.put(2, value, true);
                        return this;
                    }

                    public ConnectionBuilder setSide(CubeFace value) {
                        d();
                        a_4.put(3, value.getNumber(), true);
                        return this;
                    }
                }
            }
}

        public static final class ThumbnailRequest extends OpaqueMessage<ThumbnailRequest, ThumbnailRequest.Builder> {
            private static final ThumbnailRequest DEFAULT_INSTANCE = new ThumbnailRequest();

            public static ThumbnailRequest getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public int getWidth() {
                return (int) varint(1);
            }

            public int getHeight() {
                return (int) varint(2);
            }

            public boolean hasThumbnailType() {
                return has(3);
            }

            public int getThumbnailType() {
                return (int) varint(3);
            }


            @Override
            protected ThumbnailRequest newMessage() {
                return new ThumbnailRequest();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected ThumbnailRequest defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<ThumbnailRequest, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }
}

    public static final class PhotoInfo extends OpaqueMessage<PhotoInfo, PhotoInfo.Builder> {
        private static final PhotoInfo DEFAULT_INSTANCE = new PhotoInfo();

        public static PhotoInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public DataProperties getDataProperties() {
            return message(1, 0, DataProperties.getDefaultInstance());
        }

        public ProjectionProperties getProjectionProperties() {
            return message(2, 0, ProjectionProperties.getDefaultInstance());
        }

        public AnnotationProperties getAnnotationProperties() {
            return message(3, 0, AnnotationProperties.getDefaultInstance());
        }

        public int getLevelCount() {
            return count(4);
        }

        public Level getLevel(int index) {
            return message(4, index, Level.getDefaultInstance());
        }

        public boolean hasModel() {
            return has(5);
        }

        public Model getModel() {
            return message(5, 0, Model.getDefaultInstance());
        }


        @Override
        protected PhotoInfo newMessage() {
            return new PhotoInfo();
        }

        @Override
        protected Builder emptyBuilder() {
            return new Builder();
        }

        @Override
        protected PhotoInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends aa.a<PhotoInfo, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
            public static final class DataProperties extends OpaqueMessage<DataProperties, DataProperties.Builder> {
            private static final DataProperties DEFAULT_INSTANCE = new DataProperties();

            public static DataProperties getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasPanoId() {
                return has(1);
            }

            public String getPanoId() {
                return string(1);
            }

            public int getImageWidth() {
                return (int) varint(2);
            }

            public int getImageHeight() {
                return (int) varint(3);
            }

            public Point2 getLatLon() {
                LatLon p = message(4, 0, LatLon.getDefaultInstance());
                return new Point2(p.getLatitudeE6(), p.getLongitudeE6());
            }

            public int getMaxZoomLevel() {
                return (int) varint(5);
            }

            public int getRadius() {
                return (int) varint(6);
            }

            public boolean hasDisabled() {
                return has(7);
            }

            public boolean getDisabled() {
                return varint(7) != 0;
            }

            public boolean hasInfoLevel() {
                return has(8);
            }

            public int getInfoLevel() {
                return (int) varint(8);
            }

            public boolean hasInfoValue() {
                return has(9);
            }

            public String getInfoValue() {
                return string(9);
            }

            public boolean hasTileWidth() {
                return has(10);
            }

            public int getTileWidth() {
                return (int) varint(10);
            }

            public boolean hasTileHeight() {
                return has(11);
            }

            public int getTileHeight() {
                return (int) varint(11);
            }

            public boolean hasNumZoomLevels() {
                return has(12);
            }

            public int getNumZoomLevels() {
                return (int) varint(12);
            }

            public boolean hasCopyright() {
                return has(13);
            }

            public String getCopyright() {
                return string(13);
            }

            public boolean hasText() {
                return has(14);
            }

            public String getText() {
                return string(14);
            }

            public boolean hasStreetRange() {
                return has(15);
            }

            public String getStreetRange() {
                return string(15);
            }

            public boolean hasImageSource() {
                return has(16);
            }

            public String getImageSource() {
                return string(16);
            }

            public boolean hasScene() {
                return has(17);
            }

            public int getScene() {
                return (int) varint(17);
            }

            public int getThrottleDelayMs() {
                return (int) varint(18);
            }


            @Override
            protected DataProperties newMessage() {
                return new DataProperties();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected DataProperties defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<DataProperties, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public static final class ProjectionProperties extends OpaqueMessage<ProjectionProperties, ProjectionProperties.Builder> {
            private static final ProjectionProperties DEFAULT_INSTANCE = new ProjectionProperties();

            public static ProjectionProperties getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasPanoYawDegree() {
                return has(1);
            }

            public float getPanoYawDegree() {
                return fixed32(1);
            }

            public boolean hasTiltYawDegree() {
                return has(2);
            }

            public float getTiltYawDegree() {
                return fixed32(2);
            }

            public boolean hasTiltPitchDegree() {
                return has(3);
            }

            public float getTiltPitchDegree() {
                return fixed32(3);
            }

            public boolean hasCameraPitchDegree() {
                return has(4);
            }

            public float getCameraPitchDegree() {
                return fixed32(4);
            }

            public boolean hasProjectionType() {
                return has(5);
            }

            public int getProjectionType() {
                return (int) varint(5);
            }

            public boolean hasHorizontalFov() {
                return has(6);
            }

            public float getHorizontalFov() {
                return fixed32(6);
            }

            public boolean hasMinVisiblePitch() {
                return has(7);
            }

            public float getMinVisiblePitch() {
                return fixed32(7);
            }

            public boolean hasMaxVisiblePitch() {
                return has(8);
            }

            public float getMaxVisiblePitch() {
                return fixed32(8);
            }


            @Override
            protected ProjectionProperties newMessage() {
                return new ProjectionProperties();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected ProjectionProperties defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<ProjectionProperties, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public static final class AnnotationProperties extends OpaqueMessage<AnnotationProperties, AnnotationProperties.Builder> {
            private static final AnnotationProperties DEFAULT_INSTANCE = new AnnotationProperties();

            public static AnnotationProperties getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasHorizonHeightFraction() {
                return has(1);
            }

            public float getHorizonHeightFraction() {
                return fixed32(1);
            }

            public boolean hasAnnotationHeightFraction() {
                return has(2);
            }

            public float getAnnotationHeightFraction() {
                return fixed32(2);
            }

            public int getLinkCount() {
                return count(3);
            }

            public Link getLink(int index) {
                return message(3, index, Link.getDefaultInstance());
            }


            @Override
            protected AnnotationProperties newMessage() {
                return new AnnotationProperties();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected AnnotationProperties defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<AnnotationProperties, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
                    public static final class Link extends OpaqueMessage<Link, Link.Builder> {
                private static final Link DEFAULT_INSTANCE = new Link();

                public static Link getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public boolean hasPanoId() {
                    return has(1);
                }

                public String getPanoId() {
                    return string(1);
                }

                public boolean hasYawDegree() {
                    return has(2);
                }

                public float getYawDegree() {
                    return fixed32(2);
                }

                public boolean hasRoadArgb() {
                    return has(3);
                }

                public int getRoadArgb() {
                    return (int) varint(3);
                }

                public boolean hasLinkText() {
                    return has(4);
                }

                public String getLinkText() {
                    return string(4);
                }

                public boolean hasLinkStreetRange() {
                    return has(5);
                }

                public String getLinkStreetRange() {
                    return string(5);
                }

                public boolean hasScene() {
                    return has(6);
                }

                public int getScene() {
                    return (int) varint(6);
                }


                @Override
                protected Link newMessage() {
                    return new Link();
                }

                @Override
                protected Builder emptyBuilder() {
                    return new Builder();
                }

                @Override
                protected Link defaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final class Builder extends aa.a<Link, Builder> {
                    Builder() {
                        super(DEFAULT_INSTANCE);
                    }
                }
            }
}

        public static final class Level extends OpaqueMessage<Level, Level.Builder> {
            private static final Level DEFAULT_INSTANCE = new Level();

            public static Level getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasPanoId() {
                return has(1);
            }

            public String getPanoId() {
                return string(1);
            }

            public boolean hasLevelId() {
                return has(2);
            }

            public String getLevelId() {
                return string(2);
            }

            public boolean hasOrdinal() {
                return has(3);
            }

            public int getOrdinal() {
                return (int) varint(3);
            }

            public boolean hasText() {
                return has(4);
            }

            public String getText() {
                return string(4);
            }

            public boolean hasAbbreviation() {
                return has(5);
            }

            public String getAbbreviation() {
                return string(5);
            }


            @Override
            protected Level newMessage() {
                return new Level();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected Level defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<Level, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public static final class Model extends OpaqueMessage<Model, Model.Builder> {
            private static final Model DEFAULT_INSTANCE = new Model();

            public static Model getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasDepthMap() {
                return has(1);
            }

            public com.google.protobuf.ByteString getDepthMap() {
                return bytes(1);
            }

            public boolean hasPanoMap() {
                return has(2);
            }

            public com.google.protobuf.ByteString getPanoMap() {
                return bytes(2);
            }


            @Override
            protected Model newMessage() {
                return new Model();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected Model defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<Model, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }
}

    public static final class PanoramaInfo extends OpaqueMessage<PanoramaInfo, PanoramaInfo.Builder> {
        private static final PanoramaInfo DEFAULT_INSTANCE = new PanoramaInfo();

        public static PanoramaInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PanoramaInfo> parser() {
            return new d<>(DEFAULT_INSTANCE);
        }

        public boolean hasPanoId() {
            return has(1);
        }

        public String getPanoId() {
            return string(1);
        }

        public boolean hasMetadata() {
            return has(2);
        }

        public PhotoInfo getMetadata() {
            return message(2, 0, PhotoInfo.getDefaultInstance());
        }

        public boolean hasSuperTile() {
            return has(3);
        }

        public SuperTile getSuperTile() {
            return message(3, 0, SuperTile.getDefaultInstance());
        }

        public boolean hasTiles() {
            return has(4);
        }

        public Tiles getTiles() {
            return message(4, 0, Tiles.getDefaultInstance());
        }

        public boolean hasThumbnail() {
            return has(5);
        }

        public Thumbnail getThumbnail() {
            return message(5, 0, Thumbnail.getDefaultInstance());
        }

        public boolean hasNavigationImage() {
            return has(6);
        }

        public NavigationImage getNavigationImage() {
            return message(6, 0, NavigationImage.getDefaultInstance());
        }

        public boolean hasSignature() {
            return has(7);
        }

        public String getSignature() {
            return string(7);
        }

        public boolean hasThrottled() {
            return has(8);
        }

        public boolean getThrottled() {
            return varint(8) != 0;
        }


        @Override
        protected PanoramaInfo newMessage() {
            return new PanoramaInfo();
        }

        @Override
        protected Builder emptyBuilder() {
            return new Builder();
        }

        @Override
        protected PanoramaInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends aa.a<PanoramaInfo, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
            public static final class SuperTile extends OpaqueMessage<SuperTile, SuperTile.Builder> {
            private static final SuperTile DEFAULT_INSTANCE = new SuperTile();

            public static SuperTile getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public com.google.protobuf.ByteString getData() {
                return bytes(1);
            }


            @Override
            protected SuperTile newMessage() {
                return new SuperTile();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected SuperTile defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<SuperTile, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public static final class Tiles extends OpaqueMessage<Tiles, Tiles.Builder> implements Neighbors {
            private static final Tiles DEFAULT_INSTANCE = new Tiles();

            public static Tiles getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public int getZoom() {
                return (int) varint(1);
            }

            public int getTileCount() {
                return count(2);
            }

            public Tile getTile(int index) {
                return message(2, index, Tile.getDefaultInstance());
            }

            public int getWidth() {
                return (int) varint(3);
            }

            public int getHeight() {
                return (int) varint(4);
            }

        @Override
        public int getNeighborCount() {
            return getTileCount();
        }

        @Override
        public Tile getNeighbor(int index) {
            return getTile(index);
        }

            @Override
            protected Tiles newMessage() {
                return new Tiles();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected Tiles defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<Tiles, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
                    public static final class Tile extends OpaqueMessage<Tile, Tile.Builder> implements Neighbors.Neighbor {
                private static final Tile DEFAULT_INSTANCE = new Tile();

                public static Tile getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public int getTileXIndex() {
                    return (int) varint(1);
                }

                public int getTileYIndex() {
                    return (int) varint(2);
                }

                public boolean hasFace() {
                    return has(3);
                }

                public Panorama.CubeFace getFace() {
                    // As in Connection.getFace, an unknown face number gives null here rather than
                    // the field's default value that a generated protobuf-lite getter returns.
                    return Panorama.CubeFace.forNumber((int) varint(3));
                }

                public com.google.protobuf.ByteString getImageData() {
                    return bytes(4);
                }

            @Override
            public int getX() {
                return getTileXIndex();
            }

            @Override
            public int getY() {
                return getTileYIndex();
            }

            @Override
            public com.google.protobuf.ByteString getLabel() {
                return getImageData();
            }

            @Override
            public boolean hasDirection() {
                return hasFace();
            }

            @Override
            public int getDirection() {
                return getFace().getNumber();
            }

                @Override
                protected Tile newMessage() {
                    return new Tile();
                }

                @Override
                protected Builder emptyBuilder() {
                    return new Builder();
                }

                @Override
                protected Tile defaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final class Builder extends aa.a<Tile, Builder> {
                    Builder() {
                        super(DEFAULT_INSTANCE);
                    }
                }
            }
}

        public static final class Thumbnail extends OpaqueMessage<Thumbnail, Thumbnail.Builder> {
            private static final Thumbnail DEFAULT_INSTANCE = new Thumbnail();

            public static Thumbnail getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public int getWidth() {
                return (int) varint(1);
            }

            public int getHeight() {
                return (int) varint(2);
            }

            public com.google.protobuf.ByteString getThumbnailData() {
                return bytes(3);
            }


            @Override
            protected Thumbnail newMessage() {
                return new Thumbnail();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected Thumbnail defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<Thumbnail, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public static final class NavigationImage extends OpaqueMessage<NavigationImage, NavigationImage.Builder> {
            private static final NavigationImage DEFAULT_INSTANCE = new NavigationImage();

            public static NavigationImage getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public int getWidth() {
                return (int) varint(1);
            }

            public int getHeight() {
                return (int) varint(2);
            }

            public com.google.protobuf.ByteString getImageData() {
                return bytes(3);
            }


            @Override
            protected NavigationImage newMessage() {
                return new NavigationImage();
            }

            @Override
            protected Builder emptyBuilder() {
                return new Builder();
            }

            @Override
            protected NavigationImage defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends aa.a<NavigationImage, Builder> {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }
}
}

/*
 * Stand-in for a missing part of the map SDK: the tile image request of a panorama: the largest image and memory the client takes, and the image formats it prefers. Fields are read and written by number; the numbers are this stand-in's own.
 */
package com.google.android.m4b.maps.cache;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.Parser;
import com.google.android.m4b.maps.bw.aa;
import com.google.android.m4b.maps.bw.d;

public final class TileImageProto {
    private TileImageProto() {
    }

    public static final class TileRequest extends OpaqueMessage<TileRequest, TileRequest.Builder> {
        private static final TileRequest DEFAULT_INSTANCE = new TileRequest();

        public static TileRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public boolean hasMaxImageWidth() {
            return has(1);
        }

        public int getMaxImageWidth() {
            return (int) varint(1);
        }

        public boolean hasMaxImageHeight() {
            return has(2);
        }

        public int getMaxImageHeight() {
            return (int) varint(2);
        }

        public boolean hasAvailableImageMemory() {
            return has(3);
        }

        public int getAvailableImageMemory() {
            return (int) varint(3);
        }

        public int getPreferredImageFormatCount() {
            return count(4);
        }

        public ImageFormat getPreferredImageFormat(int index) {
            return ImageFormat.forNumber(((Long) repeated(4, index)).intValue());
        }

        public boolean hasHtmlBodyOnly() {
            return has(5);
        }

        public boolean getHtmlBodyOnly() {
            return varint(5) != 0;
        }

        public boolean hasEmbedImages() {
            return has(6);
        }

        public boolean getEmbedImages() {
            return varint(6) != 0;
        }


        @Override
        protected TileRequest newMessage() {
            return new TileRequest();
        }

        @Override
        protected Builder emptyBuilder() {
            return new Builder();
        }

        @Override
        protected TileRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends aa.a<TileRequest, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addFormats(ImageFormat value) {
                d();
                a_4.put(4, value.getNumber(), false);
                return this;
            }
        }

        public enum ImageFormat {
            CJPEG(0),
            JPEG(1),
            PNG(2);

            private final int number;

            ImageFormat(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            public static ImageFormat forNumber(int number) {
                return number >= 0 && number < values().length ? values()[number] : null;
            }
        }
    }
}

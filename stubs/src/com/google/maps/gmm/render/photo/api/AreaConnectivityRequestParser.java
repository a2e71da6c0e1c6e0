/*
 * Stand-in for a missing part of the map SDK: reads the connectivity request the native side sends.
 */
package com.google.maps.gmm.render.photo.api;

public final class AreaConnectivityRequestParser {
    public static AreaConnectivityRequest parse(byte[] data) {
        return AreaConnectivityRequest.parseFrom(data);
    }
}

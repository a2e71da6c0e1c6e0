/*
 * Stand-in for a missing part of the map SDK: a panorama's settings read from its photo information: its id, flags (2: the server throttles), how long to wait between requests, and whether it may be cached; cacheName names its cache file.
 */
package com.google.android.m4b.maps.panorama;

import com.google.android.m4b.maps.cache.PanoramaProto;

public final class PanoConfig {
    final String panoId;
    final int flags;
    final int throttleDelayMs;
    boolean cacheFlag;

    PanoConfig(PanoramaProto.PhotoInfo photo) {
        PanoramaProto.PhotoInfo.DataProperties data = photo.getDataProperties();
        panoId = data.getPanoId();
        flags = data.getDisabled() ? 2 : 0;
        throttleDelayMs = data.getThrottleDelayMs();
    }

    static String cacheName(String panoId) {
        return "pano_config_" + panoId;
    }
}

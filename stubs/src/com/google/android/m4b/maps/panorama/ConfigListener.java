/*
 * Stand-in for a missing part of the map SDK: told when a panorama's config came (onConfig: failed, or the config).
 */
package com.google.android.m4b.maps.panorama;

public interface ConfigListener {
    void onConfig(boolean failed, PanoConfig config);
}

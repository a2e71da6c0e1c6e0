/*
 * Stand-in for a missing part of the map SDK: how tiles are drawn: the default settings.
 */
package com.google.android.m4b.maps.rendering;

public final class RenderConfig {
    public static final RenderConfig DEFAULT = new RenderConfig();
}

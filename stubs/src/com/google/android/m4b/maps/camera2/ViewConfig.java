/*
 * Stand-in for a missing part of the map SDK: how a map view is made: its render options and input options.
 */
package com.google.android.m4b.maps.camera2;

public final class ViewConfig {
    private final Object renderOptions;
    private final Object inputOptions;

    public ViewConfig(Object renderOptions, Object inputOptions) {
        this.renderOptions = renderOptions;
        this.inputOptions = inputOptions;
    }

    public Object getRenderOptions() {
        return renderOptions;
    }

    public Object getInputOptions() {
        return inputOptions;
    }
}

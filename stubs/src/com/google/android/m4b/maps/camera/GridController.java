/*
 * Stand-in for a missing part of the map SDK: the tile grid of the map view, and who is told when it changes.
 */
package com.google.android.m4b.maps.camera;

public final class GridController {
    private final com.google.android.m4b.maps.data.DataRequester requester;
    private GridListener listener;

    public GridController(com.google.android.m4b.maps.data.DataRequester requester) {
        this.requester = requester;
    }

    public void setListener(GridListener listener) {
        this.listener = listener;
    }
}

/*
 * Stand-in for a missing part of the map SDK: the layer of markers: its markers (a adds, b removes; j gives their models), who is told of taps (a(e)) and of changes (a(v)); f redraws it.
 */
package com.google.android.m4b.maps.bf;

import com.google.android.m4b.maps.bk.ad;
import com.google.android.m4b.maps.camera2.cv;

import java.util.ArrayList;
import java.util.List;

public final class u implements y {
    private final List<ad> markers = new ArrayList<ad>();
    private e tapListener;
    private v changeListener;
    private int redraws;

    public void a(e listener) {
        tapListener = listener;
    }

    public void a(v listener) {
        changeListener = listener;
    }

    public synchronized void a(ad marker) {
        markers.add(marker);
    }

    public synchronized void b(ad marker) {
        markers.remove(marker);
    }

    public synchronized List<cv> j() {
        List<cv> models = new ArrayList<cv>();
        for (ad marker : markers)
            models.add(marker.n());
        return models;
    }

    public void f() {
        redraws++;
    }
}

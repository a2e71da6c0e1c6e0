/*
 * Stand-in for a missing part of the map SDK: orders features of one rank: by their key, so a batch is placed the same way each time.
 */
package com.google.android.m4b.maps.label;

import java.util.Comparator;

final class FeatureRefComparator implements Comparator<FeatureRef> {
    FeatureRefComparator(byte unused) {
    }

    @Override
    public int compare(FeatureRef x, FeatureRef y) {
        return String.valueOf(x.a().a()).compareTo(String.valueOf(y.a().a()));
    }
}

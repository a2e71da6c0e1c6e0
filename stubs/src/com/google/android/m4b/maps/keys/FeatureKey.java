/*
 * Stand-in for a missing part of the map SDK: the key of a feature a label is for.
 */
package com.google.android.m4b.maps.keys;

public class FeatureKey {
    public static final FeatureKey DEFAULT_KEY = new FeatureKey("");

    private final String id;

    public FeatureKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((FeatureKey) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}

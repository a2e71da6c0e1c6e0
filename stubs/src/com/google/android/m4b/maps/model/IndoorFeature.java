/*
 * Stand-in for a missing part of the map SDK: an indoor feature (a building's level) by its id.
 */
package com.google.android.m4b.maps.model;

public final class IndoorFeature {
    private final String id;

    private IndoorFeature(String id) {
        this.id = id;
    }

    public static IndoorFeature of(String id) {
        return new IndoorFeature(id);
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndoorFeature && ((IndoorFeature) o).id.equals(id);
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

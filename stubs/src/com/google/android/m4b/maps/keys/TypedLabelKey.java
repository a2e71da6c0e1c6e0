/*
 * Stand-in for a missing part of the map SDK: the key of a feature whose labels stand for one another (the one of the higher zoom wins).
 */
package com.google.android.m4b.maps.keys;

public final class TypedLabelKey extends FeatureKey {
    public TypedLabelKey(String id) {
        super(id);
    }
}

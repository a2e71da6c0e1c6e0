/*
 * Stand-in for a missing part of the map SDK: a Matrix for each thread.
 */
package com.google.android.m4b.maps.geometry;

public final class MatrixFactory extends ThreadLocal<Matrix> {
    @Override
    protected Matrix initialValue() {
        return new Matrix();
    }
}

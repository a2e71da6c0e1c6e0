/*
 * Stand-in for a missing part of the map SDK: a MatrixPair for each thread.
 */
package com.google.android.m4b.maps.polyline;

final class MatrixPairFactory extends ThreadLocal<MatrixPair> {
    @Override
    protected MatrixPair initialValue() {
        return new MatrixPair();
    }
}

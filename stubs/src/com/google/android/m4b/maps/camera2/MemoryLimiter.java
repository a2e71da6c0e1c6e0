/*
 * Stand-in for a missing part of the map SDK: whether a bitmap of some pixels is too big to hand over directly.
 */
package com.google.android.m4b.maps.camera2;

public interface MemoryLimiter {
    boolean exceeds(int pixels);
}

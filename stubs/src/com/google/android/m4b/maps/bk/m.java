/*
 * Stand-in for a missing part of the map SDK: a batch of tile geometry waiting to be drawn; b and c release it.
 */
package com.google.android.m4b.maps.bk;

final class m {
    void b(com.google.android.m4b.maps.bi.g context) {
    }

    void c(com.google.android.m4b.maps.bi.g context) {
    }
}

/*
 * Stand-in for a missing part of the map SDK: the extra layer drawn over tiles (a); a(context, command) sets the GL up for it. A renderer is not rebuilt here: it draws nothing.
 */
package com.google.android.m4b.maps.bk;

final class am {
    static final am a = new am();

    static void a(com.google.android.m4b.maps.bi.g context, com.google.android.m4b.maps.bf.l command) {
    }

    void a(com.google.android.m4b.maps.bi.g context, com.google.android.m4b.maps.bh.a camera, com.google.android.m4b.maps.bf.l command) {
    }
}

/*
 * Stand-in for a missing part of the map SDK: a sign-in client: connect (i), sign in (a) and disconnect (c).
 */
package com.google.android.m4b.maps.y;

public interface e {
    void i();

    void a(com.google.android.m4b.maps.z.c callbacks);

    void c();
}

/*
 * Stand-in for a missing part of the map SDK: the map's data as a map instance sees it: its next update (c), the size an update gives (a, b), whether it is waiting (c(update)), the callback (a), observers (a, b), entries by key (a(key)), and handing an update (d) or entry (a) on.
 */
package com.google.android.m4b.maps.camera2;

public interface br {
    bo c();

    int a(bo update);

    int b(bo update);

    boolean c(bo update);

    void a(com.google.android.m4b.maps.ac.ar callback);

    void a(bs observer);

    void b(bs observer);

    com.google.android.m4b.maps.ak.g a(com.google.android.m4b.maps.ak.d key);

    void d(bo update);

    void a(com.google.android.m4b.maps.ak.g entry);
}

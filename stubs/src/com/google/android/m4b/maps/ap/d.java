/*
 * Stand-in for a missing part of the map SDK: the box of a place in world units (a(bounds)).
 */
package com.google.android.m4b.maps.ap;

import com.google.android.m4b.maps.bp.e;
import com.google.android.m4b.maps.bp.m;
import com.google.android.m4b.maps.bp.v;
import com.google.android.m4b.maps.model.LatLngBounds;

final class d {
    private d() {
    }

    static v a(LatLngBounds bounds) {
        return v.a(new m(new e(bounds.southwest), new e(bounds.northeast)));
    }
}

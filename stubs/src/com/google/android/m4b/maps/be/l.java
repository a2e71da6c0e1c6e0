/*
 * Stand-in for a missing part of the map SDK: the styles and their zoom tables (a().a(place, tile kind)): levels 0 to 21 everywhere.
 */
package com.google.android.m4b.maps.be;

import com.google.android.m4b.maps.camera.cz;

public final class l {
    private static final cz ALL = new cz(0, 21);

    public Tables a() {
        return (place, info) -> ALL;
    }

    public interface Tables {
        cz a(com.google.android.m4b.maps.bp.e place, com.google.android.m4b.maps.ax.az info);
    }
}

package com.google.android.m4b.maps.bk;

import com.google.android.m4b.maps.ax.ac;
import com.google.android.m4b.maps.ax.af;
import com.google.android.m4b.maps.ax.ag;
import com.google.android.m4b.maps.ax.ah;
import com.google.android.m4b.maps.ax.ap;
import com.google.android.m4b.maps.ax.br;
import com.google.android.m4b.maps.ax.l;
import com.google.android.m4b.maps.bf.k;
import com.google.android.m4b.maps.bi.g;
import com.google.android.m4b.maps.bp.e;
import com.google.android.m4b.maps.bp.i;
import com.google.android.m4b.maps.bp.m;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

/**
 * A vector tile made into its drawn layers: a road becomes a line label group with its strokes,
 * an area and a shield their layers, and the tile names what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class VectorTileLayerTest {
    @Test
    public void aTileIsSortedIntoItsLayers() {
        ap tile = new ap(new m(new e(0, 0), 1 << 20), 10);
        String[] strings = {"Main St", "Park", "Shield 1"};
        af road = new af(new i(0, 0, 1000, 0, 1000, 1000), new ah(null, new ag(0xFF0000FF, 4), new ag(0xFF00FF00, 6)), 1, false, 0);
        l area = new l(6, 1) {
        };
        l shield = new l(9, 2) {
        };
        // The road appears in both lists. The layer is built with the default style.
        VectorTileLayer layer = VectorTileLayer.create(new br(tile, 1, com.google.android.m4b.maps.ax.az.a_4, 0, strings, Arrays.asList(road, area, shield),
                Arrays.<l>asList(road, new ac(10, 12, 1)), -1), VectorTileLayer.DEFAULT_STYLE, new g(null), new com.google.android.m4b.maps.be.l());

        // Filled by the call below rather than returned. All three entries of strings must come
        // back.
        Set<String> names = new HashSet<>();
        layer.a(1, names);
        assertEquals(new HashSet<>(Arrays.asList("Main St", "Park", "Shield 1")), names);
        // Areas (2), the road's label group at zoom 10 in the normal pass (0x1B4) and shields (0x2000).
        com.google.android.m4b.maps.bh.a camera = new com.google.android.m4b.maps.bh.a(new e(0, 0), 10, 0, 0, 1, false);
        // The flags combine to 0x21B6, which is 8630. Any layer added or lost changes the value.
        assertEquals(2 | 0x1B4 | 0x2000, layer.a(camera, k.NORMAL));
        // The road's two segments are stroked: 8 vertices, coloured twice, and 12 indices.
        assertEquals(8 + 8 + 8 + 12, layer.f());
    }
}

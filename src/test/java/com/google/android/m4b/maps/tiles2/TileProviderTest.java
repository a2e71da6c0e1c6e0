package com.google.android.m4b.maps.tiles2;

import com.google.android.m4b.maps.cache.StyleCache;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.model.TileData;
import com.google.android.m4b.maps.model.TileInfo;
import com.google.android.m4b.maps.model.TileOptions;
import com.google.android.m4b.maps.viewpoint.CameraState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The tiles a camera needs.
 */
@RunWith(RobolectricTestRunner.class)
public class TileProviderTest {
    @Test
    public void aFlatProviderGivesTheTilesOfTheViewAtItsZoom() {
        TileProvider provider = new TileProviderFactory().createProvider(TileInfo.DENSITY_SCALED_OVERLAY, 160, false,
                new TileOptions(TileInfo.DENSITY_SCALED_OVERLAY), new StyleCache());
        Camera camera = new Camera(500, 500);
        camera.setState(new CameraState(new Matrix(1 << 20, 1 << 20), 3, 0, 0, 0));
        // At zoom 3 the world is 8 tiles of 256 pixels across; a 500-pixel view a little north-east
        // of the middle spans columns 3 to 4 and rows 3 to 4.
        TileInfo info = TileInfo.DENSITY_SCALED_OVERLAY;
        assertEquals(new HashSet<>(Arrays.asList(new TileData(3, 3, 3, info), new TileData(3, 4, 3, info),
                new TileData(3, 3, 4, info), new TileData(3, 4, 4, info))), new HashSet<>(provider.getTiles(camera)));
        // The generation stays 1 and the same list object comes back for an unchanged camera, so
        // the tiles are not computed again.
        assertEquals(1, provider.getGeneration());
        assertSame(provider.getTiles(camera), provider.getTiles(camera));
        assertEquals(1, provider.getGeneration());
        // One level finer is still a level of the set; 22 is past its last.
        assertEquals(new TileData(4, 3, 3, info), provider.resolveTile(new TileData(4, 3, 3, info), camera.getProjectedMatrix()));
        assertEquals(null, provider.resolveTile(new TileData(22, 3, 3, info), camera.getProjectedMatrix()));
    }
}

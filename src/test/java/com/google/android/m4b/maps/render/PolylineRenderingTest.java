/*
 * Checks two rendering pieces with fixed numbers. The first is a map projection built from a
 * camera over one place at zoom 15 in a 1080 by 1920 view: it must put its target at a known
 * pixel, and turn a nearby place into a pixel and back within a small tolerance. The second is the
 * extrusion of a three-point stroke into vertex, index and texture-coordinate buffers, whose
 * outputs must agree with one another. The two tests share no state.
 */
package com.google.android.m4b.maps.render;

import android.graphics.Point;

import com.google.android.m4b.maps.buffer.IndexBuffer;
import com.google.android.m4b.maps.buffer.TexCoordBuffer;
import com.google.android.m4b.maps.buffer.VertexBuffer;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Polyline;
import com.google.android.m4b.maps.model.CameraPosition;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.polyline.PolylineGeometry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The screen projection of overlays, and a stroke extruded into triangles.
 */
@RunWith(RobolectricTestRunner.class)
public class PolylineRenderingTest {
    @Test
    public void theProjectionMapsPlacesToPixelsAndBack() {
        // The expected 1010 is 100 + (1920 − 100) / 2, the middle of the 1820 rows left below a
        // padding of 100, and 540 is half of 1080.
        MapProjection projection = new MapProjection(new CameraPosition(new LatLng(49.28, -123.12), 15, 0, 0),
                1080, 1920, 1, 0, 100, 0, 0);
        // The target sits in the middle of the view below the top padding.
        assertEquals(new Point(540, 1010), projection.toPoint(new LatLng(49.28, -123.12)));
        LatLng back = projection.toLatLng(projection.toPoint(new LatLng(49.2851, -123.1149)));
        // The 1e-4 degree tolerance allows for rounding to whole pixels: at zoom 15 the world is
        // 8,388,608 pixels wide, so one pixel spans about 4.3e-5 degrees of longitude.
        assertEquals(49.2851, back.latitude, 1e-4);
        assertEquals(-123.1149, back.longitude, 1e-4);
        // 256 << 15 is 256 × 2^15 = 8,388,608, the world width doubled once for each of the 15
        // zoom levels.
        assertEquals(256 << 15, projection.getWorldPixels());
    }

    @Test
    public void aRoundCappedStrokeIsExtrudedIntoWholeTriangles() {
        // Flattened x, y pairs run from (0, 0) to (1000, 0) to (1000, 1000), two segments meeting
        // at a right angle.
        Polyline path = Polyline.of(new int[]{0, 0, 1000, 0, 1000, 1000});
        VertexBuffer vertices = new VertexBuffer(16);
        IndexBuffer indices = new IndexBuffer(16);
        TexCoordBuffer texCoords = new TexCoordBuffer(16);
        PolylineGeometry.extrudeSolidPolyline(path, 50, 2, 2, 2, 0.3f, new Matrix(), 1, vertices, indices, texCoords);
        // Two segments as bare quads would take 8 vertices, so more than 8 shows that caps or the
        // join added vertices.
        assertTrue(vertices.getVertexCount() > 8);
        assertEquals(vertices.getVertexCount(), texCoords.size());
        // Indices come in threes, one per triangle corner, and each must name a vertex already
        // written.
        assertEquals(0, indices.size() % 3);
        for (int i = 0; i < indices.size(); i++)
            assertTrue(indices.get(i) < vertices.getVertexCount());
    }
}

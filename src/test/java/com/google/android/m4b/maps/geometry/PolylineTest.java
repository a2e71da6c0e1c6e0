/*
 * Checks Polyline, built from flat x,y integer arrays, and Polygon, built from Matrix points:
 * length, closure, winding, bounds, containment, interpolation along the path, simplification, and
 * the average heading of a path across the antimeridian.
 */
package com.google.android.m4b.maps.geometry;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Polylines and polygons computed from their points.
 */
public class PolylineTest {
    @Test
    public void aClosedSquareHasItsLengthBoundsAndInside() {
        // Coordinates come in x,y pairs, and repeating the first point at the end closes the ring.
        Polyline square = Polyline.of(new int[]{0, 0, 100, 0, 100, 100, 0, 100, 0, 0});
        assertEquals(400f, square.length(), 0f);
        assertTrue(square.isClosed());
        // The shoelace sum over the ring is +20000, so this order counts as counter-clockwise and
        // its reverse as clockwise.
        assertTrue(square.isCounterClockwise());
        assertFalse(square.reversed().isCounterClockwise());
        // Bounds include their edges: the corner (100,100) is inside but (101,50) is not.
        assertTrue(square.getBounds().contains(new Matrix(100, 100)));
        assertFalse(square.getBounds().contains(new Matrix(101, 50)));
        assertTrue(square.contains(new Matrix(50, 50)));
        assertFalse(square.contains(new Matrix(150, 50)));
        // Half of the 400 units round is the far corner.
        assertEquals(new Matrix(100, 100), square.pointAlong(0.5f));
        // Segment 1 runs from (100,0) to (100,100), straight along +y, so its angle is π/2.
        assertEquals(Math.PI / 2, square.segmentAngle(1), 1e-6);

        Polygon triangle = new Polygon(new Matrix[]{new Matrix(0, 0), new Matrix(10, 0), new Matrix(0, 10)});
        assertTrue(triangle.contains(new Matrix(2, 2)));
        // (8,8) lies beyond the hypotenuse x + y = 10, so it is outside.
        assertFalse(triangle.contains(new Matrix(8, 8)));
    }

    @Test
    public void simplifyingDropsPointsWithinTheTolerance() {
        Polyline line = Polyline.of(new int[]{0, 0, 50, 1, 100, 0, 150, 40, 200, 0});
        // (50,1) is 1 unit off the line from (0,0) to (100,0), within tolerance 2, so it is
        // dropped; (150,40) is far off and stays.
        Polyline simple = line.simplify(2);
        assertEquals(Polyline.of(new int[]{0, 0, 100, 0, 150, 40, 200, 0}), simple);
        // When nothing more can be dropped, simplify returns the same instance rather than a copy.
        assertSame(simple, simple.simplify(2));
    }

    @Test
    public void aPathOverTheAntimeridianHeadsForTheMiddleOfItsArc() {
        Polyline crossing = Polyline.of(new int[]{Projection.lngToX(170), 0, Projection.lngToX(-175), 0});
        // 170 to -175 is 15 degrees eastward across the antimeridian, so the middle is 177.5 and
        // not the -2.5 a plain average of the two would give.
        assertEquals(177.5, Projection.xToLng(crossing.averageHeading()), 1e-6);
        Polyline local = Polyline.of(new int[]{Projection.lngToX(10), 0, Projection.lngToX(20), 0});
        assertEquals(-536870912, local.averageHeading());
    }
}

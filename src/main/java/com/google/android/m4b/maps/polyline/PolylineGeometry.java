/*
 * Builds triangle meshes for map polylines by walking a polyline one segment at a time and writing
 * vertices, texture coordinates and triangle indices into buffers supplied by the caller. Each of
 * the two public entry points checks its arguments, takes per-thread scratch state, reserves
 * buffer capacity from up-front vertex and index counts, and then drives a PolylineWalker. Solid
 * strokes emit each segment with caps and joins, while dashed strokes also consume a repeating
 * DashPattern of dashes, dots and gaps along the walked distance. SegmentEmitter holds the
 * emission helpers, and the small holders Triple, Quad and IndexPair carry vertex indices from one
 * piece to the next so that consecutive pieces share edges. All mutable scratch objects live in
 * ThreadLocals, so callers on different threads never share them.
 */
package com.google.android.m4b.maps.polyline;

import android.util.Log;

import com.google.android.m4b.maps.buffer.IndexBuffer;
import com.google.android.m4b.maps.buffer.TexCoordBuffer;
import com.google.android.m4b.maps.buffer.VertexBuffer;
import com.google.android.m4b.maps.common.Checks;
import com.google.android.m4b.maps.common.LogUtils;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.MatrixFactory;
import com.google.android.m4b.maps.geometry.Polyline;
import com.google.android.m4b.maps.geometry.PolylineWalker;
import com.google.android.m4b.maps.geometry.PolylineWalkerFactory;
import com.google.android.m4b.maps.geometry.SegmentState;
import com.google.android.m4b.maps.geometry.Vector2;
import com.google.android.m4b.maps.geometry.Vector2Factory;
import com.google.android.m4b.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

public class PolylineGeometry {
  private static final String TAG = PolylineGeometry.class.getSimpleName();
  /**
   * Per-thread segment state and last-edge indices for solid extrusion, reused on every call so
   * that no objects are allocated per polyline.
   */
  private static final ThreadLocal<StrokeState> strokeStateLocal = new StrokeStateFactory();
  private static final ThreadLocal<ExtrusionState> extrusionStateLocal = new ExtrusionStateFactory();
  /**
   * Walker used only by solid extrusion; dashed extrusion uses the walker held in its
   * ExtrusionState instead.
   */
  private static final ThreadLocal<PolylineWalker> patternLocal;

    /**
     * Static members only; no instances are created.
     */
    private PolylineGeometry() {
    }

    static {
        patternLocal = new PolylineWalkerFactory();
    }

    /**
     * Four vertices are budgeted per polyline point, so a 5-point polyline gets 20.
     */
    public static int countQuadVertices(Polyline polyline) {
        Checks.checkNotNull(polyline, "polyline");
        return polyline.size() * 4;
    }

    /**
     * For n points this is (n-1)*2 + n*2 triangles at three indices each, so 5 points give (8 +
     * 10) * 3 = 54 indices.
     */
    public static int countSegmentIndices(Polyline polyline) {
        Checks.checkNotNull(polyline, "polyline");
        int numSegments = polyline.size();
        return (((numSegments - 1) * 2) + (numSegments * 2)) * 3;
    }

    /**
     * Cap and join codes are plain ints. In the emitters, code 2 adds semicircle or arc geometry,
     * and cap code 1 pushes the start edge back by extrusionDist along the segment's start anchor.
     * Every argument is checked before any buffer is touched.
     */
    public static void extrudeSolidPolyline(Polyline polyline, float extrusionDist, int startCap, int endCap, int join, float circDeltaAngleRad, Matrix origin, int unitSize, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
        Checks.checkNotNull(polyline, "polyline");
        Checks.checkArgument(extrusionDist > 0.0f, new StringBuilder(42).append("extrusionDist must be > 0: ").append(extrusionDist).toString());
        Checks.checkArgument(circDeltaAngleRad > 0.0f, new StringBuilder(46).append("circDeltaAngleRad must be > 0: ").append(circDeltaAngleRad).toString());
        Checks.checkNotNull(origin, "origin");
        Checks.checkArgument(unitSize > 0, new StringBuilder(33).append("unitSize must be > 0: ").append(unitSize).toString());
        Checks.checkNotNull(vertexBuffer, "vertexBuffer");
        Checks.checkNotNull(indexBuffer, "indexBuffer");
        Checks.checkNotNull(texCoordBuffer, "texCoordBuffer");
        // Passes the calling thread's shared walker, so a solid stroke on one thread reuses the
        // same walker each time.
        extrudeSolidWithState(polyline, patternLocal.get(), extrusionDist, startCap, endCap, join, circDeltaAngleRad, origin, unitSize, vertexBuffer, indexBuffer, texCoordBuffer, SegmentEmitter.INSTANCE, CircleGeometry.INSTANCE);
    }

    /**
     * Emission order matters: the walker must start before buffers are reserved, and the first
     * step is handled apart from the loop because only it can carry the start cap. If the walker
     * rejects the polyline with IllegalArgumentException, the method returns before reserving
     * space or writing anything.
     */
    private static void extrudeSolidWithState(Polyline polyline, PolylineWalker walker, float extrusionDist, int startCap, int endCap, int join, float circDeltaAngleRad, Matrix origin, int unitSize, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer, SegmentEmitter segEmitter, CircleGeometry circle) {
        StrokeState state = strokeStateLocal.get();
        try {
            walker.start(polyline, 0);
        } catch (IllegalArgumentException e) {
            return;
        }
        // Capacity is reserved once, before any vertex is written, so the buffers are grown at
        // most once per polyline.
        SegmentEmitter.reserveSolidBuffers(polyline, startCap, endCap, join, circDeltaAngleRad, vertexBuffer, indexBuffer, texCoordBuffer);
        // The same extrusionDist is passed as both width arguments, so the stroke is symmetric
        // about the centre line.
        walker.advance(origin, extrusionDist, extrusionDist, state.segment);
        // A type-0 first step gets the start cap only when the walker is still at its start; any
        // other first step writes its two edge vertices with no cap and no indices.
        if (state.segment.type == 0) {
            SegmentEmitter.emitSegmentWithCaps(state.segment, extrusionDist, unitSize, state.triple, walker.isAtStart() ? startCap : 0, circDeltaAngleRad, circle, vertexBuffer, indexBuffer, texCoordBuffer);
        } else {
            SegmentEmitter.emitPlainSegment(state.segment, extrusionDist, unitSize, state.triple, vertexBuffer, texCoordBuffer);
        }
        // Each later step either adds a join through emitStrokeSegment, which stitches it to the
        // previous edge kept in state.triple, or, for type 0, emits only when the walker starts or
        // ends a segment. Other type-0 steps write nothing.
        while (walker.hasNext()) {
            walker.advance(origin, extrusionDist, extrusionDist, state.segment);
            if (state.segment.type != 0) {
                SegmentEmitter.emitStrokeSegment(state.segment, join, extrusionDist, unitSize, circDeltaAngleRad, circle, state.triple, vertexBuffer, indexBuffer, texCoordBuffer);
            } else if (walker.startsSegment() || walker.endsSegment()) {
                // The end cap is passed only when the walker ends a segment. A step that only
                // starts a segment gets cap code 0.
                SegmentEmitter.emitDashedSegmentWithCaps(state.segment, extrusionDist, unitSize, state.triple, walker.endsSegment() ? endCap : 0, circDeltaAngleRad, circle, vertexBuffer, indexBuffer, texCoordBuffer);
            }
        }
        // Called only after the loop has drained the walker, and also reached when the polyline
        // has a single step.
        walker.finish();
    }

    /**
     * Dashed strokes take only a start cap; the pattern must hold at least one item, because the
     * worker reads item 0 right away.
     */
    public static void extrudeDashedPolyline(Polyline polyline, float extrusionDist, DashPattern strokePattern, int startCap, float circDeltaAngleRad, Matrix origin, int unitSize, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
        Checks.checkNotNull(polyline, "polyline");
        Checks.checkArgument(extrusionDist > 0.0f, new StringBuilder(42).append("extrusionDist must be > 0: ").append(extrusionDist).toString());
        Checks.checkNotNull(strokePattern, "strokePattern");
        Checks.checkArgument(!strokePattern.isEmpty(), "strokePattern must not be empty");
        Checks.checkArgument(circDeltaAngleRad > 0.0f, new StringBuilder(46).append("circDeltaAngleRad must be > 0: ").append(circDeltaAngleRad).toString());
        Checks.checkNotNull(origin, "origin");
        Checks.checkArgument(unitSize > 0, new StringBuilder(33).append("unitSize must be > 0: ").append(unitSize).toString());
        Checks.checkNotNull(vertexBuffer, "vertexBuffer");
        Checks.checkNotNull(indexBuffer, "indexBuffer");
        Checks.checkNotNull(texCoordBuffer, "texCoordBuffer");
        extrudeDashedWithState(polyline, extrusionDist, strokePattern, startCap, circDeltaAngleRad, origin, unitSize, vertexBuffer, indexBuffer, texCoordBuffer, SegmentEmitter.INSTANCE, CircleGeometry.INSTANCE);
    }

    /**
     * Runs a cursor over the pattern alongside the walker. distance is where the current pattern
     * item begins relative to the start of the current segment, and remaining is how much of that
     * item is still to be drawn. As with solid strokes, a polyline the walker rejects produces no
     * output.
     */
    private static void extrudeDashedWithState(Polyline polyline, float extrusionDist, DashPattern strokePattern, int startCap, float circDeltaAngleRad, Matrix origin, int unitSize, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer, SegmentEmitter segEmitter, CircleGeometry circle) {
        ExtrusionState state = extrusionStateLocal.get();
        try {
            state.walker.start(polyline, 0);
        } catch (IllegalArgumentException e) {
            return;
        }
        SegmentEmitter.reserveDashedBuffers(polyline, strokePattern, startCap, circDeltaAngleRad, vertexBuffer, indexBuffer, texCoordBuffer);
        // The first step only primes the walker; the pattern starts miterExtent into the geometry
        // rather than at zero.
        state.walker.advance(origin, extrusionDist, extrusionDist, state.segment);
        float distance = state.segment.miterExtent;
        // The pattern cursor starts at item 0 with its full length still to be drawn.
        int patternIndex = 0;
        int type = strokePattern.typeAt(0);
        float remaining = strokePattern.lengthAt(0);
        // Both indices set to -1 mean no dash edge is open, so the first dash opens a fresh edge
        // through prepareJoin.
        state.indexPair.reset();
        while (state.walker.hasNext()) {
            state.walker.advance(origin, extrusionDist, extrusionDist, state.segment);
            // Consume pattern items until the current segment is used up.
            while (distance < state.segment.length) {
                // A dot is drawn only if it fits. On a break, distance and remaining stay as they
                // are, so after the rebasing below the same dot is tried again on the next
                // segment.
                if (type == 1) {
                    if (!SegmentEmitter.emitClippedStart(state.segment, remaining, distance, !state.walker.startsSegment(), circDeltaAngleRad, unitSize, circle, vertexBuffer, indexBuffer, texCoordBuffer)) {
                        break;
                    }
                    distance += remaining;
                    remaining = 0.0f;
                } else if (type == 0) {
                    // emitExtrudedSegment writes the new cursor position into state.clip even when
                    // it returns false. In that case remaining keeps the part of the dash that did
                    // not fit, and the dash continues on the next segment.
                    boolean emitted = SegmentEmitter.emitExtrudedSegment(state.segment, distance, distance + remaining, state.walker.startsSegment() || state.walker.endsSegment(), startCap, extrusionDist, unitSize, circDeltaAngleRad, circle, state.indexPair, state.clip, vertexBuffer, indexBuffer, texCoordBuffer);
                    distance = state.clip.distance;
                    remaining = state.clip.remainder;
                    if (!emitted) {
                        break;
                    }
                } else {
                    // Type 2 advances the cursor by its length, leaving a gap. Any other unknown
                    // type is dropped without moving the cursor.
                    if (type == 2) {
                        distance += remaining;
                    }
                    remaining = 0.0f;
                }
                // Moves to the next item, wrapping around; with three items, index 2 goes to (2 +
                // 1) % 3 = 0.
                if (remaining <= 0.0f) {
                    patternIndex = (patternIndex + 1) % strokePattern.size();
                    type = strokePattern.typeAt(patternIndex);
                    remaining = strokePattern.lengthAt(patternIndex);
                }
            }
            // Rebases the cursor onto the next segment: a position of 12 on a segment of length 10
            // becomes 2 into the next one.
            distance -= state.segment.length;
        }
        state.walker.finish();
    }

    /**
     * Static emission helpers. Each one takes its scratch from its own ThreadLocal so that helpers
     * calling one another never overwrite a caller's scratch. For example, emitExtrudedSegment
     * uses quadLocal2 and matrixPairLocal2 while the prepareJoin it calls uses matrixPairLocal,
     * and emitJoin fills indexPairLocal while its caller's IndexPair is still open.
     */
    static final class SegmentEmitter {
        public static final SegmentEmitter INSTANCE = new SegmentEmitter();
        private static final ThreadLocal<ScratchState> pointStateLocal = new ScratchStateFactory();
        /**
         * Output holder used only by transformVertex for the transformed position just before it
         * is written.
         */
        private static final ThreadLocal<Matrix> matrixLocal = new MatrixFactory();
        private static final ThreadLocal<DashScratch> dashScratchLocal = new DashScratchFactory();
        private static final ThreadLocal<Vector2> vectorLocal = new Vector2Factory();
        private static final ThreadLocal<DashScratch> dashScratchLocal2 = new DashScratchFactory();
        private static final ThreadLocal<Quad> quadLocal = new QuadFactory();
        private static final ThreadLocal<SegmentScratch> segmentScratchLocal = new SegmentScratchFactory();
        private static final ThreadLocal<IndexPair> indexPairLocal = new IndexPairFactory();
        private static final ThreadLocal<IndexPair> indexPairLocal2 = new IndexPairFactory();
        private static final ThreadLocal<Quad> quadLocal2 = new QuadFactory();
        private static final ThreadLocal<MatrixPair> matrixPairLocal = new MatrixPairFactory();
        private static final ThreadLocal<MatrixPair> matrixPairLocal2 = new MatrixPairFactory();

        private SegmentEmitter() {
        }

        /**
         * Counts the solid-stroke budget. Round caps (code 2) each add a semicircle, and a round
         * join adds an arc of pi radians for every point. For example, 5 points with only a round
         * start cap and semicircle size S give S + 20 vertices and (semicircle indices + 3) + 54
         * indices.
         */
        public static void reserveSolidBuffers(Polyline polyline, int startCap, int endCap, int join, float circDeltaAngleRad, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
            // Caps and joins of type 2 need extra round geometry.
            int semicircleVertices = CircleGeometry.getSemicircleVertexCount(circDeltaAngleRad);
            int startCapVertices = startCap == 2 ? semicircleVertices : 0;
            int endCapVertices = endCap == 2 ? semicircleVertices : 0;
            int joinVertices = join == 2 ? CircleGeometry.getArcVertexCount(circDeltaAngleRad, 3.1415927F) : 0;
            int vertexCount = endCapVertices + (startCapVertices + PolylineGeometry.countQuadVertices(polyline)) + joinVertices * polyline.size();
            // Each round cap gets three indices beyond its semicircle, which is one extra
            // triangle.
            int semicircleIndices = CircleGeometry.getSemicircleIndexCount(circDeltaAngleRad) + 3;
            int startCapIndices = startCap == 2 ? semicircleIndices : 0;
            int endCapIndices = endCap != 2 ? 0 : semicircleIndices;
            int joinIndices = join == 2 ? CircleGeometry.getArcIndexCount(circDeltaAngleRad, 3.1415927F) : 0;
            int indexCount = endCapIndices + (startCapIndices + PolylineGeometry.countSegmentIndices(polyline)) + joinIndices * polyline.size();
            reserveBuffers(vertexCount, indexCount, vertexBuffer, indexBuffer, texCoordBuffer);
        }

        /**
         * Counts the dashed-stroke budget by assuming the whole pattern repeats enough times to
         * cover the polyline. For example, a length of 250 and a pattern total of 100 give
         * ceil(2.5) = 3 cycles, so a pattern with one dot and two dashes budgets 3 discs and 6
         * dashes of 4 vertices and 6 indices each, on top of the per-point quads and any per-point
         * round-cap arcs.
         */
        public static void reserveDashedBuffers(Polyline polyline, DashPattern strokePattern, int startCap, float circDeltaAngleRad, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
            float totalLength = strokePattern.getTotalLength();
            // setPattern stores only positive lengths, and the caller rejects empty patterns, so
            // totalLength is positive here.
            int cycles = (int) Math.ceil(polyline.length() / totalLength);
            int dotCount = strokePattern.getDotCount() * cycles;
            int dashCount = strokePattern.getDashCount() * cycles;
            int discVertices = CircleGeometry.getDiscVertexCount(circDeltaAngleRad);
            int startCapVertices = startCap == 2 ? CircleGeometry.getArcVertexCount(circDeltaAngleRad, 3.1415927F) : 0;
            int baseVertexCount = discVertices * dotCount + dashCount * 4 + countQuadVertices(polyline);
            int vertexCount = startCapVertices * polyline.size() + baseVertexCount;
            int discIndices = CircleGeometry.getDiscIndexCount(circDeltaAngleRad);
            int startCapIndices = startCap == 2 ? CircleGeometry.getArcIndexCount(circDeltaAngleRad, 3.1415927F) : 0;
            int arcIndices = dotCount * discIndices + dashCount * 2 * 3 + countSegmentIndices(polyline);
            reserveBuffers(vertexCount, startCapIndices * polyline.size() + arcIndices, vertexBuffer, indexBuffer, texCoordBuffer);
        }

        /**
         * Vertex and texture-coordinate buffers get the same count because every vertex write adds
         * exactly one texture coordinate.
         */
        private static void reserveBuffers(int vertexCount, int indexCount, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
            vertexBuffer.reserve(vertexCount);
            texCoordBuffer.reserve(vertexCount);
            indexBuffer.reserve(indexCount);
        }

        /**
         * Writes the opening edge of a segment: two vertices at plus and minus extrusionDist along
         * the segment direction, with texture s values 0 and 65536 for the two sides. They are
         * stored in vertices.first and vertices.third for the next emitter to stitch to. No
         * triangles are added here except those of a round cap.
         */
        public static void emitSegmentWithCaps(SegmentState segment, float extrusionDist, int unitSize, Triple vertices, int startCap, float circDeltaAngleRad, CircleGeometry circle, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
            DashScratch scratch = dashScratchLocal.get();
            if (startCap == 1) {
                // Cap code 1 sets an offset of extrusionDist backwards along startAnchor. Every
                // other code uses a zero offset, and each edge point is then combined with that
                // offset.
                Vector2 capOffset = scratch.matrix.set(segment.startAnchor);
                Vector2.scale(capOffset, -extrusionDist, capOffset);
            } else {
                scratch.matrix.set(0.0f, 0.0f);
            }
            Vector2 left = scratch.vector.set(segment.direction);
            Vector2.scale(left, -extrusionDist, left).transform(scratch.matrix);
            vertices.first = transformVertex(segment.transform, scratch.vector, unitSize, 0, vertexBuffer, texCoordBuffer);
            Vector2 right = scratch.vector.set(segment.direction);
            Vector2.scale(right, extrusionDist, right).transform(scratch.matrix);
            vertices.third = transformVertex(segment.transform, scratch.vector, unitSize, 65536, vertexBuffer, texCoordBuffer);
            // A middle vertex exists only for a round cap, at s 32768, halfway between the two
            // edges. A value of -1 tells emitTriangle that there is none.
            vertices.second = startCap == 2 ? writeVertex(segment.transform, unitSize, 32768, vertexBuffer, texCoordBuffer) : -1;
            if (startCap == 2) {
                // The semicircle fans around the middle vertex between the two edge vertices,
                // closing the rounded start.
                CircleGeometry.addTexturedSemicircle(segment.transform, extrusionDist, segment.endAnchor.length(), circDeltaAngleRad, vertices.second, vertices.first, vertices.third, 0, 0, 65536, 0, unitSize, scratch.scratch, vertexBuffer, indexBuffer, texCoordBuffer);
            }
        }

        /**
         * Writes the two edge vertices of a segment with no cap and no indices. For type 1 the
         * texture sides and the order stored in first and third are swapped, so the later stitch
         * keeps a consistent winding.
         */
        public static void emitPlainSegment(SegmentState segment, float extrusionDist, int unitSize, Triple vertices, VertexBuffer vertexBuffer, TexCoordBuffer texCoordBuffer) {
            Vector2 v = vectorLocal.get();
            boolean reverse = segment.type == 1;
            Vector2 offset = v.set(segment.direction);
            Vector2.scale(offset, segment.offset, offset);
            int vert0 = transformVertex(segment.transform, v, unitSize, reverse ? 0 : 65536, vertexBuffer, texCoordBuffer);
            int sign = reverse ? -1 : 1;
            Vector2 extrusion = v.set(segment.endAnchor);
            Vector2.scale(extrusion, sign * extrusionDist, extrusion);
            int vert2 = transformVertex(segment.transform, v, unitSize, reverse ? 65536 : 0, vertexBuffer, texCoordBuffer);
            vertices.first = reverse ? vert0 : vert2;
            vertices.third = !reverse ? vert0 : vert2;
            vertices.second = -1;
        }

        /**
         * Like emitSegmentWithCaps but based on segment.start and segment.end, with the semicircle
         * wound the other way. It also stitches the triangles from the previous edge held in
         * vertices to the edge it has just written.
         */
        public static void emitDashedSegmentWithCaps(SegmentState segment, float extrusionDist, int unitSize, Triple vertices, int startCap, float circDeltaAngleRad, CircleGeometry circle, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
            DashScratch scratch = dashScratchLocal2.get();
            if (startCap == 1) {
                Vector2 capOffset = scratch.matrix.set(segment.start);
                Vector2.scale(capOffset, -extrusionDist, capOffset);
            } else {
                scratch.matrix.set(0.0f, 0.0f);
            }
            Vector2 left = scratch.vector.set(segment.direction);
            Vector2.scale(left, -extrusionDist, left).transform(scratch.matrix);
            int vert0 = transformVertex(segment.transform, scratch.vector, unitSize, 0, vertexBuffer, texCoordBuffer);
            Vector2 right = scratch.vector.set(segment.direction);
            Vector2.scale(right, extrusionDist, right).transform(scratch.matrix);
            int vert2 = transformVertex(segment.transform, scratch.vector, unitSize, 65536, vertexBuffer, texCoordBuffer);
            int vert1 = startCap == 2 ? writeVertex(segment.transform, unitSize, 32768, vertexBuffer, texCoordBuffer) : -1;
            if (startCap == 2) {
                CircleGeometry.addTexturedSemicircle(segment.transform, extrusionDist, segment.end.length(), circDeltaAngleRad, vert1, vert2, vert0, 65536, 0, 0, 0, unitSize, scratch.scratch, vertexBuffer, indexBuffer, texCoordBuffer);
            }
            emitTriangle(vertices, vert0, vert1, vert2, indexBuffer);
        }

        /**
         * Emits the join geometry for one segment, bridges the previous edge in vertices to the
         * join's left and right vertices, then makes the join's top and bottom the new edge for
         * the next step to connect to.
         */
        public static void emitStrokeSegment(SegmentState segment, int join, float extrusionDist, int unitSize, float circDeltaAngleRad, CircleGeometry circle, Triple vertices, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
            Quad quad = quadLocal.get();
            emitStrokeQuads(segment, join, extrusionDist, unitSize, circDeltaAngleRad, circle, quad, vertexBuffer, indexBuffer, texCoordBuffer);
            emitTriangle(vertices, quad.left, -1, quad.right, indexBuffer);
            vertices.first = quad.top;
            vertices.third = quad.bottom;
            vertices.second = -1;
        }

        /**
         * Draws a dot as a disc of radius length/2 centred at endDistance + length/2 along the
         * segment, and returns false with nothing written if there is not enough room. The room
         * needed is half the dot when addIndices is true and the whole dot otherwise. For example,
         * on a segment of length 10 with endDistance 7 and length 4 there are 3 units left: the
         * dot is drawn when 2 are needed and refused when 4 are.
         */
        public static boolean emitClippedStart(SegmentState segment, float length, float endDistance, boolean addIndices, float circDeltaAngleRad, int unitSize, CircleGeometry circle, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
            SegmentScratch scratch = segmentScratchLocal.get();
            float halfLength = length * 0.5f;
            if (segment.length - endDistance < (addIndices ? halfLength : length)) {
                return false;
            }
            Vector2 center = scratch.vector.set(segment.start);
            Vector2 flipped = Vector2.add(center, center);
            Vector2.scale(flipped, endDistance + halfLength, flipped);
            Vector2.transformInto(segment.inverse, scratch.vector, scratch.matrix);
            CircleGeometry.addTexturedDisc(scratch.matrix, halfLength, circDeltaAngleRad, 32768, 0, 65536, 0, unitSize, scratch.scratch, vertexBuffer, indexBuffer, texCoordBuffer);
            return true;
        }

        /**
         * Draws the part of a dash from startDistance to endDistance that falls on this segment,
         * and reports in clip where the cursor moved and how much of the dash is left. With
         * segmentLength 10 and miterExtent 1 the thresholds are 9 and 11. A dash from 2 to 6
         * closes at 6 with nothing left over. On a non-zero-type segment, a dash from 8 to 15 that
         * is not at the end leaves distance 11 and remainder 4.
         */
        public static boolean emitExtrudedSegment(SegmentState segment, float startDistance, float endDistance, boolean atEnd, int startCap, float extrusionDist, int unitSize, float circDeltaAngleRad, CircleGeometry circle, IndexPair indexPair, ClipResult clip, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
            float segmentLength = segment.length;
            float startThreshold = segmentLength - segment.miterExtent;
            float endThreshold = segmentLength + segment.miterExtent;
            // The dash starts beyond the join, so nothing is drawn here and the whole dash length
            // is carried past the join.
            if (startDistance > startThreshold) {
                clip.distance = endThreshold;
                clip.remainder = endDistance - startDistance;
                return false;
            }
            // An edge still open from a dash carried over from the previous segment is kept;
            // otherwise a new opening edge is placed at startDistance.
            if (indexPair.start == -1 || indexPair.end == -1) {
                prepareJoin(segment, startDistance, extrusionDist, unitSize, indexPair, vertexBuffer, texCoordBuffer);
            }
            // The dash ends before the join region, so it is closed right here.
            if (endDistance <= startThreshold) {
                emitJoin(segment, endDistance, extrusionDist, unitSize, indexPair, vertexBuffer, indexBuffer, texCoordBuffer);
                clip.distance = endDistance;
                clip.remainder = 0.0f;
                return true;
            }
            // On a type-0 segment a dash that reaches the join is closed at the segment end only
            // when the walker is at a segment boundary; otherwise it is carried over with its edge
            // left open.
            if (segment.type == 0) {
                if (atEnd) {
                    emitJoin(segment, segmentLength, extrusionDist, unitSize, indexPair, vertexBuffer, indexBuffer, texCoordBuffer);
                    clip.distance = segmentLength;
                    clip.remainder = 0.0f;
                    return true;
                }
            } else {
                Quad quad = quadLocal2.get();
                emitStrokeQuads(segment, startCap, extrusionDist, unitSize, circDeltaAngleRad, circle, quad, vertexBuffer, indexBuffer, texCoordBuffer);
                // Bridges the open edge to the join's incoming side, then the join's outgoing side
                // becomes the open edge.
                indexBuffer.addQuad(indexPair.start, indexPair.end, quad.left, quad.right);
                indexPair.start = quad.top;
                indexPair.end = quad.bottom;
                // The closing edge sits miterExtent beyond the segment length, measured along
                // startAnchor.
                if (atEnd || endDistance <= endThreshold) {
                    float fade = endThreshold - segmentLength;
                    IndexPair cap = indexPairLocal2.get();
                    MatrixPair matrices = matrixPairLocal2.get();
                    Vector2 anchor = matrices.vector.set(segment.startAnchor);
                    Vector2.scale(anchor, fade, anchor);
                    Vector2.transformInto(segment.transform, matrices.vector, matrices.matrix);
                    Vector2 extrusion = matrices.vector.set(segment.endAnchor);
                    Vector2.scale(extrusion, extrusionDist, extrusion);
                    cap.start = transformVertex(matrices.matrix, matrices.vector, unitSize, 0, vertexBuffer, texCoordBuffer);
                    Vector2 flipped = matrices.vector;
                    Vector2.add(flipped, flipped);
                    cap.end = transformVertex(matrices.matrix, matrices.vector, unitSize, 65536, vertexBuffer, texCoordBuffer);
                    indexBuffer.addQuad(indexPair.start, indexPair.end, cap.start, cap.end);
                    // Clearing the pair after closing makes the next dash open a new edge instead
                    // of joining this one.
                    indexPair.reset();
                    clip.distance = endThreshold;
                    clip.remainder = 0.0f;
                    return true;
                }
            }
            clip.distance = endThreshold;
            clip.remainder = endDistance - endThreshold;
            return true;
        }

        /**
         * Closes the open dash edge at distance dist with one quad and marks the pair as having no
         * open edge. The new edge goes into a separate per-thread pair because the caller's pair
         * is still being read.
         */
        private static void emitJoin(SegmentState segment, float dist, float extrusionDist, int unitSize, IndexPair indexPair, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
            IndexPair cap = indexPairLocal.get();
            prepareJoin(segment, dist, extrusionDist, unitSize, cap, vertexBuffer, texCoordBuffer);
            indexBuffer.addQuad(indexPair.start, indexPair.end, cap.start, cap.end);
            indexPair.reset();
        }

        /**
         * Writes the two vertices of a dash edge at the given position, with texture s 0 and
         * 65536, and stores their indices in indexPair. Callers pass extrusionDist as the second
         * distance.
         */
        private static void prepareJoin(SegmentState segment, float startDist, float endDist, int unitSize, IndexPair indexPair, VertexBuffer vertexBuffer, TexCoordBuffer texCoordBuffer) {
            MatrixPair matrices = matrixPairLocal.get();
            Vector2 along = matrices.vector.set(segment.start);
            Vector2.scale(along, -startDist, along);
            Vector2.transformInto(segment.inverse, matrices.vector, matrices.matrix);
            Vector2 across = matrices.vector.set(segment.end);
            Vector2.scale(across, -endDist, across);
            indexPair.start = transformVertex(matrices.matrix, matrices.vector, unitSize, 0, vertexBuffer, texCoordBuffer);
            Vector2 flipped = matrices.vector;
            Vector2.add(flipped, flipped);
            indexPair.end = transformVertex(matrices.matrix, matrices.vector, unitSize, 65536, vertexBuffer, texCoordBuffer);
        }

        /**
         * Builds the join at a segment's start from three vertices: a centre point offset along
         * the direction and two points extruded to opposite sides, with the side order flipped for
         * type 1. The code passed as startCap chooses the fill: 1 gives a single triangle, 2 gives
         * a centre vertex with a textured arc, and any other value adds a vertex pushed back by
         * extrusionDist plus two triangles. The quad fields then record which vertices face the
         * previous piece and which face the next.
         */
        private static void emitStrokeQuads(SegmentState segment, int startCap, float extrusionDist, int unitSize, float circDeltaAngleRad, CircleGeometry circle, Quad quad, VertexBuffer vertexBuffer, IndexBuffer indexBuffer, TexCoordBuffer texCoordBuffer) {
            ScratchState state = pointStateLocal.get();
            boolean isStart = segment.type == 1;
            int dashS = isStart ? 0 : 65536;
            int dashT = isStart ? 65536 : 0;
            int sign = isStart ? 1 : -1;
            Vector2 offset = state.vector.set(segment.direction);
            Vector2.scale(offset, segment.offset, offset);
            int vert0 = transformVertex(segment.transform, state.vector, unitSize, dashS, vertexBuffer, texCoordBuffer);
            Vector2 endExtrusion = state.vector.set(segment.end);
            Vector2.scale(endExtrusion, sign * extrusionDist, endExtrusion);
            int vert1 = transformVertex(segment.transform, state.vector, unitSize, dashT, vertexBuffer, texCoordBuffer);
            Vector2 anchorExtrusion = state.vector.set(segment.endAnchor);
            Vector2.scale(anchorExtrusion, -sign * extrusionDist, anchorExtrusion);
            int vert3 = transformVertex(segment.transform, state.vector, unitSize, dashT, vertexBuffer, texCoordBuffer);
            if (startCap == 1) {
                indexBuffer.addTriangle(vert0, isStart ? vert1 : vert3, isStart ? vert3 : vert1);
            } else {
                int vert2;
                int closing;
                if (startCap == 2) {
                    float radius = isStart ? segment.end.length() : segment.endAnchor.length();
                    // The arc's start angle is pi minus twice the segment angle; for dx = 1 and dy
                    // = 1, atan2 is pi/4, giving pi/2.
                    float startDelta = (float) (3.141592653589793d - (2.0d * Math.atan2(segment.dy, segment.dx)));
                    vert2 = writeVertex(segment.transform, unitSize, 32768, vertexBuffer, texCoordBuffer);
                    int vi1 = isStart ? vert1 : vert3;
                    closing = isStart ? vert3 : vert1;
                    CircleGeometry.addTexturedArc(segment.transform, extrusionDist, radius, circDeltaAngleRad, startDelta, vert2, vi1, closing, dashT, 0, unitSize, state.matrix, vertexBuffer, indexBuffer, texCoordBuffer);
                    indexBuffer.addTriangle(vert0, vi1, vert2);
                } else {
                    Vector2 back = state.vector.set(segment.direction);
                    Vector2.scale(back, -extrusionDist, back);
                    vert2 = transformVertex(segment.transform, state.vector, unitSize, dashT, vertexBuffer, texCoordBuffer);
                    indexBuffer.addTriangle(vert0, isStart ? vert1 : vert3, vert2);
                    closing = isStart ? vert3 : vert1;
                }
                indexBuffer.addTriangle(vert0, vert2, closing);
            }
            // For type 1, left and top are the centre vertex while right and bottom are the two
            // sides; otherwise the roles are mirrored.
            quad.left = isStart ? vert0 : vert1;
            quad.right = !isStart ? vert0 : vert1;
            quad.top = isStart ? vert0 : vert3;
            quad.bottom = !isStart ? vert0 : vert3;
        }

        /**
         * Connects the previous edge held in vertices to a new edge of up to three vertices, where
         * -1 in either middle slot means that edge has only two vertices. Two plain edges give one
         * quad; if only one edge has a middle vertex, a quad plus a triangle fill the gap; if both
         * do, two quads are added.
         */
        private static void emitTriangle(Triple vertices, int vert2, int vert3, int vert4, IndexBuffer indexBuffer) {
            if (vertices.second == -1 && vert3 == -1) {
                indexBuffer.addQuad(vertices.first, vertices.third, vert2, vert4);
            } else if (vert3 == -1) {
                indexBuffer.addQuad(vertices.first, vertices.second, vert2, vert4);
                indexBuffer.addTriangle(vertices.second, vertices.third, vert4);
            } else if (vertices.second == -1) {
                indexBuffer.addQuad(vertices.first, vertices.third, vert2, vert3);
                indexBuffer.addTriangle(vertices.third, vert4, vert3);
            } else {
                indexBuffer.addQuad(vertices.first, vertices.second, vert2, vert3);
                indexBuffer.addQuad(vertices.second, vertices.third, vert3, vert4);
            }
        }

        /**
         * Transforms the point by the given matrix and appends a texture coordinate (dashQuarters,
         * 0) followed by the vertex, so both buffers stay in step. It returns the index reported
         * by the vertex buffer.
         */
        private static int transformVertex(Matrix origin, Vector2 point, int unitSize, int dashQuarters, VertexBuffer vertexBuffer, TexCoordBuffer texCoordBuffer) {
            Matrix m = matrixLocal.get();
            Vector2.transformInto(origin, point, m);
            texCoordBuffer.add(dashQuarters, 0);
            return vertexBuffer.add(m, unitSize);
        }

        /**
         * Writes the matrix's own position as a vertex, with texture s fixed at 32768, halfway
         * between the two edges.
         */
        private static int writeVertex(Matrix v, int unitSize, int dashQuarters, VertexBuffer vertexBuffer, TexCoordBuffer texCoordBuffer) {
            texCoordBuffer.add(32768, 0);
            return vertexBuffer.add(v, unitSize);
        }
    }

    /**
     * Vertex indices produced by emitStrokeQuads: left and right face the previous piece, top and
     * bottom face the next one.
     */
    static final class Quad {
        public int bottom;
        public int left;
        public int right;
        public int top;

        private Quad() {
        }
    }

    /**
     * Gives each thread its own Quad, created on its first get.
     */
    static final class QuadFactory extends ThreadLocal<Quad> {
        private QuadFactory() {
        }

        @Override
        protected final Quad initialValue() {
            return new Quad();
        }
    }

    /**
     * Turns a list of PatternItems into parallel lists of types and pixel lengths, and keeps dash,
     * dot and total-length figures for buffer reservation. Type 1 items are dots whose length is
     * always dotDiameter; every other kept item is scaled by pixelSize.
     */
    public static final class DashPattern {
        private int dashCount = 0;
        private int dotCount = 0;
        private final List<Float> lengths = new ArrayList<>();
        private final List<Integer> types = new ArrayList<>();
        private float totalLength = 0.0f;

        /**
         * Replaces any earlier contents. For example, with pixelSize 2 and dotDiameter 4, a dash
         * of 10, a gap of 5 and a dot give lengths 20, 10 and 4, a total of 34, one dash and one
         * dot. Null items and items whose length is not positive are skipped.
         */
        public final void setPattern(List<PatternItem> pattern, float pixelSize, float dotDiameter) {
            Checks.checkNotNull(pattern, "pattern");
            Checks.checkArgument(pixelSize > 0.0f, new StringBuilder(38).append("pixelSize must be > 0: ").append(pixelSize).toString());
            Checks.checkArgument(dotDiameter > 0.0f, new StringBuilder(40).append("dotDiameter must be > 0: ").append(dotDiameter).toString());
            clear();
            for (PatternItem item : pattern) {
                if (item == null) {
                    // Level 5 is Android's warning level, matching the Log.w call.
                    if (LogUtils.isLoggable(PolylineGeometry.TAG, 5)) {
                        Log.w(PolylineGeometry.TAG, "Skipping null PatternItem");
                    }
                } else {
                    int type = item.getType();
                    if (type == 1) {
                        this.types.add(Integer.valueOf(type));
                        this.lengths.add(Float.valueOf(dotDiameter));
                        this.totalLength += dotDiameter;
                        this.dotCount++;
                    } else {
                        float length = item.getLength();
                        if (length > 0.0f) {
                            this.types.add(Integer.valueOf(type));
                            float scaledLength = length * pixelSize;
                            this.lengths.add(Float.valueOf(scaledLength));
                            this.totalLength += scaledLength;
                            // Only type 0 is counted as a dash; other kept types add length but no
                            // dash geometry.
                            if (type == 0) {
                                this.dashCount++;
                            }
                        } else if (LogUtils.isLoggable(PolylineGeometry.TAG, 5)) {
                            String itemText = String.valueOf(item);
                            Log.w(PolylineGeometry.TAG, new StringBuilder(String.valueOf(itemText).length() + 34).append("Skipping zero-length PatternItem: ").append(itemText).toString());
                        }
                    }
                }
            }
        }

        /**
         * Also true when every item given to setPattern was skipped.
         */
        public final boolean isEmpty() {
            return this.types.isEmpty();
        }

        public final void clear() {
            this.types.clear();
            this.lengths.clear();
            this.totalLength = 0.0f;
            this.dashCount = 0;
            this.dotCount = 0;
        }

        public final int size() {
            return this.types.size();
        }

        /**
         * The two lists are parallel, so an index that is valid for one is valid for the other; it
         * must be below size().
         */
        public final int typeAt(int index) {
            return this.types.get(index).intValue();
        }

        public final float lengthAt(int index) {
            return this.lengths.get(index).floatValue();
        }

        public final int getDotCount() {
            return this.dotCount;
        }

        public final int getDashCount() {
            return this.dashCount;
        }

        public final float getTotalLength() {
            return this.totalLength;
        }
    }

    /**
     * Indices of the two vertices of an open dash edge; -1 in both means no edge is open.
     */
    static final class IndexPair {
        public int end;
        public int start;

        IndexPair() {
            this.start = -1;
            this.end = -1;
        }

        public final void reset() {
            this.start = -1;
            this.end = -1;
        }
    }

    /**
     * Gives each thread its own IndexPair, which starts out with no open edge.
     */
    static final class IndexPairFactory extends ThreadLocal<IndexPair> {
        private IndexPairFactory() {
        }

        @Override
        protected final IndexPair initialValue() {
            return new IndexPair();
        }
    }

    /**
     * Per-thread bundle for dashed extrusion, with its own walker so that it never shares one with
     * solid extrusion.
     */
    static final class ExtrusionState {
        public final ClipResult clip;
        public final IndexPair indexPair;
        public final SegmentState segment;
        public final PolylineWalker walker;

        private ExtrusionState() {
            this.walker = new PolylineWalker();
            this.segment = new SegmentState();
            this.indexPair = new IndexPair();
            this.clip = new ClipResult();
        }
    }

    /**
     * Creates one ExtrusionState per thread on first use.
     */
    static final class ExtrusionStateFactory extends ThreadLocal<ExtrusionState> {
        private ExtrusionStateFactory() {
        }

        @Override
        protected final ExtrusionState initialValue() {
            return new ExtrusionState();
        }
    }

    /**
     * Per-thread bundle for solid extrusion: the segment filled by the walker and the last emitted
     * edge.
     */
    static final class StrokeState {
        public final SegmentState segment;
        public final Triple triple;

        private StrokeState() {
            this.segment = new SegmentState();
            this.triple = new Triple();
        }
    }

    /**
     * Creates one StrokeState per thread on first use.
     */
    static final class StrokeStateFactory extends ThreadLocal<StrokeState> {
        private StrokeStateFactory() {
        }

        @Override
        protected final StrokeState initialValue() {
            return new StrokeState();
        }
    }

    /**
     * Indices of the last emitted edge: first and third are its outer vertices, and second is an
     * optional middle vertex or -1.
     */
    static final class Triple {
        public int first;
        public int second;
        public int third;
    }
}

/*
 * Renders a polyline overlay as an extruded stroke with optional bitmap caps at its two ends. Each
 * draw of pass 0 first runs buildSegments, which picks a simplified copy of the path for the zoom,
 * splits it where it wraps across the world edge, and clips it into segments around the view. It
 * then runs drawStroke, which rebuilds the vertex, index and texture-coordinate buffers only when
 * a setter marked the style dirty or the scale drifted. Setters may run on another thread; they
 * and the render path share style fields under the instance lock, and the draw methods read
 * snapshots of them.
 */
package com.google.android.m4b.maps.camera;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.m4b.maps.buffer.IndexBuffer;
import com.google.android.m4b.maps.buffer.TexCoordBuffer;
import com.google.android.m4b.maps.buffer.VertexBuffer;
import com.google.android.m4b.maps.clipping.TileProjection;
import com.google.android.m4b.maps.geometry.Bounds;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Polyline;
import com.google.android.m4b.maps.model.PatternItem;
import com.google.android.m4b.maps.polyline.CircleGeometry;
import com.google.android.m4b.maps.polyline.PolylineGeometry;
import com.google.android.m4b.maps.polyline.RenderContext;
import com.google.android.m4b.maps.polyline.Texture;
import com.google.android.m4b.maps.util.Checks;
import com.google.android.m4b.maps.util.Logging;
import com.google.android.m4b.maps.camera3.Camera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class PolylineRenderer extends RenderOverlay {
    private final Polyline path;
    private final boolean highPrecision;
    private boolean dirty;

    private float lineWidth;
    private int startOffset;
    private int endOffset;
    private int jointType;
    private int color;
    /**
     * Reused buffer for cap positions, so only the render thread may touch it.
     */
    private final Matrix scratchPoint = new Matrix();
    private Bitmap startBitmap = null;
    private Bitmap endBitmap = null;
    private float startRefWidth;
    private float endRefWidth;

    private final CapRenderer startCap = new CapRenderer();
    private final CapRenderer endCap = new CapRenderer();

    private final List<PatternItem> strokePattern = new ArrayList<PatternItem>();
    private boolean solid;

    private final List<Polyline> segments;
    /**
     * Created lazily on first use below zoom 10 and kept for the renderer's life, as is finePath.
     */
    private Polyline coarsePath;
    private Polyline finePath;
    /**
     * Clip region used for the current segments; stays null until the first buildSegments, which
     * draw and drawStroke both rely on.
     */
    private Bounds bounds;
    /**
     * Pixel scale at the last segment rebuild; a change by more than a factor of two forces a new
     * clip.
     */
    private float lastPixelScale;
    /**
     * Pixel scale at the last stroke rebuild; a change of more than 25% forces new buffers.
     */
    private float lastStrokeScale;
    private final PolylineGeometry.DashPattern patternBuilder = new PolylineGeometry.DashPattern();
    private final VertexBuffer bodyBuffer;
    private final IndexBuffer endBuffer;
    private final TexCoordBuffer jointBuffer;
    /**
     * Shifts by one world width (1073741824) to the right; minXPoint shifts by the same amount to
     * the left. Used to catch copies of the path drawn one world away.
     */
    private static final Matrix maxXPoint = new Matrix(1073741824, 0);
    private static final Matrix minXPoint = new Matrix(-1073741824, 0);

    private static final String TAG = PolylineRenderer.class.getSimpleName();

    public PolylineRenderer(final Polyline path, float lineWidth, final int color,
            final int startOffset, final int endOffset, final int jointType,
            final PatternItem[] pattern, boolean highPrecision) {
        this.path = path;
        this.lineWidth = lineWidth;
        this.color = color;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.jointType = jointType;
        // Sets solid and dirty, so the first drawStroke always builds buffers.
        setStrokePattern(pattern);

        this.highPrecision = highPrecision;
        segments = new ArrayList<Polyline>();

        // Buffers are sized from the full unsimplified path.
        final int vertexCount = PolylineGeometry.countQuadVertices(path);
        final int endCount = PolylineGeometry.countSegmentIndices(path);
        bodyBuffer = new VertexBuffer(vertexCount);
        jointBuffer = new TexCoordBuffer(vertexCount);
        endBuffer = new IndexBuffer(endCount);
    }

    public PolylineRenderer(final Polyline path, float lineWidth, final int color,
            final int startOffset, final int endOffset, final int jointType,
            final PatternItem[] pattern) {
        this(path, lineWidth, color, startOffset, endOffset, jointType, pattern, false);
    }

    @Override
    public final PassType getPassType() {
        return PassType.UNUSED;
    }

    @Override
    public final boolean prepare(Camera camera, final RenderContext rc) {
        buildSegments(camera);
        return true;
    }

    @Override
    public final void draw(RenderContext rc, Camera camera, RenderCommand cmd) {
        // Only pass 0 draws; other passes are ignored.
        if (cmd.getPass() == 0) {
            // Must come before drawStroke, which reads bounds and segments.
            buildSegments(camera);
            drawStroke(rc, camera);

            // drawStroke resets the buffers before its checks, so after an invalid width, pixel
            // size or empty pattern the count is zero and the body is skipped.
            if (bodyBuffer.getVertexCount() > 0) {
                GL10 gl = rc.getGl();
                gl.glPushMatrix();
                // Vertices are stored relative to bounds.getMin() and scaled by bounds.getWidth(),
                // matching the center and unitSize that drawStroke passes to the extruders.
                RenderUtil.applyModelTransform(gl, camera, bounds.getMin(), bounds.getWidth());

                rc.enableBlending();
                gl.glBlendFunc(1, GL10.GL_ONE_MINUS_SRC_ALPHA);
                // MODULATE multiplies the texture by the color set next, so the line color tints
                // the stroke.
                gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE,
                        GL10.GL_MODULATE);

                applyColor(gl, getColor());
                rc.getTextureCache().getTexture(24).bind(gl);

                bodyBuffer.bind(rc);
                jointBuffer.bind(rc);
                endBuffer.draw(rc, GL10.GL_TRIANGLES);

                // Restores opaque white in 16.16 fixed point (65536 is 1.0) so later draws are not
                // tinted.
                gl.glColor4x(65536, 65536, 65536, 65536);
                gl.glPopMatrix();
            }

            if (!segments.isEmpty()) {
                final float pixelWidth = getLineWidth();
                if (!(pixelWidth <= 0)) {
                    // Cap bitmaps are scaled by the line width relative to
                    // their reference width.
                    Bitmap localStartBitmap;
                    float localStartRefWidth;
                    // Bitmap and its reference width are read together under the lock so a
                    // concurrent setStartBitmap cannot pair one bitmap with another's width.
                    synchronized(this) {
                        localStartBitmap = startBitmap;
                        localStartRefWidth = startRefWidth;
                    }
                    if (localStartBitmap != null) {
                        final Polyline first = segments.get(0);
                        // Closed segments get no caps.
                        if (first.size() >= 2 && !first.isClosed()) {
                            first.loadPoint(0, scratchPoint);
                            // Skips repeated points to find the first segment with a real
                            // direction; for points A, A, B the loop steps past i = 0 and uses the
                            // angle of the segment from index 1 to 2.
                            int i = 0, pathLength = first.size();
                            while ((i + 1) < pathLength) {
                                if (first.samePoint(i, i + 1)) {
                                    i++;
                                    continue;
                                }
                                final float startAngleRad = first.segmentAngle(i);
                                startCap.draw(rc, camera, localStartBitmap, scratchPoint,
                                        pixelWidth / localStartRefWidth,
                                        (float) Math.toDegrees(startAngleRad) + 90.0f);
                                break;
                            }
                            // Reached only when every consecutive pair is the same point, since
                            // the loop otherwise breaks after drawing.
                            if ((i + 1) >= pathLength) {
                                throw new IllegalStateException("all segments are degenerate");
                            }
                        }
                    }

                    Bitmap localEndBitmap;
                    float localEndRefWidth;
                    synchronized(this) {
                        localEndBitmap = endBitmap;
                        localEndRefWidth = endRefWidth;
                    }
                    if (localEndBitmap != null) {
                        final Polyline last = segments.get(segments.size() - 1);
                        if (last.size() >= 2 && !last.isClosed()) {
                            last.loadLast(scratchPoint);
                            // Plays the same role as the start-cap loop, taken from the end of the
                            // segment.
                            final float endAngleRad = last.lastNonDegenerateAngle();
                            endCap.draw(rc, camera, localEndBitmap, scratchPoint,
                                    pixelWidth / localEndRefWidth,
                                    (float) Math.toDegrees(endAngleRad) - 90.0f);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy(final RenderContext rc) {
        // All GPU resources, including both cap textures, are freed here.
        releaseBuffers(rc);
    }

    @Override
    public final void releaseBuffers(final RenderContext rc) {
        bodyBuffer.release(rc);
        endBuffer.release(rc);
        jointBuffer.release(rc);
        startCap.release(rc);
        endCap.release(rc);
    }

    private synchronized int getColor() {
        return color;
    }

    /**
     * Rebuilds the clipped segments unless the view is still inside the last clip region and the
     * pixel scale stayed within a factor of two. With lastPixelScale 4, any scale from 2 to 8
     * reuses the old segments.
     */
    private final void buildSegments(final Camera camera) {
        boolean needsUpdate = true;
        if (bounds != null) {
            final float pixelScale = camera.getPixelScale();
            if (!(pixelScale > lastPixelScale * 2) && !(pixelScale < lastPixelScale / 2)
                    && bounds.contains(camera.getVisibleRegion().getOutline())) {
                needsUpdate = false;
            }
        }

        if (needsUpdate) {
            segments.clear();

            Polyline source;
            float zoom = camera.getZoom();
            // Zoom above 10 uses the full path, zoom in (6, 10] the coarse copy, and zoom 6 or
            // below the fine copy, which is simplified again from the coarse one.
            if (zoom > 10.0f) {
                // Render original polyline.
                source = path;
            } else {
                if (coarsePath == null) {
                    coarsePath = path.simplify((float) SimplificationTolerance.forZoom(10, highPrecision));
                    finePath = coarsePath.simplify((float) SimplificationTolerance.forZoom(6, highPrecision));
                }
                source = (zoom > 6.0f) ? coarsePath : finePath;
            }

            final Bounds worldBounds = camera.getVisibleRegion().getBounds();

            // Clip to the visible bounds widened by four times their size, or to
            // one world width around the center when the view is very large.
            final int width = worldBounds.getWidth();
            final int height = worldBounds.getHeight();
            final Matrix minPoint;
            final Matrix maxPoint;
            // With a visible width of 1000, the region runs from min x minus 4000 to max x plus
            // 4000, 9000 units in all.
            if (width <= 119304647 && height <= 119304647) {
                final Matrix halfSize = new Matrix(width * 4, height * 4);
                minPoint = worldBounds.getMin().subtract(halfSize);
                maxPoint = worldBounds.getMax().add(halfSize);
            } else {
                // For very large views, x spans one world width centered on the view and y spans
                // the whole range from -1073741824 to 1073741823.
                minPoint = new Matrix(worldBounds.getCenter().getX() - 536870912,
                        -1073741824);
                maxPoint = new Matrix(worldBounds.getCenter().getX() + 536870912
                        - 1, 1073741823);
            }
            bounds = new Bounds(minPoint, maxPoint);

            final List<Polyline> clipList = new ArrayList<Polyline>();
            for (final Polyline segment : splitAntimeridian(
                    source.simplify((float) SimplificationTolerance.forZoom((int) camera.getZoom() + 1, highPrecision)))) {

                new TileProjection(bounds).clip(segment, clipList);
                segments.addAll(clipList);
                clipList.clear();

                // Clips against the region shifted one world width right, then moves the pieces
                // back left, so geometry lying one world away still shows near the view; the next
                // block does the same for the left side.
                new TileProjection(new Bounds(minPoint.add(maxXPoint), maxPoint.add(maxXPoint)))
                  .clip(segment, clipList);
                for (final Polyline piece : clipList) {
                    segments.add(piece.translated(minXPoint));
                }
                clipList.clear();

                new TileProjection(new Bounds(minPoint.add(minXPoint), maxPoint.add(minXPoint)))
                  .clip(segment, clipList);
                for (final Polyline piece : clipList) {
                    segments.add(piece.translated(maxXPoint));
                }
                clipList.clear();
            }

            lastPixelScale = camera.getPixelScale();
            synchronized (this) {
                // Set under the lock so needsRefresh rebuilds the stroke from the new segments.
                dirty = true;
            }
        }
    }

    // Splits the path where it wraps around the left/right edge of the world.
    private static List<Polyline> splitAntimeridian(final Polyline path) {
        final List<Polyline> result;
        // Paths of zero or one point are returned unchanged as a single piece.
        if (path.size() < 2) {
            result = Collections.singletonList(path);
        } else {
            result = new ArrayList<Polyline>();

            final Polyline.PathBuilder builder =
                new Polyline.PathBuilder(path.size());
            final Matrix last = path.pointAt(0);
            builder.addPoint(last);
            final Matrix current = new Matrix();

            for (int i = 1; i < path.size(); i++) {
                path.loadPoint(i, current);
                if (current.getX() < last.getX() && (last.getX() - current.getX())
                        > (current.getX() - last.getX() + 1073741824)) {
                    final int dx = current.getX() - last.getX() + 1073741824;
                    final int dy = current.getY() - last.getY();
                    final int yMax = 536870912;
                    final int edgeDx = (yMax - last.getX());
                    // Interpolates y where the wrapped step meets x = 536870912; in the example
                    // edgeDx 36870912 is half of dx 73741824, so y lands midway. Doubles keep dy *
                    // edgeDx from overflowing int.
                    final int y = (int) Math.round(((double) dy) * edgeDx / dx) + last.getY();

                    // Both pieces share the crossing y, one ending at the right edge and the next
                    // starting at the left edge.
                    builder.addPoint(new Matrix(yMax - 1, y));
                    result.add(builder.build());
                    builder.clear();
                    builder.addPoint(new Matrix(-yMax, y));
                } else if (current.getX() > last.getX() && (current.getX() - last.getX())
                        > (last.getX() - current.getX() + 1073741824)) {
                    final int dx  = last.getX() - current.getX() + 1073741824;
                    final int dy = current.getY() - last.getY();
                    final int yMax = 536870912;
                    final int edgeDx = last.getX() - (-yMax);
                    final int y = (int) Math.round(((double) dy) * edgeDx / dx) + last.getY();

                    builder.addPoint(new Matrix(-yMax, y));
                    result.add(builder.build());
                    builder.clear();
                    builder.addPoint(new Matrix(yMax - 1, y));
                }

                builder.addPoint(current);
                last.set(current);
            }

            final Polyline lastPiece = builder.build();
            // A trailing piece with a single point, such as a path ending at a crossing, is
            // dropped.
            if (lastPiece.size() >= 2) {
                result.add(lastPiece);
            }
        }

        return result;
    }

    /**
     * The dirty flag is read and cleared in one locked step, so each setter call causes at most
     * one rebuild. Otherwise rebuilds when the scale moved by more than 25%: with lastStrokeScale
     * 4, only above 5 or below 3.2.
     */
    private final boolean needsRefresh(final Camera camera) {
        boolean needsRefresh;
        synchronized(this) {
            if (dirty) {
                dirty = false;
                return true;
            }
        }

        final float pixelScale = camera.getPixelScale();
        needsRefresh = pixelScale > lastStrokeScale * 1.25f ||
        pixelScale < lastStrokeScale / 1.25f;
        return needsRefresh;
    }

    /**
     * Regenerates all stroke geometry into the three buffers from the current segments and style.
     */
    private final void drawStroke(final RenderContext rc, final Camera camera) {
        if (!needsRefresh(camera)) {
            return;
        }
        bodyBuffer.reset(rc);
        endBuffer.reset(rc);
        jointBuffer.reset(rc);

        final float pixelSize = camera.getPixelSize();
        if (pixelSize <= 0) {
            if (Logging.isLoggable(TAG, 5)) {
                Log.w(TAG, new StringBuilder(34).append("Invalid pixelSize: ").append(pixelSize).toString());
            }
            return;
        }

        final float lineWidthPx = getLineWidth();
        if (lineWidthPx <= 0) {
            if (Logging.isLoggable(TAG, 5)) {
                Log.w(TAG, new StringBuilder(41).append("Zero/Invalid lineWidthPx: ").append(lineWidthPx).toString());
            }
            return;
        }

        float stepAngleValue;
        float strokeWidthPx;
        // Half of the line width in world units, widened by 8/7.
        final float extrudeScale = 8.0f / 7.0f;
        // For a 10 px line at pixel size 2, the half width is 10 * 2 * 0.5 * 8/7, about 11.43
        // world units.
        strokeWidthPx = lineWidthPx * pixelSize * 0.5f * extrudeScale;
        stepAngleValue = 0.5f * pixelSize; // Allowed error of half a pixel.

        final Matrix center = bounds.getMin();
        final int unitSize = bounds.getWidth();
        if (unitSize <= 0) {
            if (Logging.isLoggable(TAG, 5)) {
                Log.w(TAG, new StringBuilder(29).append("Invalid unitSize: ").append(unitSize).toString());
            }
            return;
        }

        final boolean currentSolid;
        // The pattern is copied into patternBuilder under the lock because setStrokePattern can
        // change strokePattern from another thread.
        synchronized(this) {
            currentSolid = solid;
            patternBuilder.clear();
            if (!currentSolid) {
                // Dash lengths are scaled by the pixel size, with twice the half width as the full
                // line width.
                patternBuilder.setPattern(strokePattern, pixelSize, 2.0f * strokeWidthPx);
                if (patternBuilder.isEmpty()) {
                    if (Logging.isLoggable(TAG, 5)) {
                        Log.w(TAG, "Empty strokePattern");
                    }
                    return;
                }
            }
        }

        // Angle step for round parts chosen so the polygon stays within half a pixel of the true
        // circle.
        final float stepAngle = CircleGeometry.getStepAngleForError(strokeWidthPx,
                stepAngleValue);

        if (currentSolid) {
            for (int i = 0; i < segments.size(); i++) {
                final Polyline segment = segments.get(i);
                // Start and end offsets apply only to the outer ends of the first and last
                // segments, not to cuts made by clipping or wrap splits; dashed strokes use no
                // offsets.
                final int startOffset = (i == 0) ? getStartOffset() : 0;
                final int endOffset = (i == segments.size() - 1) ? getEndOffset() : 0;
                PolylineGeometry.extrudeSolidPolyline(segment,
                        strokeWidthPx, startOffset, endOffset,
                        getJointType(), stepAngle, center, unitSize, bodyBuffer,
                        endBuffer, jointBuffer);
            }
        } else {
            for (final Polyline segment : segments) {
                PolylineGeometry.extrudeDashedPolyline(segment,
                        strokeWidthPx, patternBuilder, getJointType(), stepAngle,
                        center, unitSize, bodyBuffer, endBuffer, jointBuffer);
            }
        }

        // Updated only after a full rebuild; early returns leave the old scale, so needsRefresh
        // may try again on later frames.
        lastStrokeScale = camera.getPixelScale();
    }

    private synchronized float getLineWidth() {
        return lineWidth;
    }

    /**
     * Does not set dirty, since color is applied at draw time and needs no new geometry.
     */
    public final synchronized void setColor(final int newColor) {
        color = newColor;
    }

    public final synchronized void setLineWidth(final float newValue) {
        lineWidth = newValue;
        dirty = true;
    }

    public final synchronized void setStartOffset(final int newOffset) {
        startOffset = newOffset;
        dirty = true;
    }

    private synchronized int getStartOffset() {
        return startOffset;
    }

    public final synchronized void setEndOffset(final int newOffset) {
        endOffset = newOffset;
        dirty = true;
    }

    private synchronized int getEndOffset() {
        return endOffset;
    }

    /**
     * Caps are drawn every frame from the current bitmap, so no dirty flag is needed; refWidth
     * must be positive because it divides the line width in draw.
     */
    public final synchronized void setStartBitmap(final Bitmap bitmap,
            float refWidth) {
        Checks.checkArgument(refWidth > 0,
                new StringBuilder(38).append("Non-positive refWidth: ").append(refWidth).toString());
        startBitmap = Checks.checkNotNull(bitmap, "bitmap");
        startRefWidth = refWidth;
    }

    public final synchronized void clearStartBitmap() {
        startBitmap = null;
    }

    public final synchronized void setEndBitmap(final Bitmap bitmap, float refWidth) {
        Checks.checkArgument(refWidth > 0,
                new StringBuilder(38).append("Non-positive refWidth: ").append(refWidth).toString());
        endBitmap = Checks.checkNotNull(bitmap, "bitmap");
        endRefWidth = refWidth;
    }

    public final synchronized void clearEndBitmap() {
        endBitmap = null;
    }

    public final synchronized void setJointType(final int newJointType) {
        jointType = newJointType;
        dirty = true;
    }

    private synchronized int getJointType() {
        return jointType;
    }

    /**
     * A null array means a solid line; otherwise the items are copied into strokePattern, and an
     * empty array later makes drawStroke skip the stroke.
     */
    public final synchronized void setStrokePattern(final PatternItem[] compatPattern) {
        strokePattern.clear();
        if (compatPattern == null) {
            solid = true;
        } else {
            solid = false;
            strokePattern.addAll(Arrays.asList(compatPattern));
        }
        dirty = true;
    }

    /**
     * Holds one cap's texture and texture coordinates, rebuilt only when a different Bitmap
     * instance is passed, compared by reference.
     */
    static final class CapRenderer {
        private Bitmap bitmap = null;
        private Texture capSprite = null;
        private final TexCoordBuffer capBuffer = new TexCoordBuffer(8);

        public final void draw(final RenderContext rc, Camera camera,
                final Bitmap newBitmap, final Matrix location, final float pixelScale,
                final float angle) {
            if (bitmap != newBitmap) {
                bitmap = newBitmap;
                // Clears old coordinates before loading, so a zero-sized bitmap leaves no sprite
                // and nothing is drawn.
                capBuffer.reset(rc);

                if (capSprite != null) {
                    capSprite.release();
                    capSprite = null;
                }
                if (newBitmap != null && newBitmap.getWidth() > 0 && newBitmap.getHeight() > 0) {
                    capSprite = new Texture(rc);
                    capSprite.setFiltered(true);
                    capSprite.setClamped(true);
                    capSprite.loadBitmap(newBitmap);
                    capSprite.finishLoading();

                    capBuffer.ensureCapacity(8);
                    // Texture coordinates stop at getMaxU and getMaxV rather than 1, and the four
                    // corners are added in triangle-strip order.
                    final float capWidth = capSprite.getMaxU();
                    final float capHeight = capSprite.getMaxV();

                    capBuffer.add(0.0f, 0.0f);
                    capBuffer.add(0.0f, capHeight);
                    capBuffer.add(capWidth, 0.0f);
                    capBuffer.add(capWidth, capHeight);
                }
            }
            // A non-null sprite implies newBitmap is non-null, as the sprite is built only from a
            // non-null bitmap that equals the cached one.
            if (capSprite != null) {
                GL10 gl = rc.getGl();
                gl.glPushMatrix();
                RenderUtil.applyBillboardTransform(gl, camera, location, camera.getPixelSize());
                rc.enableBlending();
                gl.glBlendFunc(1, GL10.GL_ONE_MINUS_SRC_ALPHA);
                // REPLACE shows the bitmap's own colors, unlike the body's MODULATE.
                gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE,
                        GL10.GL_REPLACE);

                capSprite.bind(gl);
                rc.unitSquare.bind(rc);
                capBuffer.bind(rc);
                // Rotation comes before scaling, so the bitmap is sized in its own axes and then
                // turned to the line direction.
                gl.glRotatef(angle, 0, 0, 1);
                // Scales by half the bitmap size times pixelScale, which draw passes as line width
                // over reference width.
                gl.glScalef(newBitmap.getWidth() * 0.5f * pixelScale,
                        newBitmap.getHeight() * 0.5f * pixelScale,
                        1.0f);
                gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
                gl.glPopMatrix();
            }
        }

        public final void release(RenderContext rc) {
            capBuffer.release(rc);
            if (capSprite != null) {
                capSprite.release();
                capSprite = null;
            }
        }
    }
}

package com.google.android.m4b.maps.label;

import android.graphics.Bitmap;

import com.google.android.m4b.maps.camera.FeatureConsumer;
import com.google.android.m4b.maps.camera.TileBudget;
import com.google.android.m4b.maps.camera.ZoomLevels;
import com.google.android.m4b.maps.geometry.Bounds;
import com.google.android.m4b.maps.geometry.FrameState;
import com.google.android.m4b.maps.geometry.LabelAnchor;
import com.google.android.m4b.maps.geometry.LabelFrame;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Occupancy;
import com.google.android.m4b.maps.geometry.OccupancyGrid;
import com.google.android.m4b.maps.geometry.Polyline;
import com.google.android.m4b.maps.geometry.Vec3;
import com.google.android.m4b.maps.keys.FeatureKey;
import com.google.android.m4b.maps.keys.TypedLabelKey;
import com.google.android.m4b.maps.bk.Label;
import com.google.android.m4b.maps.bk.LineLabelFactory;
import com.google.android.m4b.maps.bk.PointLabelFactory;
import com.google.android.m4b.maps.model.Feature;
import com.google.android.m4b.maps.model.Glyph;
import com.google.android.m4b.maps.model.LabelFeature;
import com.google.android.m4b.maps.model.LineFeature;
import com.google.android.m4b.maps.model.MultiPolygonFeature;
import com.google.android.m4b.maps.model.TextFormat;
import com.google.android.m4b.maps.model.TextRun;
import com.google.android.m4b.maps.model.TileInfo;
import com.google.android.m4b.maps.model.TileProjection;
import com.google.android.m4b.maps.polyline.LruCache;
import com.google.android.m4b.maps.polyline.RenderContext;
import com.google.android.m4b.maps.style.StyleCache;
import com.google.android.m4b.maps.time.Clock;
import com.google.android.m4b.maps.camera3.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * LabelPlacer is responsible for deciding how to place labels relative to each
 * other and features.
 */
public final class LabelPlacer {

    /**
     * The default key is used to indicate that a category is the default.
     */
    private static LabelCategory DEFAULT_KEY = new LabelCategory();

    /**
     * Time (in ms) that one run of the placement loop may take before it
     * yields.
     */
    private static final int MAX_TICK_LOOP_DURATION = 20;

    /**
     * Map of LabelCategory to Occupancy objects.
     */
    private final Map<LabelCategory, Occupancy> labelerByCategory = new HashMap<LabelCategory, Occupancy>();

    /**
     * LabelConfig object specifying the label settings.
     */
    private volatile LabelConfig config;

    /**
     * Render context passed to the labels when they are prepared or released.
     */
    private final RenderContext renderContext;

    /**
     * Cache of label bitmaps.
     */
    private final LruCache<Bitmap> bitmapCache;

    /**
     * The labels placed in the current pass.
     */
    private ArrayList<Label> labels;

    /**
     * The index of the countable label with the lowest rank in labels, or -1.
     */
    private int topLabelIndex;

    /**
     * The labels placed in the previous pass.
     */
    private ArrayList<Label> previousLabels;

    /**
     * The same index as topLabelIndex, for previousLabels.
     */
    private int previousTopIndex;

    /**
     * True if all placed labels must be discarded on the next buffer swap.
     */
    private volatile boolean dirty;

    /**
     * True if the labels of the previous pass should be re-added by
     * updateFrame().
     */
    private boolean needsRelayout;

    /**
     * True if the re-added labels must also be checked against the frame state
     * and the occupancy.
     */
    private boolean forceRelayout;

    /**
     * The camera for the current frame.
     */
    private Camera camera;

    /**
     * The zoom level of the camera.
     */
    private float zoom;

    /**
     * True if the zoom level is below the highest zoom level with rendered
     * data.
     */
    private boolean belowMaxZoom;

    /**
     * The features that are placed before the sorted ones.
     */
    private Iterator<Feature> pendingFeatures;

    /**
     * The feature consumer to obtain sorted features from.
     */
    private FeatureConsumer sortedFeatures;

    /**
     * The iterator over a batch of tied features.
     */
    private Iterator<FeatureRef> pendingCandidates;

    /**
     * The label budget computed from the view size.
     */
    private int labelBudget;

    /**
     * The number of currently placed labels (not including those not counting
     * towards the budget).
     */
    private int placedCount;

    /**
     * Labels whose size is below this threshold do not count toward the label
     * budget.
     */
    private float sizeThreshold;

    /**
     * Flag indicating whether the most recent placement pass timed out.
     */
    private boolean timedOut;

    /**
     * The frame state for the current frame.
     */
    private FrameState query;

    /**
     * Set of enabled categories for the current frame.
     */
    private Set<LabelCategory> enabledCategories;

    /**
     * A map from label key to index into the labels arraylist.
     */
    private final Map<String, Integer> labelIndexByKey;

    /**
     * The pending unsorted batch of candidate features.
     */
    private final List<FeatureRef> batch;

    /**
     * A comparator that defines the order features are consumed within each
     * batch of candidates.
     */
    private final Comparator<FeatureRef> batchOrder;

    /**
     * Projection used to split polylines into candidates for the current frame.
     */
    private TileProjection tileProjection;

    /**
     * Scratch point reused to avoid allocation.
     */
    private final Matrix scratchPoint = new Matrix();

    /**
     * Memory budget for the labels.
     */
    private final TileBudget memoryBudget;

    /**
     * Style source used to look up the rendered zoom levels.
     */
    private final StyleCache styleCache;

    /**
     * The clock.
     */
    private final Clock clock;

    /**
     * Construct a new LabelPlacer.
     */
    public LabelPlacer(LabelConfig config, RenderContext context, float memoryLimit, StyleCache styleCache) {
        // The memory budget is created first so its limit holds before any label can be prepared
        // against it.
        this.memoryBudget = new TileBudget(memoryLimit);
        this.config = config;
        this.renderContext = context;
        // The bitmap cache is sized at 16 entries.
        this.bitmapCache = new LruCache<Bitmap>(16);
        this.labels = new ArrayList<Label>();
        // -1 marks that no countable label is placed yet; addLabel treats any negative index as
        // empty.
        this.topLabelIndex = -1;
        this.previousLabels = new ArrayList<Label>();
        this.previousTopIndex = -1;
        this.styleCache = styleCache;
        this.labelIndexByKey = new HashMap<String, Integer>();

        this.batch = new ArrayList<FeatureRef>();
        // The comparator is built once and reused for every batch sorted in placeWithinBudget.
        this.batchOrder = new FeatureRefComparator((byte) 0);

        this.clock = Clock.DEFAULT;
    }

    public void clear() {
        // Release the placed labels.
        for (int i = 0; i < labels.size(); ++i) {
            // Removed labels leave null slots in the list, so every entry is null-checked before
            // release.
            if (labels.get(i) != null) {
                labels.get(i).c(this.renderContext);
            }
        }
        // Clear any temporary data stored in memory.
        this.memoryBudget.a();
        // Only the caches are emptied here; the placed label list itself keeps its entries.
        this.bitmapCache.a();
    }

    public void invalidate() {
        // Only a flag is set; the labels are discarded at the next swapBuffers call.
        this.dirty = true;
    }

    /**
     * Updates the configuration.
     *
     * @param newConfig the new configuration.
     */
    public void setConfig(LabelConfig newConfig) {
        // Reference comparison, so an equal but distinct config still discards every placed label.
        if (newConfig != this.config) {
            this.config = newConfig;
            this.dirty = true;
        }
    }

    /**
     * Freezes or unfreezes the labeler. Freezing clears the memory budget and
     * the bitmap cache.
     *
     * @param frozen a value signalling whether to freeze the placer.
     */
    public void setFrozen(boolean frozen) {
        if (frozen) {
            // Freezing empties both caches, while unfreezing only calls b() on the memory budget
            // and leaves the bitmap cache empty.
            memoryBudget.a();
            bitmapCache.a();
        } else {
            memoryBudget.b();
        }
    }

    /* Client State Management */

    /**
     * Keeps the labels of the previous pass that are still inside the frame of
     * the given frame state and schedules a relayout.
     *
     * @param frameState the frame state used to check which previously placed
     *        labels are still on screen.
     */
    public void finishPlacement(FrameState frameState) {
        // After the swap the labels of the last pass sit in previousLabels and the current list is
        // the one being filled.
        swapBuffers();

        LabelFrame frame = frameState.a();
        final int numPreviousLabels = previousLabels.size();
        for (int i = 0; i < numPreviousLabels; i++) {
            Label label = previousLabels.get(i);
            if (label != null) {
                // A label is kept only if preparing it succeeds and its screen bounds still lie in
                // the frame; otherwise it is released here.
                if (label.a(camera, renderContext) &&
                        frame.b(label.p().a())) {
                    addLabel(label);
                } else {
                    label.c(renderContext);
                }
            }
        }
        previousLabels.clear();
        previousTopIndex = -1;
        // Both flags make the next updateFrame re-add these labels and check them again against
        // the frame state and occupancy.
        needsRelayout = true;
        forceRelayout = true;
        timedOut = false;
    }

    /**
     * Returns true if the label feature belongs to the current zoom level and
     * that level is below the highest rendered one.
     */
    private boolean isHiddenAtZoom(LabelFeature labelFeature) {
        final int labelZoom = labelFeature.b().b();
        // Compares against the discrete zoomLevel set in startFrame, not the continuous camera
        // zoom.
        return labelZoom == zoomLevel && belowMaxZoom;
    }

    /* Animation */

    /**
     * Passes the given value to all placed labels.
     *
     * @param animationAmount the value passed to each label.
     */
    public void fadeLabels(int animationAmount) {
        // Null slots are skipped because removed labels stay in the list as null.
        if (labels != null) {
            for (Label l : labels) {
                if (l != null) {
                    l.a(animationAmount);
                }
            }
        }
    }

    /* Frame Processing */

    /** Zoom level for this frame. */
    private int zoomLevel;

    /**
     * Prepares the data needed for {@link #updateFrame}.
     *
     * Note: This needs to be called before calling {@link #updateFrame}.
     *
     * @param camera the current camera.
     * @param state the frame state for this frame, used to filter out features
     *     outside the label frame.
     * @param zoomLevel the discrete vector map zoom level for label filtering.
     * @param pending features placed before the sorted ones.
     * @param sorted features sorted by priority.
     * @param hidden feature IDs whose labels should not be kept.
     * @param enabledCategories the set of label categories to allow to draw in
     *     this frame.
     * @param occupancyGrids the occupancy of each category of labels, used to
     *     prevent overlap of labels.
     * @param maxZoom presently unused.
     * @param tileInfo used to look up the rendered zoom levels.
     */
    public void startFrame(Camera camera,
            FrameState state,
            int zoomLevel,
            Iterator<Feature> pending,
            FeatureConsumer sorted,
            Set<FeatureKey> hidden,
            Set<LabelCategory> enabledCategories,
            Map<LabelCategory, Occupancy> occupancyGrids,
            int maxZoom,
            TileInfo tileInfo) {
        // The deadline is taken before the setup work, so that work counts against this frame's 20
        // ms slice.
        final long deadline = Clock.nowMillis() + MAX_TICK_LOOP_DURATION;
        this.camera = camera;
        this.pendingFeatures = pending;
        this.sortedFeatures = sorted;
        this.query = state;
        this.zoomLevel = zoomLevel;
        this.enabledCategories = enabledCategories;
        this.tileProjection = new TileProjection(state.c());

        // Initialize the Occupancy objects by combining the set passed in to
        // this function with internal ones.
        labelerByCategory.clear();
        // With no grids passed in, labelerByCategory stays empty and getLabeler returns null, so
        // no label is blocked by occupancy.
        if (!occupancyGrids.isEmpty()) {
            // Add one internal Occupancy keyed on the default category, for
            // use with labels that have not been categorized.
            int resolution = occupancyGrids.size();
            // The resolution argument is the number of categories; the default grid gets one more
            // than each category grid.
            labelerByCategory.put(DEFAULT_KEY, new OccupancyGrid(resolution));

            // Also add one for each category.
            for (LabelCategory category : occupancyGrids.keySet()) {
                // Each category grid takes resolution - 1, one less than the default grid.
                labelerByCategory.put(category, new OccupancyGrid(resolution - 1));
            }

            // Each grid receives the occupancy of every other category; the
            // default grid receives all of them.
            for (LabelCategory category : occupancyGrids.keySet()) {
                Occupancy labeler = occupancyGrids.get(category);
                for (LabelCategory thisCategory : labelerByCategory.keySet()) {
                    // A category is never blocked by its own grid; only the other categories'
                    // occupancy is merged in.
                    if (!thisCategory.equals(category)) {
                        ((OccupancyGrid) labelerByCategory.get(thisCategory)).a(labeler);
                    }
                }
            }
        }

        // The label budget grows with the scaled viewport area.
        final float sb = camera.h();
        // The viewport area in scaled units: width times height divided by the square of
        // camera.h().
        final float actualArea = camera.g() * camera.f() / (sb * sb);
        final float refArea = 200000;
        final float refCount = 44;
        final float refSlope = 0.00022f;
        final float bigAreaSlope = 0.0001f;
        int maxCount;
        // The budget has two linear pieces: below 200000 it is 0.00022 per unit, so 200000 gives
        // 44; above it, 44 plus 0.0001 per extra unit, so 400000 gives 64.
        if (actualArea > refArea) {
            maxCount = (int) ((actualArea - refArea) * bigAreaSlope + refCount);
        } else {
            maxCount = (int) (refSlope * actualArea);
        }
        // The memory budget is resized only when the label budget changes, to twice its value.
        if (maxCount != this.labelBudget) {
            this.labelBudget = maxCount;
            // The memory budget holds twice as many entries as the label budget.
            this.memoryBudget.a(2 * maxCount);
        }
        // Labels smaller than this size are placed but do not count toward the budget.
        this.sizeThreshold = camera.h() * camera.h() * 200.0f;

        // Make room for new labels.
        swapBuffers();

        // Clear the batch.
        this.batch.clear();
        // Dropping the iterator forces placeWithinBudget to read a fresh batch from the new sorted
        // features.
        this.pendingCandidates = null;

        final int previousTotal = previousLabels.size();
        final ArrayList<Label> deferred = new ArrayList<Label>(previousTotal);

        // Keep previously generated labels that are not hidden, are in an
        // enabled category and still fit the current zoom. Labels that can no
        // longer be shown where they were are placed again from their features.
        zoom = camera.n();
        ZoomLevels renderedZooms = styleCache.a().a(camera.b(), tileInfo);
        // Must be set before the keep test below, which reads it through isHiddenAtZoom.
        belowMaxZoom = this.zoomLevel < renderedZooms.b();
        for (int i = 0; i < previousTotal; i++) {
            Label label = previousLabels.get(i);
            if (label != null) {
                // A label is kept if its feature is not hidden, the zoom is at least r(), its
                // category is enabled, and either s() is unset or the zoom is still below s(),
                // unless it is a label feature hidden at this zoom.
                boolean keep =
                        !hidden.contains(label.v().a()) &&
                        !(zoom < label.r()) &&
                        isCategoryEnabled(label.q()) &&
                        (label.v() instanceof LabelFeature && isHiddenAtZoom((LabelFeature) label.v()) ||
                                !(label.s() > 0) || !(zoom >= label.s()));
                if (keep) {
                    // config.r chooses between checking only the anchor bounds against the frame
                    // state and the label's own frame-state check.
                    if (label.a(camera, renderContext) &&
                            (config.r ? state.b(label.p().a()) : label.a(state)) &&
                            !isBlockedByLabeler(label)) {
                        if (!isOccluded(label)) {
                            addLabel(label);
                        } else {
                            label.c(renderContext);
                        }
                    } else {
                        // These labels still apply but no longer fit where they were, so they are
                        // released and rebuilt from their features below.
                        deferred.add(label);
                        label.c(renderContext);
                    }
                } else {
                    label.c(renderContext);
                }
            }
        }

        // Place the features of the deferred labels again.
        for (int i = 0, len = deferred.size(); i < len; i++) {
            Label l = deferred.get(i);
            // The rebuilt labels are placed before the sorted features, so they take the budget
            // first and are not counted as remote.
            addFeature(l.v(), l.q(), l.w(), false);
        }

        // Clear the buffer so old labels cannot be used down the pipeline.
        previousLabels.clear();
        previousTopIndex = -1;

        needsRelayout = false;
        forceRelayout = false;
        // The placement loop runs under the deadline taken at the start of this method.
        timedOut = placeWithinBudget(deadline);
    }

    /**
     * Performs a slice of label updates.  Must be called after an initial setup via
     * {@link #startFrame(Camera, FrameState, int, Iterator, FeatureConsumer, Set, Set, Map, int, TileInfo)}.
     *
     * @param programId not used.
     */
    public void updateFrame(int programId) {
        final long deadline = Clock.nowMillis() + MAX_TICK_LOOP_DURATION;
        if (needsRelayout || forceRelayout) {
            // forceRelayout is cleared below, so its value is saved first to decide whether labels
            // are checked again.
            final boolean relayoutFlag = forceRelayout;

            // Free up space for new labels.
            swapBuffers();

            // Place labels from the previous frame.
            final int numPreviousLabels = previousLabels.size();
            for (int i = 0; i < numPreviousLabels; i++) {
                Label label = previousLabels.get(i);
                if (label != null) {
                    // Without a forced relayout the old labels are copied over unchecked, except
                    // that overlaps are still resolved.
                    if (!relayoutFlag || label.a(query) && !isBlockedByLabeler(label)) {
                        if (isOccluded(label)) {
                            label.c(renderContext);
                        } else {
                            addLabel(label);
                        }
                    } else {
                        label.c(renderContext);
                    }
                }
            }
            previousLabels.clear();
            previousTopIndex = -1;
            needsRelayout = false;
            forceRelayout = false;
        }
        timedOut = placeWithinBudget(deadline);
    }

    /**
     * Returns true if the most recent placement pass timed out.
     */
    public boolean isTimedOut() {
        return timedOut;
    }

    /**
     * Calculates a estimate of the cost of labeling a feature.
     */
    static int estimateLabelCost(Feature feature) {
        int cost = 0;
        // Feature type codes as returned by Feature.g().
        switch (feature.g()) {
            // Line features: the cost is that of their most costly caption, not the sum of all
            // captions.
            case 2: {
                LineFeature lineFeature = (LineFeature) feature;
                for (int i = 0, len = lineFeature.c(); i < len; ++i) {
                    cost = Math.max(cost, measureText(
                        lineFeature.a(i), lineFeature.e()));
                }
                return cost;
            }
            // These type codes have no text and cost nothing.
            case 3:
            case 4:
            case 5:
                return cost;
            case 7: {
                LabelFeature labelFeature = (LabelFeature) feature;
                int partCost = 0;
                // Label features: the costs of both text runs are added together.
                partCost += measureText(labelFeature.p(), labelFeature.e());
                partCost += measureText(labelFeature.q(), labelFeature.e());
                return partCost;
            }
            // Multi-polygon types: like lines, the most costly caption sets the cost.
            case 8:
            case 11: {
                MultiPolygonFeature multiPolygonFeature = (MultiPolygonFeature) feature;
                for (int i = 0, len = multiPolygonFeature.c(); i < len; ++i) {
                    cost = Math.max(cost, measureText(
                            multiPolygonFeature.a(i), multiPolygonFeature.e()));
                }
                return cost;
            }
            default:
                return cost;
        }
    }

    /**
     * Calculates a estimate of the cost of labeling a text run.
     */
    private static int measureText(TextRun textRun, TextFormat formatting) {
        int cost = 0;
        if (textRun != null) {
            // 10 is the size used when the format gives none.
            int defaultSize = (formatting != null && formatting.e())
                ? formatting.i().f() : 10;
            for (int i = 0, len = textRun.b(); i < len; ++i) {
                Glyph run = textRun.a(i);
                if (run.c()) {
                    int size = defaultSize;
                    // A glyph's own format overrides the default size when it has one.
                    if (run.d() && run.j().e()) {
                        size = run.j().i().f();
                    }
                    // Cost grows with size times length, so 5 characters at size 12 cost 60.
                    cost += size * run.i().length();
                }
                if (run.b()) {
                    // Each glyph flagged by b() adds a fixed 8.
                    cost += 1 << 3;
                }
                if (run.e()) {
                    cost += run.k();
                }
            }
        }
        return cost;
    }

    /**
     * Returns an iterator on the current set of labels.
     */
    public LabelIterator getLabels() {
        // The iterator reads the current list and caches its size, so it must not be used across a
        // swap.
        return new LabelIterator(labels);
    }

    /* Internal Functions */

    /**
     * Evaluates and places labels from multiple models in priority (depth).
     */
    private boolean placeWithinBudget(long tickDeadline) {
        boolean timedOut = false;
        try {
            // Labels left in previousLabels would be neither placed nor released, so the loop
            // refuses to run.
            if (previousLabels.size() > 0) {
                throw new IllegalStateException("Cannot run labeler loop until all previous labels have "
                        + "either been copied into new label table or destroyed.");
            }

            // Place the unsorted features first, as far as the budget allows.
            while (pendingFeatures != null && pendingFeatures.hasNext() && placedCount < labelBudget) {
                addFeature(pendingFeatures.next(), null, true, true);
            }

            int tick = 0;
            // Past the budget, a batch is still read while the lowest-ranked placed label does not
            // outrank the next sorted feature.
            while ((pendingCandidates != null || sortedFeatures.hasNext()) &&
                    (placedCount < labelBudget || (
                         sortedFeatures.hasNext() && (labels.get(topLabelIndex).t()
                         <= sortedFeatures.b().b())))) {
                // Stop once the deadline has passed, after at least one
                // candidate has been evaluated.
                if (tick > 0 && Clock.nowMillis() >= tickDeadline) {
                    return true;
                }

                // If this is a new batch, then read it and sort it.
                if (pendingCandidates == null) {
                    FeatureRef feature = sortedFeatures.a();
                    batch.add(feature);
                    // A batch is every sorted feature that shares the same b() value as the first
                    // one.
                    while (sortedFeatures.hasNext() && sortedFeatures.b().b() ==
                            feature.b()) {
                        feature = sortedFeatures.a();
                        batch.add(feature);
                    }
                    Collections.sort(batch, batchOrder);
                    // An unfinished batch keeps its iterator across calls, so a timed-out pass
                    // picks up where it stopped.
                    pendingCandidates = batch.listIterator();
                }

                // This loop is run once for each candidate we evaluate, this
                // counter assures that we time out if evaluating the candidates
                // takes too long.
                while (pendingCandidates.hasNext()) {
                    if (tick++ > 0 && Clock.nowMillis() >= tickDeadline) {
                        return true;
                    }

                    // Place labels from the next prioritized sublist.
                    FeatureRef next = pendingCandidates.next();
                    // Over the budget, a candidate is placed only if it outranks the lowest-ranked
                    // placed label, which is then evicted.
                    if (placedCount < labelBudget
                            || (labels.get(topLabelIndex).t() < next.b())) {
                        addFeature(next.a(), next.c(), false, true);
                        if (placedCount > labelBudget) {
                            removeLabel(topLabelIndex);
                        }
                    } else {
                        // Leaving early drops the rest of this batch.
                        break;
                    }
                }

                // Clear out the previous batch, we are done.
                batch.clear();
                pendingCandidates = null;
            }
        } catch (RuntimeException e) {
        };
        return timedOut;
    }

    /**
     * Evaluates the topology of the feature's geometry and projection to determine
     * which type of label should be suitable, then constructs and attempts to
     * place the label for that appropriate technique.
     */
    private void addFeature(Feature f, LabelCategory category, boolean isNeeded, boolean isRemote) {
        if (isCategoryEnabled(category)) {
            Label candidate = null;
            if (f instanceof LineFeature) {
                // Generate a line label for each caption.
                LineFeature polylineFeature = (LineFeature) f;
                Polyline geometry = polylineFeature.b();
                Bounds bounds = geometry.getBounds();
                boolean isValid = query.b(bounds);
                if (isValid) {
                    Polyline projCandidate = pickBestCandidate(geometry);
                    if (projCandidate != null) {
                        // Ignore short lines.
                        final float screenSize = projCandidate.length();
                        // Lines shorter than 40 scaled units on screen get no label.
                        if (screenSize > camera.s() * camera.h() * 40) {
                            for (int i = 0, len = polylineFeature.c(); i < len; i++) {
                                // The label spans from 70% to 30% of the chosen piece, so it runs
                                // the reverse way along the line.
                                Matrix midish = projCandidate.pointAlong(0.7f);
                                Matrix midishPrime = projCandidate.pointAlong(0.3f);
                                Vec3 start = new Vec3(midish.a(), midish.b(), 0);
                                Vec3 end = new Vec3(midishPrime.a(), midishPrime.b(), 0);
                                candidate = LineLabelFactory.a(polylineFeature, i, category,
                                        start, end, isNeeded, config, camera, bitmapCache);
                                if (candidate == null) {
                                    float textSize = config.c;
                                    // Above zoom 14.5 the config.b size is used, and grows with
                                    // the extra zoom only when no higher rendered level exists.
                                    float overZoom = camera.m() - 14.5f;
                                    if (overZoom > 0) {
                                        textSize = config.b;
                                        if (!belowMaxZoom) {
                                            textSize += overZoom;
                                        }
                                    }
                                    float toScreen = textSize * camera.h();
                                    int padding = config.o ? 10 : 0;
                                    candidate = PointLabelFactory.a(polylineFeature, category,
                                            polylineFeature.a(i), projCandidate, padding, isNeeded,
                                            toScreen, config.l, config.a, camera, memoryBudget, config.q);
                                }
                                if (tryPlaceLabel(candidate)) {
                                    if (isRemote) {
                                        candidate.b(true);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (f instanceof MultiPolygonFeature) {
                MultiPolygonFeature polygonFeature = (MultiPolygonFeature) f;
                // Polygons with no rings have no geometry and never get a label.
                Polyline geometry = polygonFeature.c() != 0 ? polygonFeature.b() : null;
                Bounds bounds = geometry != null ? geometry.getBounds() : null;
                boolean isValid = (bounds != null && query.b(bounds));
                if (isValid) {
                    // Generate a point label.
                    Polyline projCandidate = pickBestCandidate(geometry);
                    if (projCandidate != null) {
                        final float minSize = Label.a(
                            polygonFeature.e(),
                            config.i,
                            config.j,
                            config.k,
                            camera.h());
                        candidate = PointLabelFactory.a(polygonFeature, category, polygonFeature.a(0), projCandidate,
                            isNeeded, minSize, config.h, config.l, camera, memoryBudget, config.q);
                    }
                }
                if (tryPlaceLabel(candidate)) {
                    if (isRemote) {
                        candidate.b(true);
                    }
                }
            } else if (f instanceof LabelFeature) {
                LabelFeature labelFeature = (LabelFeature) f;
                Vec3 anchorPoint = labelFeature.o()[0].b();

                // Copy the anchor into the scratch point.
                scratchPoint.a(anchorPoint);
                Matrix projectedPoint = scratchPoint;
                boolean isValid = false;
                if (query.a(projectedPoint)) {
                    Occupancy categoryLabeler = getLabeler(category);
                    // With no occupancy grids every point counts as free.
                    isValid = categoryLabeler != null ? !categoryLabeler.a(projectedPoint) : true;
                }

                if (isValid) {
                    // Generate a single label if it should be visible at this zoom.
                    isValid = !(labelFeature.m() > zoom) &&
                            !(labelFeature.n() > -1 && labelFeature.n() <= zoom &&
                                    !isHiddenAtZoom(labelFeature));
                }
                if (isValid) {
                    candidate = LineLabelFactory.a(labelFeature, category, isNeeded, camera, bitmapCache,
                            memoryBudget, config);
                }
                // tryPlaceLabel takes null, so a feature that was filtered out just places
                // nothing.
                if (tryPlaceLabel(candidate)) {
                    if (isRemote) {
                        candidate.b(true);
                    }
                }
            }
        }
    }

    /**
     * Returns the best candidate from a set of {@code subCandidates}. This is defined as
     * the candidate with the largest length.
     */
    private Polyline pickBestCandidate(Polyline canonical) {
        ArrayList<Polyline> subCandidates = new ArrayList<Polyline>();
        // Split the polyline into candidates with the tile projection.
        tileProjection.a(canonical, subCandidates);
        Polyline bestCandidate = null;
        int numSubCandidates = subCandidates.size();
        if (numSubCandidates == 0) {
            // No piece of the line lies within the projection, so the feature gets no label.
            bestCandidate = null;
        } else if (numSubCandidates == 1) {
            bestCandidate = subCandidates.get(0);
        } else {
            bestCandidate = subCandidates.get(0);
            float bestLength = bestCandidate.length();
            for (int idx = 1; idx < numSubCandidates; ++idx) {
                float length = subCandidates.get(idx).length();
                if (length > bestLength) {
                    bestCandidate = subCandidates.get(idx);
                    bestLength = length;
                }
            }
        }
        return bestCandidate;
    }

    /**
     * Attempts to draw a {@link Label}, which involves placing the
     * {@link Label} in the screen grid.
     *
     * @param label the {@link Label} to draw.
     * @return true if the label is drawn.
     */
    private boolean tryPlaceLabel(Label label) {
        boolean drawn = false;
        if (label != null) {
            // A label with a duplicate key only replaces the placed one if it
            // has x() set and the placed one has not.
            if (labelIndexByKey.containsKey(label.u())) {
                int index = labelIndexByKey.get(label.u());
                Label prev = labels.get(index);
                boolean newGroupLabel = prev != null && prev instanceof LineLabelFactory
                        && label instanceof LineLabelFactory
                        && ((LineLabelFactory) label).x()
                        && !((LineLabelFactory) prev).x();
                if (!newGroupLabel) {
                    label.c(renderContext);
                    return false;
                }
                removeLabel(index);
            }

            // Prepare to place the label.
            label.a(camera, renderContext);

            // Move the label on while it is blocked or occluded.
            boolean occluded = isBlockedByLabeler(label) || isOccluded(label);
            // b() moves the label to its next position and returns false when none is left; each
            // new position is checked again.
            while (occluded && label.b(camera, renderContext)) {
                // Check the grid every time we move the label.
                if (isBlockedByLabeler(label) || isOccluded(label)) {
                    continue;
                }
                occluded = false;
            }

            // Release the label if no position was free.
            if (occluded) {
                label.c(renderContext);
            } else {
                addLabel(label);
                drawn = true;
            }
        }
        return drawn;
    }

    /**
     * Determines if the given label is occluded by labels in the placer's
     * "labels" buffer. Placed labels that lose against the given label are
     * removed.
     *
     * @param label the label to occlude against.
     * @return true if the label is occluded.
     */
    private boolean isOccluded(Label label) {
        final int labelRank = label.t();
        final boolean isLabelSegmented = label.w();
        final LabelAnchor anchor = label.p();
        final Bounds screenBounds = anchor.a();

        for (int i = 0, len = labels.size(); i < len; i++) {
            Label placedLabel = labels.get(i);
            if (placedLabel != null) {
                // Removed slots are null and skipped, and the loop may null out entries as it
                // runs.
                final FeatureKey featureId = label.v().a();
                final FeatureKey placedLabelId = placedLabel.v().a();
                final boolean hasFeatureId = featureId != null && placedLabelId != null;
                // Only typed keys that differ from the default key are matched, so untyped labels
                // never count as the same feature.
                final boolean featureMatches = hasFeatureId
                        // The feature ids are typed label keys and not the
                        // default key.
                        && featureId instanceof TypedLabelKey
                        && placedLabelId instanceof TypedLabelKey
                        && !FeatureKey.DEFAULT_KEY.equals(featureId)
                        && featureId.equals(placedLabelId);
                if (featureMatches) {
                    // Labels of the same feature: the greater r() wins.
                    if (label.r() > placedLabel.r()) {
                        removeLabel(i);
                        continue;
                    } else if (label.r() < placedLabel.r()) {
                        // The placed label wins.
                        return true;
                    }
                }

                // The labels overlap.
                final LabelAnchor anchor2 = placedLabel.p();
                // A cheap bounds test runs first, then the exact anchor test.
                if (anchor2.a().a(screenBounds) &&
                        anchor2.a(anchor)) {
                    final boolean isPlacedLabelSegmented = placedLabel.w();
                    boolean shouldReplaceLabel;
                    if (isLabelSegmented != isPlacedLabelSegmented) {
                        // Segmented beats not.
                        shouldReplaceLabel = isLabelSegmented;
                    } else {
                        // Greater rank beats lower or equal.
                        shouldReplaceLabel = labelRank > placedLabel.t();
                    }
                    if (shouldReplaceLabel) {
                        removeLabel(i);
                        continue;
                    }
                    // We can stop trying to add this label.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds the {@code label} to the set of placed labels.
     */
    private void addLabel(Label label) {
        if (isCountable(label)) {
            placedCount++;
            // The top index points to the countable label with the lowest t(), the first one
            // evicted when over the budget.
            if (topLabelIndex < 0 ||
                    label.t() < labels.get(topLabelIndex).t()) {
                topLabelIndex = labels.size();
            }
        }
        labels.add(label);
        // Stores the index of the slot just appended, which stays valid because removals null out
        // slots instead of shifting them.
        labelIndexByKey.put(label.u(), labels.size() - 1);
    }

    /**
     * Removes the label at the given index in the placed labels set.
     */
    private void removeLabel(int index) {
        Label label = labels.get(index);
        if (isCountable(label)) {
            placedCount--;
        }
        label.c(renderContext);

        // Remove the label.
        labels.set(index, null);
        labelIndexByKey.remove(label.u());

        // Only removing the top label needs a linear rescan; if no countable label remains the
        // index stays -1.
        if (index == topLabelIndex) {
            // Recompute the top label index.
            topLabelIndex = -1;
            int topRank = Integer.MAX_VALUE;
            for (int i = 0; i < labels.size(); i++) {
                Label l = labels.get(i);
                if (l != null && l.t() < topRank &&
                        isCountable(l)) {
                    topRank = l.t();
                    topLabelIndex = i;
                }
            }
        }
    }

    /**
     * Returns true if the given label counts toward the label budget, false if it can be added beyond it.
     */
    private boolean isCountable(Label label) {
        boolean countsTowardsTotal;
        // Small labels and labels of categories where b() is set never count toward the budget.
        if (label.o() < sizeThreshold) {
            countsTowardsTotal = false;
        } else {
            LabelCategory category = label.q();
            countsTowardsTotal = (category == null || !category.b());
        }
        return countsTowardsTotal;
    }

    /**
     * By swapping out the buffers we are making the labels in the current
     * frame available for later reuse.
     */
    private void swapBuffers() {
        // When dirty, the current labels are dropped before the swap, so previousLabels comes out
        // empty and nothing carries over.
        if (dirty) {
            int numLabels = labels.size();
            for (int i = 0; i < numLabels; ++i) {
                Label label = labels.get(i);
                if (label != null) {
                    label.c(renderContext);
                }
            }
            labels.clear();
            topLabelIndex = -1;
            dirty = false;
            needsRelayout = false;
            forceRelayout = false;
        }

        // Swap the old and current label lists in-place instead of copying.
        ArrayList<Label> tempArray = previousLabels;
        // The lists swap, and the new current list is the old previous one, which callers have
        // already cleared.
        previousLabels = labels;
        labels = tempArray;

        int tempIndex = previousTopIndex;
        previousTopIndex = topLabelIndex;
        topLabelIndex = tempIndex;

        // Reset label counter and key index.
        placedCount = 0;
        // The count and key map describe only the current list, so both start empty after a swap.
        labelIndexByKey.clear();
    }

    /**
     * Returns true if the given category is enabled.
     *
     * @param category check enabled status of the given category.
     * @return true if the category is enabled.
     */
    private boolean isCategoryEnabled(LabelCategory category) {
        // A null category is always enabled.
        return category == null || enabledCategories.contains(category);
    }

    /**
     * Returns true if the given label is blocked by the labeler depending on the
     * label's category.
     *
     * @param label the label to block.
     * @return true if the label is blocked by the labeler depending on the
     *         label's category.
     */
    private boolean isBlockedByLabeler(Label label) {
        Occupancy labeler = getLabeler(label.q());
        return labeler == null ? false : labeler.a(label.p());
    }

    /**
     * Retrieves the appropriate Occupancy for the given {@link LabelCategory}.
     *
     * @param category the category to be matched.
     * @return the matching {@link Occupancy} object, or {@code null} if there
     *     are no label categories.
     */
    private Occupancy getLabeler(LabelCategory category) {
        if (labelerByCategory.isEmpty()) {
            return null;
        }
        LabelCategory key = category == null ? DEFAULT_KEY : category;
        Occupancy labeler = labelerByCategory.get(key);
        // Categories without their own grid fall back to the default grid.
        if (labeler == null) {
            labeler = labelerByCategory.get(DEFAULT_KEY);
        }
        return labeler;
    }
}

/*
 * Places point labels for one frame with LabelPlacer and collects the names of the labels it
 * keeps. The place helper puts a LabelFeature at a given x on the y = 0 line, with text of a given
 * size, inside a FeatureRef of a given rank. startFrame takes the camera, the frame bounds and the
 * features, and getLabels then iterates over the labels that were placed.
 */
package com.google.android.m4b.maps.label;

import com.google.android.m4b.maps.bk.Label;
import com.google.android.m4b.maps.camera.FeatureConsumer;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.Bounds;
import com.google.android.m4b.maps.geometry.FrameState;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.geometry.Vec3;
import com.google.android.m4b.maps.keys.FeatureKey;
import com.google.android.m4b.maps.model.Glyph;
import com.google.android.m4b.maps.model.LabelFeature;
import com.google.android.m4b.maps.model.TextFormat;
import com.google.android.m4b.maps.model.TextRun;
import com.google.android.m4b.maps.model.TileInfo;
import com.google.android.m4b.maps.polyline.RenderContext;
import com.google.android.m4b.maps.style.StyleCache;
import com.google.android.m4b.maps.viewpoint.CameraState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

/**
 * Point labels placed in a frame: the larger of two that overlap wins, and one outside the frame
 * is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelPlacerTest {
    private static FeatureRef place(String name, int x, int textSize, int rank) {
        TextRun text = new TextRun(new Glyph(name, new TextFormat(textSize)));
        // The feature key and the glyph text are both the name, so a placed label can be
        // identified by that string.
        return new FeatureRef(new LabelFeature(new FeatureKey(name), new Vec3(x, 0, 0), new TextFormat(textSize), text, null, 0, -1, 15),
                rank, null);
    }

    @Test
    public void overlappingLabelsKeepTheLargerAndTheFrameKeepsTheRest() {
        Camera camera = new Camera(1000, 1000);
        // The camera is centred on world point (0,0) at zoom 15.
        camera.setState(new CameraState(new Matrix(0, 0), 15, 0, 0, 0));
        // At zoom 15 a pixel is 128 world units: the 1000-pixel view spans 64000 each way.
        FrameState frame = new FrameState(new Bounds(new Matrix(-64000, -64000), new Matrix(64000, 64000)));
        LabelPlacer placer = new LabelPlacer(new LabelConfig(), new RenderContext(null), 10, new StyleCache());
        // Station (size 14) and Main (size 12) are 200 world units apart, under 2 pixels at 128
        // units a pixel, so they collide and only the larger Station stays; Park at 20000 is about
        // 156 pixels right and clear; Harbour at 200000 lies outside the ±64000 frame.
        placer.startFrame(camera, frame, 15, Collections.emptyIterator(),
                new FeatureConsumer(Arrays.asList(place("Station", 0, 14, 9), place("Main", 200, 12, 5),
                        place("Park", 20000, 12, 4), place("Harbour", 200000, 12, 8))),
                Collections.emptySet(), Collections.emptySet(), Collections.emptyMap(), 21, TileInfo.DENSITY_SCALED_BASE);

        Set<String> placed = new HashSet<>();
        for (LabelIterator labels = placer.getLabels(); labels.hasNext(); ) {
            Label label = labels.nextLabel();
            // The label's name is read back as a string to compare with the names given to place.
            placed.add(label.v().a().toString());
        }
        // Only Station and Park remain: Main lost the overlap and Harbour lay outside the frame.
        assertEquals(new HashSet<>(Arrays.asList("Station", "Park")), placed);
    }
}

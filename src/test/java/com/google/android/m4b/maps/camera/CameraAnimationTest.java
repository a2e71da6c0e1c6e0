/*
 * Animates a CameraController on a 1080×1920 camera towards a target state, advancing
 * Robolectric's shadow clock to sample the move halfway and again after it ends. Each update call
 * copies the controller's current state into the camera and returns flags: value 2 is set while
 * the move runs, and the result is 0 once the camera is still.
 */
package com.google.android.m4b.maps.camera;

import android.os.SystemClock;

import com.google.android.m4b.maps.camera2.ProjectionFactory;
import com.google.android.m4b.maps.camera3.Camera;
import com.google.android.m4b.maps.geometry.Matrix;
import com.google.android.m4b.maps.viewpoint.CameraState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;

/**
 * The camera controller's animated move, advanced frame by frame over its duration.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraAnimationTest {
    @Test
    public void anAnimatedMoveEasesToItsTargetAndEndsThere() {
        CameraController controller = new CameraController((ProjectionFactory) null);
        Camera camera = new Camera(1080, 1920);
        controller.update(camera);
        CameraState target = new CameraState(new Matrix(1 << 20, -(1 << 20)), 12, 30, 90, 0);
        controller.animateTo(target, 1000, 1000, 0);

        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // Halfway through, the update result has bit 2 set.
        assertEquals(2, controller.update(camera) & 2);
        // Half the time is half the way on the cosine ease.
        assertEquals(1 << 19, controller.getCurrentState().getCenter().getX(), 1);
        // (1 - cos(π·0.5)) / 2 = 0.5, so x is halfway from 0 to 1<<20 and the zoom halfway from 2
        // to 12, and update has copied that zoom into the camera.
        assertEquals(7f, controller.getCurrentState().getZoom(), 1e-3f);
        assertEquals(7f, camera.getZoom(), 1e-3f);

        // 600 ms more makes 1100 ms, past the end of the move, so the state lands exactly on the
        // target with no leftover easing.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        controller.update(camera);
        assertEquals(target, controller.getCurrentState());
        assertEquals(12f, camera.getZoom(), 0f);
        // The frame after the end reports the camera still.
        assertEquals(0, controller.update(camera));
    }
}

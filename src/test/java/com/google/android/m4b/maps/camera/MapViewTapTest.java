package com.google.android.m4b.maps.camera;

import android.content.Context;
import android.widget.TextView;

import com.google.android.m4b.maps.bp.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Taps on the map view with no overlay that takes them reach the app's map click listener at the
 * world point under the finger.
 */
@RunWith(RobolectricTestRunner.class)
public class MapViewTapTest {
    @Test
    public void tapsAndLongPressesReachTheClickListenerAtThePointTapped() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> untaken = new ArrayList<>();
        af view = new af(new com.google.android.m4b.maps.bn.ap(context), new TextView(context), () -> untaken.add("tap"),
                new com.google.android.m4b.maps.camera2.dt(), new com.google.android.m4b.maps.be.l(), null, false);
        cl controller = new cl();
        // The camera is set before the view is attached to the controller.
        controller.a(new com.google.android.m4b.maps.bh.b(new e(1 << 20, 1 << 21), 10, 0, 0));
        view.a(controller);
        // Laid out 1000 by 800, so the middle is (500, 400), where the first event lands.
        view.layout(0, 0, 1000, 800);
        List<String> clicks = new ArrayList<>();
        view.a(new ah() {
            @Override
            public void a(e point) {
                clicks.add("long " + point.x + "," + point.y);
            }

            @Override
            public void b(e point) {
                clicks.add("tap " + point.x + "," + point.y);
            }
        });

        view.c(500, 400);
        // At zoom 10 a pixel is 4096 world units; 100 pixels right and 100 up of the middle.
        view.d(600, 300);
        assertEquals(2, clicks.size());
        // The centre world point, 1048576 and 2097152.
        assertEquals("tap " + (1 << 20) + "," + (1 << 21), clicks.get(0));
        // 100 pixels × 4096 = 409600 added on each axis. World y grows upward here, while screen y
        // grows downward.
        assertEquals("long " + ((1 << 20) + 409600) + "," + ((1 << 21) + 409600), clicks.get(1));
        // The runnable given to the constructor must run exactly once.
        assertEquals(1, untaken.size());
    }
}

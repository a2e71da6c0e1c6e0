/*
 * Drives CameraUpdateFactory2 through its binder transact method as a remote caller would: each
 * request parcel starts with the delegate's interface token and then carries the arguments for the
 * code. The reply holds an exception slot and then a strong binder, which call wraps as a
 * CameraUpdate and applies to a GoogleMap so the test can read the resulting camera position.
 */
package com.google.android.m4b.maps;

import android.os.Parcel;
import android.view.View;

import com.google.android.m4b.maps.camera2.CameraUpdateFactory2;
import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.LatLngBounds;
import com.google.android.m4b.maps.remote.ParcelHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The camera-update factory reached through its binder codes: each code reads its arguments in
 * order and replies with a wrapped update that a map applies.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraUpdateBinderTest {
    private final CameraUpdateFactory2 factory = new CameraUpdateFactory2();
    private final GoogleMap map = new GoogleMap(new View(RuntimeEnvironment.getApplication()));

    private Parcel request() {
        Parcel data = Parcel.obtain();
        // Every request starts with this interface token, ahead of its arguments.
        data.writeInterfaceToken("com.google.android.m4b.maps.internal.ICameraUpdateFactoryDelegate");
        return data;
    }

    private boolean call(int code, Parcel data) throws Exception {
        // Rewinds the parcel so transact reads from the first byte written.
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        // A false return means the factory did not handle the code; nothing is read from the reply
        // or applied to the map then.
        if (!factory.transact(code, data, reply, 0))
            return false;
        reply.setDataPosition(0);
        // readException throws if the factory reported an exception, and it must come before the
        // binder is read because it consumes the reply's leading slot.
        reply.readException();
        map.moveCamera(new CameraUpdate(com.google.android.m4b.maps.lifecycle.ObjectWrapperStub.asInterface(reply.readStrongBinder())));
        return true;
    }

    @Test
    public void codesReadTheirArgumentsInOrder() throws Exception {
        Parcel zoom = request();
        ParcelHelper.writeParcelable(zoom, new LatLng(49.28, -123.12));
        zoom.writeFloat(14f);
        // Code 9 reads a LatLng and then a zoom float, in that order.
        call(9, zoom);
        assertEquals(new LatLng(49.28, -123.12), map.getCameraPosition().target);
        assertEquals(14f, map.getCameraPosition().zoom, 0f);

        Parcel bounds = request();
        ParcelHelper.writeParcelable(bounds, new LatLngBounds(new LatLng(49.2, -123.3515625), new LatLng(49.3, -123.0)));
        // 512 pixels across less the padding, for a box 1/1024 of the world wide: zoom 11.
        bounds.writeInt(532);
        // After the 532 width come 600 and the padding of 10, which leaves 532 - 2·10 = 512 pixels
        // across.
        bounds.writeInt(600);
        bounds.writeInt(10);
        call(11, bounds);
        // The longitude is the exact midpoint, (-123.3515625 + -123.0) / 2 = -123.17578125, while
        // the latitude is only near 49.25 because the map's projection is not linear in latitude.
        assertEquals(-123.17578125, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(49.25, map.getCameraPosition().target.latitude, 1e-3);
        assertEquals(11f, map.getCameraPosition().zoom, 1e-3f);

        // Code 12 with no arguments is not handled, so call returns false.
        assertFalse(call(12, request()));
    }
}

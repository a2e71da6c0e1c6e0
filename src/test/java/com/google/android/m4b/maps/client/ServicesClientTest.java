/*
 * Checks two parts of the map client. Parcelable values written to a Parcel and read back through
 * their CREATOR must keep their fields. LifecycleHelper must hold lifecycle calls made before its
 * delegate exists and replay them once the callback from createDelegate delivers one. The
 * lifecycle test keeps each callback it is handed and calls it itself, so the test decides when
 * the delegate arrives. Delegate records every call by name so the replayed order can be compared.
 */
package com.google.android.m4b.maps.client;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.m4b.maps.api.Scope;
import com.google.android.m4b.maps.common.Feature;
import com.google.android.m4b.maps.lifecycle.DelegateCallback;
import com.google.android.m4b.maps.lifecycle.LifecycleDelegate;
import com.google.android.m4b.maps.lifecycle.LifecycleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

/**
 * The services client's parcels, read back field by field, and the lifecycle calls held until the
 * map's delegate exists.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesClientTest {
    /**
     * Writes the value, rewinds the parcel to position 0 and reads it back through the given
     * creator; without the rewind the read would start after the written data.
     */
    private static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void parcelsAreReadBackFieldByField() {
        ServiceRequest request = new ServiceRequest(7);
        request.callingPackage = "digital.dispatch.mobilebooker";
        request.scopes = new Scope[]{new Scope("profile")};
        request.account = new Account("rider@example.com", "com.example");
        request.features = new Feature[]{new Feature("maps", 2)};
        ServiceRequest read = roundTrip(request, ServiceRequest.CREATOR);
        // The request was built with 7, which comes back as serviceId, while versionCode comes
        // back as 3.
        assertEquals(3, read.versionCode);
        assertEquals(7, read.serviceId);
        assertEquals("digital.dispatch.mobilebooker", read.callingPackage);
        assertArrayEquals(request.scopes, read.scopes);
        assertEquals(request.account, read.account);
        assertEquals(1, read.features.length);
        // extras was never set on the request, so it reads back as null.
        assertNull(read.extras);

        com.google.android.m4b.maps.e.a account = com.google.android.m4b.maps.e.a.a("{\"id\":\"1\",\"email\":\"rider@example.com\","
                + "\"expirationTime\":\"1700000000\",\"obfuscatedIdentifier\":\"x1\",\"grantedScopes\":[\"profile\",\"email\"]}");
        // The read-back value must be a separate object that still compares equal to the one
        // written.
        com.google.android.m4b.maps.e.a back = roundTrip(account, com.google.android.m4b.maps.e.a.CREATOR);
        assertNotSame(account, back);
        assertEquals(account, back);
    }

    /**
     * Appends the name of each lifecycle call to calls; save-state and low-memory calls are not
     * recorded, and onCreateView returns a new empty View built from the inflater's context.
     */
    private static final class Delegate implements LifecycleDelegate {
        final List<String> calls = new ArrayList<>();

        @Override public void onInflate(android.app.Activity activity, Bundle attributes, Bundle saved) { calls.add("inflate"); }
        @Override public void onCreate(Bundle saved) { calls.add("create"); }
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
            calls.add("createView");
            return new View(inflater.getContext());
        }
        @Override public void onStart() { calls.add("start"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onStop() { calls.add("stop"); }
        @Override public void onDestroyView() { calls.add("destroyView"); }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onSaveInstanceState(Bundle out) { }
        @Override public void onLowMemory() { }
    }

    @Test
    public void lifecycleCallsWaitForTheDelegateAndStopDropsTheResume() {
        // Holds the callbacks passed to createDelegate; no delegate exists until the test calls
        // one of them.
        final List<DelegateCallback<Delegate>> asked = new ArrayList<>();
        LifecycleHelper<Delegate> helper = new LifecycleHelper<Delegate>() {
            @Override
            protected void createDelegate(DelegateCallback<Delegate> callback) {
                asked.add(callback);
            }
        };
        // create, createView, start, resume, stop and a second start all happen before any
        // delegate exists.
        helper.onCreate(null);
        FrameLayout frame = (FrameLayout) helper.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
        // Even before the delegate exists, the returned FrameLayout holds one child, and it still
        // holds exactly one after the delegate arrives.
        assertEquals(1, frame.getChildCount());
        helper.onStart();
        helper.onResume();
        helper.onStop();
        helper.onStart();
        Delegate delegate = new Delegate();
        // The replay brings the delegate only to the last state asked for, started: create,
        // createView and one start, with no resume or stop, because the stop cancelled the resume
        // before it.
        asked.get(0).onDelegateCreated(delegate);
        assertEquals(Arrays.asList("create", "createView", "start"), delegate.calls);
        assertEquals(1, frame.getChildCount());
        // With the delegate in place, later calls go straight through and are recorded in the
        // order made.
        helper.onResume();
        helper.onStop();
        assertEquals(Arrays.asList("create", "createView", "start", "resume", "stop"), delegate.calls);
    }
}

/*
 * Stand-in for a missing part of the map SDK: the base of parcelables written by SafeParcelWriter.
 */
package com.google.android.m4b.maps.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

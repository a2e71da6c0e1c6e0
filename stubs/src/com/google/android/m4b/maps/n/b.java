/*
 * Stand-in for a missing part of the map SDK: the safe-parcel ParseException under its short name.
 */
package com.google.android.m4b.maps.n;

import android.os.Parcel;

import com.google.android.m4b.maps.safeparcel.ParseException;

public final class b extends ParseException {
    public b(String message, Parcel parcel) {
        super(message, parcel);
    }
}

/*
 * Stand-in for a missing part of the map SDK: a parcel that does not hold what its headers say.
 */
package com.google.android.m4b.maps.safeparcel;

import android.os.Parcel;

public class ParseException extends RuntimeException {
    public ParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}

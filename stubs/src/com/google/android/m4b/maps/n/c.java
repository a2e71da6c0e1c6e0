/*
 * Stand-in for a missing part of the map SDK: the safe-parcel writer under its short names; the
 * writing is SafeParcelWriter's.
 */
package com.google.android.m4b.maps.n;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.m4b.maps.safeparcel.SafeParcelWriter;

import java.util.List;

public final class c {
    private c() {
    }

    public static int a(Parcel parcel) {
        return SafeParcelWriter.beginObject(parcel);
    }

    public static void a(Parcel parcel, int start) {
        SafeParcelWriter.finishObject(parcel, start);
    }

    public static void a(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void a(Parcel parcel, int id, List<T> value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }
}

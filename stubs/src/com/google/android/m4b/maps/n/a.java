/*
 * Stand-in for a missing part of the map SDK: the safe-parcel reader under its short names; the
 * reading is SafeParcelReader's.
 */
package com.google.android.m4b.maps.n;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.m4b.maps.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class a {
    private a() {
    }

    public static int a(Parcel parcel) {
        return SafeParcelReader.readObjectHeader(parcel);
    }

    public static void b(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static boolean c(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int e(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long g(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static String k(Parcel parcel, int header) {
        return SafeParcelReader.readString(parcel, header);
    }

    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.readParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.readTypedList(parcel, header, creator);
    }
}

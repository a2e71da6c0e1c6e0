/*
 * Stand-in for a missing part of the map SDK: reads what SafeParcelWriter wrote, a field at a time;
 * an empty field reads as null.
 */
package com.google.android.m4b.maps.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /**
     * Returns where the object ends.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != SafeParcelWriter.OBJECT_HEADER)
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        if (size < 0 || start + size > parcel.dataSize())
            throw new ParseException("Size read is invalid start=" + start + " end=" + (start + size), parcel);
        return start + size;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // This stub reads the size but does not check it, unlike the Play services
        // SafeParcelReader, which throws ParseException when an int field's size is not 4.
        size(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        // As with readInt, the size is not checked here, while the Play services reader throws
        // ParseException unless a long field's size is 8.
        size(parcel, header);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    /**
     * The end of the field, or -1 when it is empty.
     */
    private static int end(Parcel parcel, int header) {
        int size = size(parcel, header);
        return size == 0 ? -1 : parcel.dataPosition() + size;
    }

    private static <T> T done(Parcel parcel, int end, T value) {
        parcel.setDataPosition(end);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        int end = end(parcel, header);
        return end < 0 ? null : done(parcel, end, parcel.readString());
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int end = end(parcel, header);
        return end < 0 ? null : done(parcel, end, parcel.readBundle(SafeParcelReader.class.getClassLoader()));
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int end = end(parcel, header);
        return end < 0 ? null : done(parcel, end, parcel.readStrongBinder());
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = end(parcel, header);
        return end < 0 ? null : done(parcel, end, creator.createFromParcel(parcel));
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = end(parcel, header);
        return end < 0 ? null : done(parcel, end, parcel.createTypedArray(creator));
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = end(parcel, header);
        return end < 0 ? null : done(parcel, end, parcel.createTypedArrayList(creator));
    }
}

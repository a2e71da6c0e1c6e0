/*
 * Stand-in for a missing part of the map SDK: a package a sign-in is delegated to.
 */
package com.google.android.m4b.maps.f;

import android.os.Parcel;
import android.os.Parcelable;

public final class b implements Parcelable {
    public static final Creator<b> CREATOR = new Creator<b>() {
        @Override
        public b createFromParcel(Parcel in) {
            return new b(in.readString());
        }

        @Override
        public b[] newArray(int size) {
            return new b[size];
        }
    };

    private final String packageName;

    public b(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
    }
}

/*
 * Stand-in for a missing part of the map SDK: an access scope of an account, by name.
 */
package com.google.android.m4b.maps.j;

import android.os.Parcel;
import android.os.Parcelable;

public final class z implements Parcelable {
    public static final Creator<z> CREATOR = new Creator<z>() {
        @Override
        public z createFromParcel(Parcel in) {
            return new z(in.readString());
        }

        @Override
        public z[] newArray(int size) {
            return new z[size];
        }
    };

    private final String name;

    public z(String name) {
        this.name = name;
    }

    public String a() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof z && ((z) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
    }
}

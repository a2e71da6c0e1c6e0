/*
 * Stand-in for a missing part of the map SDK: the safe-parcelable base under its short name.
 */
package com.google.android.m4b.maps.n;

import com.google.android.m4b.maps.safeparcel.AbstractSafeParcelable;

public abstract class d extends AbstractSafeParcelable {
}

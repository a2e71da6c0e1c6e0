/*
 * Stand-in for a missing part of the map SDK: loads map styles.
 */
package com.google.android.m4b.maps.be;

public final class k {
}

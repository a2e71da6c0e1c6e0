/*
 * Stand-in for a missing part of the map SDK: the listener of the fetch tracker the map initializer makes.
 */
package com.google.android.m4b.maps.ap;

final class i {
}

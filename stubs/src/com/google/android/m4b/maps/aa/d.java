/*
 * Stand-in for a missing part of the map SDK: a task: the result or the failure it ends with.
 */
package com.google.android.m4b.maps.aa;

public final class d<T> {
    T result;
    Exception exception;
    boolean complete;
}

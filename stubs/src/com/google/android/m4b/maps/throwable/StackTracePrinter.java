/*
 * Stand-in for a missing part of the map SDK: how a throwable's stack trace is printed.
 */
package com.google.android.m4b.maps.throwable;

abstract class StackTracePrinter {
    public abstract void printStackTrace(Throwable t);
}

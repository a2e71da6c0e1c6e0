/*
 * Stand-in for a missing part of the map SDK: the object wrapper that ObjectWrapper makes, the same
 * thing as the dynamic one.
 */
package com.google.android.m4b.maps.lifecycle;

public interface IObjectWrapper extends com.google.android.m4b.maps.dynamic.IObjectWrapper {
}

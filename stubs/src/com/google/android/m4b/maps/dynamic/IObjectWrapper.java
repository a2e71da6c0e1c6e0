/*
 * Stand-in for a missing part of the map SDK: a binder that carries an object, as the camera-update
 * factory returns it.
 */
package com.google.android.m4b.maps.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}

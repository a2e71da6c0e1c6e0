/*
 * Wraps a native request pointer without owning it; the constructor stores only the pointer, and
 * getCPtr maps a null wrapper to 0.
 */
package com.google.maps.gmm.render.photo.api;

public class ConnectivityRequest {
  private boolean swigCMemOwn = false;
  private long swigCPtr;

  protected ConnectivityRequest(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectivityRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

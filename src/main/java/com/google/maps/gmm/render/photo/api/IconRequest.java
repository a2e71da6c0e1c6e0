/*
 * Wraps a native icon request pointer without owning it; getCPtr maps a null wrapper to 0.
 */
package com.google.maps.gmm.render.photo.api;

public class IconRequest {
  private boolean swigCMemOwn = false;
  private long swigCPtr;

  protected IconRequest(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IconRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Wraps a native task pointer without owning it; getCPtr maps null to 0.
 */
package com.google.maps.gmm.render.photo.api;

public class Task {
  private boolean swigCMemOwn = false;
  private long swigCPtr;

  protected Task(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Task obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Wraps a native handle that it counts as owned, since swigCMemOwn starts true; because delete is
 * private, the native object is freed only from finalize, and zeroing the pointer keeps that to a
 * single free.
 */
package com.google.maps.gmm.render.photo.api;

public class PhotoHandle {
  private boolean swigCMemOwn = true;
  private long swigCPtr;

  protected PhotoHandle(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PhotoHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  private synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RendererSwigJNI.delete_PhotoHandle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}

/*
 * Java wrapper for a native icon service, registered as a director so native code can reach
 * request and cancel on Java subclasses. request forwards the native pointer of the request, and
 * cancel forwards the bytes from v() on the IconSource, or null. delete frees the native object
 * only when owned.
 */
package com.google.maps.gmm.render.photo.api;

public class IconService {
  protected IconService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IconService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IconServiceSwigJNI.delete_IconService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public  void request(IconRequest x0) {
    IconServiceSwigJNI.IconService_request(swigCPtr, this, IconRequest.getCPtr(x0), x0);
  }

  public  void cancel(IconSource x0) {
    IconServiceSwigJNI.IconService_cancel(swigCPtr, this, x0 == null ? null : x0.v());
  }
  
  public IconService() {
    this(IconServiceSwigJNI.new_Service(), true);
    IconServiceSwigJNI.IconService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  private boolean swigCMemOwn;
  private long swigCPtr;
}

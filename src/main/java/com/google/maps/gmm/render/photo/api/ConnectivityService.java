/*
 * Java wrapper for a native service, built as a director so native code can call request and
 * cancel on Java subclasses. request passes the request's native pointer, and cancel passes the
 * bytes from v() on the message, or null for a null message. delete frees the native object only
 * when owned and zeroes the pointer, so repeated calls do nothing.
 */
package com.google.maps.gmm.render.photo.api;

public class ConnectivityService {
  protected ConnectivityService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConnectivityService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ConnectivityServiceSwigJNI.delete_ConnectivityService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public  void request(ConnectivityRequest x0) {
    ConnectivityServiceSwigJNI.ConnectivityService_request(swigCPtr, this, ConnectivityRequest.getCPtr(x0), x0);
  }

  public  void cancel(AreaConnectivityRequest x0) {
    ConnectivityServiceSwigJNI.ConnectivityService_cancel(swigCPtr, this, x0 == null ? null : x0.v());
  }
  
  public ConnectivityService() {
    this(ConnectivityServiceSwigJNI.new_Service(), true);
    ConnectivityServiceSwigJNI.ConnectivityService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  private boolean swigCMemOwn;
  private long swigCPtr;
}

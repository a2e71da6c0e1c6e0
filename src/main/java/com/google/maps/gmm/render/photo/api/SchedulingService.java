/*
 * Java wrapper for a native scheduling service, registered as a director so native code can call
 * scheduleTask on Java subclasses; scheduleTask forwards the task's native pointer, or 0 for null.
 * delete frees the native object only when owned, then zeroes the pointer so repeated calls do
 * nothing.
 */
package com.google.maps.gmm.render.photo.api;

public class SchedulingService {
  protected SchedulingService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SchedulingService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SchedulingServiceSwigJNI.delete_SchedulingService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public  void scheduleTask(Task x0) {
    SchedulingServiceSwigJNI.SchedulingService_scheduleTask(swigCPtr, this, Task.getCPtr(x0), x0);
  }
  
  public SchedulingService() {
    this(SchedulingServiceSwigJNI.new_SchedulingService(), true);
    SchedulingServiceSwigJNI.SchedulingService_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  private boolean swigCMemOwn;
  private long swigCPtr;
}

/*
 * Java side of a native callback object, holding the native pointer and an ownership flag. The
 * public constructor allocates the native object and registers this instance as its director, so
 * native code can call onComplete on Java subclasses.
 */
package com.google.maps.gmm.render.photo.api;

public class Callback {
  protected Callback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees the native object only if this wrapper owns it, then zeroes the pointer so finalize
    // and later calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RendererSwigJNI.delete_Callback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }


  public  void onComplete(int x0, PhotoHandle x1) {
    // A plain Callback calls the native method directly, while a subclass uses the explicit
    // variant, so the base native code runs without being sent back through the director.
    if (getClass() == Callback.class) RendererSwigJNI.Callback_onComplete(swigCPtr, this, x0, PhotoHandle.getCPtr(x1), x1); else RendererSwigJNI.Callback_onCompleteSwigExplicitCallback(swigCPtr, this, x0, PhotoHandle.getCPtr(x1), x1);
  }
  
  public Callback() {
    this(RendererSwigJNI.new_Callback(), true);
    RendererSwigJNI.Callback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  private boolean swigCMemOwn;
  private long swigCPtr;
}

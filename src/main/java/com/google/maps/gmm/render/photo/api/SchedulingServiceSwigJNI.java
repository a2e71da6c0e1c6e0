/*
 * Native bindings for SchedulingService; loading the class first runs swig_module_init.
 */
package com.google.maps.gmm.render.photo.api;

public class SchedulingServiceSwigJNI {
  static {
    swig_module_init();
  }

  /**
   * Called from native code; a zero pointer becomes null, and any other pointer is wrapped as a
   * Task without taking ownership.
   */
  public static void SwigDirector_SchedulingService_scheduleTask(SchedulingService self, long cPtr) {
    self.scheduleTask(cPtr == 0 ? null : new Task(cPtr, false));
  }

  public final static native void SchedulingService_director_connect(SchedulingService obj, long cPtr, boolean mem_own, boolean weak_global);
  public final static native void SchedulingService_scheduleTask(long jarg1, SchedulingService jarg1_, long jarg2, Task jarg2_);
  public final static native long new_SchedulingService();
  public final static native void delete_SchedulingService(long jarg1);
  private final static native void swig_module_init();
}

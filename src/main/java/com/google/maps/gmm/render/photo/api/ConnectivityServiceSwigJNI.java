/*
 * Native bindings for ConnectivityService; loading the class runs swig_module_init before any
 * other native method here is used.
 */
package com.google.maps.gmm.render.photo.api;

public class ConnectivityServiceSwigJNI {
  static {
    swig_module_init();
  }

  /**
   * Called from native code: a zero pointer becomes null, and any other pointer is wrapped without
   * taking ownership.
   */
  public static void SwigDirector_ConnectivityService_request(ConnectivityService self, long cPtr) {
    self.request(cPtr == 0 ? null : new ConnectivityRequest(cPtr, false));
  }

  /**
   * Called from native code with encoded bytes, which are parsed into an AreaConnectivityRequest
   * before they reach cancel.
   */
  public static void SwigDirector_ConnectivityService_cancel(ConnectivityService self, byte[] data) {
    new AreaConnectivityRequestParser();
    self.cancel(AreaConnectivityRequestParser.parse(data));
  }

  public final static native void ConnectivityService_director_connect(ConnectivityService obj, long cPtr, boolean mem_own, boolean weak_global);
  public final static native void ConnectivityService_request(long jarg1, ConnectivityService jarg1_, long jarg2, ConnectivityRequest jarg2_);
  public final static native void ConnectivityService_cancel(long jarg1, ConnectivityService jarg1_, byte[] jarg2);
  public final static native long new_Service();
  public final static native void delete_ConnectivityService(long jarg1);
  private final static native void swig_module_init();
}

/*
 * Stand-in for a missing part of the map SDK: the icon service's JNI entry points. No native library exists here, so nothing calls them at run time.
 */
package com.google.maps.gmm.render.photo.api;

public class IconServiceSwigJNI {
    public final static native void IconService_director_connect(IconService obj, long cPtr, boolean memOwn, boolean weakGlobal);

    public final static native void IconService_request(long jarg1, IconService jarg1_, long jarg2, IconRequest jarg2_);

    public final static native void IconService_cancel(long jarg1, IconService jarg1_, byte[] jarg2);

    public final static native long new_Service();

    public final static native void delete_IconService(long jarg1);
}

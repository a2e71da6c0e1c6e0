/*
 * Stand-in for a missing part of the map SDK: the photo renderer's JNI entry points. No native library exists here, so nothing calls them at run time.
 */
package com.google.maps.gmm.render.photo.api;

public class RendererSwigJNI {
    public final static native void Callback_director_connect(Callback obj, long cPtr, boolean memOwn, boolean weakGlobal);

    public final static native void Callback_onComplete(long jarg1, Callback jarg1_, int jarg2, long jarg3, PhotoHandle jarg3_);

    public final static native void Callback_onCompleteSwigExplicitCallback(long jarg1, Callback jarg1_, int jarg2, long jarg3, PhotoHandle jarg3_);

    public final static native long new_Callback();

    public final static native void delete_Callback(long jarg1);

    public final static native void delete_PhotoHandle(long jarg1);
}

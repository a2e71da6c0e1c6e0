/*
 * Stand-in for a missing part of the map SDK: schedules a fetch of the map's data.
 */
package com.google.android.m4b.maps.camera2;

public interface FetchScheduler {
    void scheduleFetch();
}

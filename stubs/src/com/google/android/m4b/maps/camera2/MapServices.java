/*
 * Stand-in for a missing part of the map SDK: the services a map uses: its data service (and its requester), the parameters manager and the mode resolver.
 */
package com.google.android.m4b.maps.camera2;

public interface MapServices {
    DataService getDataService();

    ServerControlledParametersManager getParametersManager();

    ModeResolver getModeResolver();

    interface DataService {
        com.google.android.m4b.maps.data.DataRequester getRequester();
    }
}

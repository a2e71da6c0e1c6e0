/*
 * Stand-in for a missing part of the map SDK: the shared parts of map instances: the API context (a), the server parameters (d) and the API key (b).
 */
package com.google.android.m4b.maps.bn;

public final class d {
    private final am api;
    private final com.google.android.m4b.maps.camera2.dt parameters;
    private final String apiKey;

    public d(am api, com.google.android.m4b.maps.camera2.dt parameters, String apiKey) {
        this.api = api;
        this.parameters = parameters;
        this.apiKey = apiKey;
    }

    public am a() {
        return api;
    }

    public com.google.android.m4b.maps.camera2.dt d() {
        return parameters;
    }

    public String b() {
        return apiKey;
    }
}

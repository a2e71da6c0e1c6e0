/*
 * Stand-in for a missing part of the map SDK: a services API, with its name and client key.
 */
package com.google.android.m4b.maps.j;

public final class a<O extends e> {
    private final String name;
    private final d<?> clientKey;

    public a(String name, d<?> clientKey) {
        this.name = name;
        this.clientKey = clientKey;
    }

    public d<?> b() {
        return clientKey;
    }

    public String c() {
        return name;
    }
}

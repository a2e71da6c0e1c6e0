/*
 * Stand-in for a missing part of the map SDK: an API's client as a connection holds it, with its listener registrations.
 */
package com.google.android.m4b.maps.k;

import java.util.HashMap;
import java.util.Map;

public final class be<O> {
    private final Map<bu<?>, by> registrations = new HashMap<bu<?>, by>();

    public Map<bu<?>, by> c() {
        return registrations;
    }
}

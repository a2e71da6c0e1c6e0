/*
 * Stand-in for a missing part of the map SDK: which service a connection is bound to.
 */
package com.google.android.m4b.maps.client;

final class ServiceKey {
    final String action;
    final String packageName;

    ServiceKey(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }
}

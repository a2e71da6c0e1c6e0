/*
 * Stand-in for a missing part of the map SDK: the one availability checker.
 */
package com.google.android.m4b.maps.services;

public final class ClientSettingsFactory extends AvailabilityChecker {
    private static final ClientSettingsFactory INSTANCE = new ClientSettingsFactory();

    public static ClientSettingsFactory getInstance() {
        return INSTANCE;
    }
}

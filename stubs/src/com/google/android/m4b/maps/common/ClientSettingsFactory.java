/*
 * Stand-in for a missing part of the map SDK: the one availability checker that services clients
 * are made with.
 */
package com.google.android.m4b.maps.common;

import com.google.android.m4b.maps.services.AvailabilityChecker;

public final class ClientSettingsFactory extends AvailabilityChecker {
    private static final ClientSettingsFactory INSTANCE = new ClientSettingsFactory();

    public static ClientSettingsFactory getInstance() {
        return INSTANCE;
    }
}

/*
 * Stand-in for a missing part of the map SDK: the words shown when the services the map runs on are not ready (see AvailabilityChecker).
 */
package com.google.android.m4b.maps.client;

import android.content.Context;

public final class AvailabilityMessages {
    private AvailabilityMessages() {
    }

    /**
     * Ignores context and returns fixed English text, where the services' own messages are
     * localized.
     */
    public static String getMessage(Context context, int availability) {
        switch (availability) {
            case 1:
                return "The map needs a services package that is not installed.";
            case 3:
                return "The map needs a services package that is turned off.";
            case 18:
                return "The services package the map needs is being updated.";
            default:
                return "The map could not be shown.";
        }
    }

    public static String getButtonText(Context context, int availability) {
        return availability == 3 ? "Turn on" : "Install";
    }
}

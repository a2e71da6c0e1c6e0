/*
 * Stand-in for a missing part of the map SDK: handles the map's events.
 */
package com.google.android.m4b.maps.events;

public abstract class EventHandler {
    public abstract void onEvent(Event event);
}

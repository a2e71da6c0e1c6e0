/*
 * Stand-in for a missing part of the map SDK: something that happened in the map.
 */
package com.google.android.m4b.maps.events;

public class Event {
}

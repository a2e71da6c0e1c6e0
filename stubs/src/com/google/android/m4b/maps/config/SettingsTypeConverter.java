/*
 * Stand-in for a missing part of the map SDK: the value map SettingsTypeConverter.
 */
package com.google.android.m4b.maps.config;

/** Maps the numbers of an enum to its constants; no member of it is called. */
@SuppressWarnings("rawtypes")
public class SettingsTypeConverter implements com.google.android.m4b.maps.bw.EnumLiteMap {
}

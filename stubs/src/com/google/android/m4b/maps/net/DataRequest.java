/*
 * Stand-in for a missing part of the map SDK: a request to the street view server: its type, whether its reply may be cached, how it is written and how its reply is read.
 */
package com.google.android.m4b.maps.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class DataRequest {
    public abstract int getRequestType();

    public abstract boolean isCacheable();

    public abstract void writeRequestData(DataOutputStream out) throws IOException;

    public abstract boolean readResponseData(DataInputStream in) throws IOException;
}

/*
 * Stand-in for a missing part of the map SDK: a request to the map's server: its type, how it is sent and how its reply is read.
 */
package com.google.android.m4b.maps.common;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class DataRequest {
    public abstract int getRequestType();

    public abstract boolean isImmediate();

    public abstract boolean isRetryable();

    public abstract void writeRequest(DataOutputStream out) throws IOException;

    public abstract boolean readResponse(DataInputStream in) throws IOException;
}

/*
 * Stand-in for a missing part of the map SDK: its repackaged protobuf-lite 3.0 runtime (CodedInputStream under its readable name).
 * The wire format is handed on to the served com.google.protobuf:protobuf-lite.
 */
package com.google.android.m4b.maps.bw;

import java.io.IOException;

/** q with its readable method names. */
public class CodedInputStream extends q {
    CodedInputStream(com.google.protobuf.CodedInputStream in) {
        super(in);
    }

    public int readTag() throws IOException {
        return a();
    }

    public boolean readBool() throws IOException {
        return i();
    }

    public int readEnum() throws IOException {
        return m();
    }

    public long readFixed64() throws IOException {
        return g();
    }

    public String readString() throws IOException {
        return j();
    }

    public <T> T readMessage(T defaultInstance, ExtensionRegistryLite registry) throws IOException {
        return a(defaultInstance, registry);
    }
}

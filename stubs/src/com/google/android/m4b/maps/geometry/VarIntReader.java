/*
 * Stand-in for a missing part of the map SDK: reads varints (7 bits a byte, low first).
 */
package com.google.android.m4b.maps.geometry;

import java.io.DataInput;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class VarIntReader {
    private VarIntReader() {
    }

    public static int read(DataInput in) {
        try {
            int value = 0;
            for (int shift = 0; ; shift += 7) {
                int b = in.readUnsignedByte();
                value |= (b & 0x7F) << shift;
                if ((b & 0x80) == 0)
                    return value;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static int readSigned(DataInput in) {
        int v = read(in);
        return (v >>> 1) ^ -(v & 1);
    }
}

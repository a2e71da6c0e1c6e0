/*
 * Stand-in for a missing part of the map SDK: messages on a data stream, each as its length and its bytes (as ProtoIo writes them).
 */
package com.google.android.m4b.maps.util;

import com.google.android.m4b.maps.bw.Parser;
import com.google.android.m4b.maps.bw.aa;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class ProtoStreams {
    private ProtoStreams() {
    }

    public static void write(DataOutputStream out, aa<?, ?> message) {
        ProtoIo.write(out, message);
    }

    public static final class Reader {
        private Reader() {
        }

        public static <T> T read(Parser<T> parser, DataInputStream in) {
            return ProtoIo.Reader.read(parser, in);
        }
    }
}

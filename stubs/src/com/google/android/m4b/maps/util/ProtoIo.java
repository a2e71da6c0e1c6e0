/*
 * Stand-in for a missing part of the map SDK: messages on a data stream, each as its length and its bytes.
 */
package com.google.android.m4b.maps.util;

import com.google.android.m4b.maps.bw.Parser;
import com.google.android.m4b.maps.bw.aa;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ProtoIo {
    private ProtoIo() {
    }

    public static void write(DataOutputStream out, aa<?, ?> message) {
        try {
            byte[] bytes = message.v();
            out.writeInt(bytes.length);
            out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final class Reader {
        private Reader() {
        }

        public static <T> T read(Parser<T> parser, DataInputStream in) {
            try {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return parser.parseFrom(bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}

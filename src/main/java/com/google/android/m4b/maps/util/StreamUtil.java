package com.google.android.m4b.maps.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream utilities.
 */
public final class StreamUtil {
    /**
     * A null argument is accepted and does nothing; an IOException thrown by close is swallowed,
     * so a failed close never reaches the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * Reads an input stream to a byte array until end of stream.
     *
     * @param in the input stream to read
     * @param closeStreams whether to close the input stream when through (also the output stream)
     * @return the read stream, as a byte array
     */
    public static byte[] readAll(InputStream in, boolean closeStreams) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The 1024-byte buffer limits the size of each read, not the total; the whole stream still
        // ends up in memory.
        copyStream(in, out, closeStreams, 1024);
        return out.toByteArray();
    }

    /**
     * Helper to read an input stream to end of stream. The method loops
     * internally, executing one read at a time. This method will block
     * until end of stream is reached.
     *
     * @param in the input stream to read
     * @param out the output stream to write to
     * @param closeStreams whether to close the input stream when through (also the output stream)
     * @return the total number of bytes read
     */
    private static long copyStream(InputStream in, OutputStream out, boolean closeStreams,
            int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long bytes = 0;
        try {
            int amt;
            // A read may return fewer bytes than asked for, so exactly amt bytes are written each
            // time. The loop stops only on -1, at end of stream.
            while ((amt = in.read(buffer, 0, bufferSize)) != -1) {
                bytes += amt;
                out.write(buffer, 0, amt);
            }
            // The total is a long so that counting does not overflow on streams larger than 2 GB.
            return bytes;
        } finally {
            // Both streams are closed even when a read or write throws, and a failure while
            // closing never hides the original exception.
            if (closeStreams) {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
    }
}

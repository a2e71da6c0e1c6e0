/*
 * Inflates raw deflate data from a slice of an array into a buffer that doubles while output
 * remains, returning the buffer together with the count of bytes filled; any failure, checked or
 * not, is rethrown unchanged.
 */
package com.google.android.m4b.maps.compress;

import java.util.zip.Inflater;

public final class Decompressor {
    // Extra input byte for a raw inflater that still needs input after the data ends.
    private static final byte[] DUMMY_INPUT = {0};

    public static InflatedData inflate(byte[] data, int offset, int length) {
        try {
            boolean paddedInput = false;
            Inflater inflater = new Inflater(true);
            try {
                inflater.setInput(data, offset, length);
                // The buffer starts at four times the compressed size, so 100 input bytes give 400
                // bytes, then 800, 1600 and so on.
                int capacity = length * 4;
                byte[] buffer = BufferPool.acquire(capacity);
                if (buffer == null) {
                    buffer = new byte[capacity];
                }
                int total = inflater.inflate(buffer);
                byte[] result;
                while (true) {
                    if (inflater.finished()) {
                        result = buffer;
                        break;
                    }
                    result = new byte[buffer.length * 2];
                    System.arraycopy(buffer, 0, result, 0, total);
                    int count = inflater.inflate(result, total, result.length - total);
                    // A stall with input used up gets the padding byte once; a second stall, or
                    // one not caused by lack of input, ends the loop with the bytes produced so
                    // far.
                    if (count == 0) {
                        if (!inflater.needsInput() || paddedInput) {
                            break;
                        }
                        inflater.setInput(DUMMY_INPUT);
                        paddedInput = true;
                    }
                    total = count + total;
                    buffer = result;
                }
                // The array can be longer than the data, so total marks how many leading bytes are
                // valid.
                return new InflatedData(result, total);
            } finally {
                inflater.end();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as DataFormatException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Stand-in for a missing part of the map SDK: the key the map's data is encrypted with, as loaded (a). Nothing here decrypts with it.
 */
package com.google.android.m4b.maps.ay;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class o {
    private static byte[] key;

    private o() {
    }

    public static void a(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        key = out.toByteArray();
    }
}

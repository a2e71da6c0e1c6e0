/*
 * Stand-in for a missing part of the map SDK: one message kept in a file of the app's own files: load (null when there is none) and save.
 */
package com.google.android.m4b.maps.util;

import android.content.Context;

import com.google.android.m4b.maps.bw.Parser;
import com.google.android.m4b.maps.bw.aa;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ProtoFileStore<T extends aa<T, ?>> {
    private final File file;
    private final Parser<T> parser;

    public ProtoFileStore(Context context, String fileName, Parser<T> parser) {
        this.file = new File(context.getFilesDir(), fileName);
        this.parser = parser;
    }

    public T load() {
        if (!file.exists())
            return null;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] bytes = new byte[(int) file.length()];
            in.readFully(bytes);
            return parser.parseFrom(bytes);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public void save(T message) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(message.v());
        } catch (IOException e) {
            Logs.log(android.util.Log.WARN, "Could not save " + file + ": " + e);
        }
    }
}

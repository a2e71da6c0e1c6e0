/*
 * Stand-in for a missing part of the map SDK: the cache of panorama configs and tiles: files in a directory (diskCache), the panorama in view (activeKey), and letting a request's key go (release).
 */
package com.google.android.m4b.maps.panorama;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CacheStore {
    final DiskCache diskCache;
    Object activeKey;

    public CacheStore(File directory) {
        diskCache = new DiskCache(directory);
    }

    void release(Object key) {
        if (key != null && key.equals(activeKey))
            activeKey = null;
    }

    static final class DiskCache {
        private final File directory;

        DiskCache(File directory) {
            this.directory = directory;
        }

        void write(byte[] data, String name) throws IOException, InterruptedException {
            if (Thread.interrupted())
                throw new InterruptedException();
            try (FileOutputStream out = new FileOutputStream(new File(directory, name))) {
                out.write(data);
            }
        }
    }
}

/*
 * Stand-in for a missing part of the map SDK: the map's data store: observers handed in (a; the store changes only when handed updates, so none is told), its next update (c), entries by key (a(key)), the size an update gives where no entry is loaded (c(update): its own) and whether it waits (d(update): no), and updates and entries handed in (a). The map's server is not rebuilt here: the store holds what it is handed.
 */
package com.google.android.m4b.maps.av;

import com.google.android.m4b.maps.ak.d;
import com.google.android.m4b.maps.ak.g;
import com.google.android.m4b.maps.camera2.bo;
import com.google.android.m4b.maps.camera2.bs;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class o {
    private final ArrayDeque<bo> updates = new ArrayDeque<bo>();
    private final Map<d, g> entries = new HashMap<d, g>();

    public void a(bs observer) {
    }

    public bo c() {
        return updates.poll();
    }

    public g a(d key) {
        return entries.get(key);
    }

    public static int c(bo update) {
        return update.b(null);
    }

    public static boolean d(bo update) {
        return false;
    }

    public void a(bo update) {
        updates.add(update);
    }

    public void a(g entry) {
        entries.put(entry.a(), entry);
    }
}

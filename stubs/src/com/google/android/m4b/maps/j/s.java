/*
 * Stand-in for a missing part of the map SDK: told when a services connection is made or suspended.
 */
package com.google.android.m4b.maps.j;

import android.os.Bundle;

public interface s {
    void a(Bundle connectionHint);

    void a(int cause);
}

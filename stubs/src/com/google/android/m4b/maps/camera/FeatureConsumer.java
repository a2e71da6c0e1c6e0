/*
 * Stand-in for a missing part of the map SDK: the features waiting for labels, best first: a takes the next, b looks at it.
 */
package com.google.android.m4b.maps.camera;

import com.google.android.m4b.maps.label.FeatureRef;

import java.util.Collection;
import java.util.PriorityQueue;

public final class FeatureConsumer {
    private final PriorityQueue<FeatureRef> queue;

    public FeatureConsumer(Collection<FeatureRef> features) {
        queue = new PriorityQueue<FeatureRef>(Math.max(1, features.size()), (x, y) -> Integer.compare(y.b(), x.b()));
        queue.addAll(features);
    }

    public boolean hasNext() {
        return !queue.isEmpty();
    }

    public FeatureRef a() {
        return queue.poll();
    }

    public FeatureRef b() {
        return queue.peek();
    }
}

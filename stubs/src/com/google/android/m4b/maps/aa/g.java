/*
 * Stand-in for a missing part of the map SDK: completes a task once, with a result or a failure.
 */
package com.google.android.m4b.maps.aa;

public final class g<T> {
    private final d<T> task = new d<T>();

    public d<T> a() {
        return task;
    }

    public void a(T result) {
        if (!b(result, null))
            throw new IllegalStateException("Task is already complete");
    }

    public void a(Exception exception) {
        if (!b(exception))
            throw new IllegalStateException("Task is already complete");
    }

    public boolean b(Exception exception) {
        return b(null, exception);
    }

    private boolean b(T result, Exception exception) {
        synchronized (task) {
            if (task.complete)
                return false;
            task.complete = true;
            task.result = result;
            task.exception = exception;
            return true;
        }
    }
}

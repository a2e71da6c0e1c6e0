package com.google.android.m4b.maps.label;

import com.google.android.m4b.maps.bk.Label;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An iterator for {@link Label}s that skips the null entries of the list
 * it is given.
 */
public final class LabelIterator implements Iterator {
    private final ArrayList<Label> labels;
    private final int size;
    private int index;

    /**
     * @param labels the labels to iterate over.
     */
    public LabelIterator(ArrayList<Label> labels) {
        this.labels = labels;
        // The size is fixed here, so entries appended later are not visited.
        this.size = labels.size();
        this.index = 0;
        // Skip past any nulls.
        while (index < this.size && this.labels.get(index) == null) {
            index++;
        }
    }

    /**
     * @return true if there are more labels to iterate over.
     */
    @Override
    public final boolean hasNext() {
        // The constructor and nextLabel skip past nulls, so a remaining index always points at a
        // label.
        return this.index < this.size;
    }

    /**
     * @return the next label.
     */
    public final Label nextLabel() {
        // Calling this with no next label throws from the list's bounds check.
        Label result = this.labels.get(this.index++);
        // Skip past any nulls.
        while (this.index < this.size && this.labels.get(this.index) == null) {
            this.index++;
        }
        return result;
    }

    /** Unsupported operation. */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the same as nextLabel, typed as Object.
     */
    @Override
    public final Object next() {
        return nextLabel();
    }
}

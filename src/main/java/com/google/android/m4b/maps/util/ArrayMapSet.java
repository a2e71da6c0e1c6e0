/*
 * Implements a set by mapping each element to itself in an ArrayMap, so membership, adding,
 * removal, size and iteration are all answered by the map's keys.
 */
package com.google.android.m4b.maps.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * A limited {@link java.util.Set} implementation, based on {@link ArrayMap}.
 * 
 * @param <E> the set's element type
 */
public final class ArrayMapSet<E> extends AbstractSet<E> {

    private final ArrayMap<E, E> map;

    public ArrayMapSet() {
        map = new ArrayMap<E, E>();
    }
    
    /**
     * A duplicate leaves the stored instance untouched and returns false.
     */
    @Override
    public boolean add(E object) {
        if (map.containsKey(object)) {
            return false;
        } else {
            map.put(object, object);
            return true;
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        // Another ArrayMapSet is merged with one putAll, and the result is whether the size grew.
        // With this set holding {a, b}, adding {b, c} takes the size from 2 to 3 and returns true,
        // while adding {a} returns false.
        if (collection instanceof ArrayMapSet) {
            ArrayMapSet<? extends E> that = (ArrayMapSet<? extends E>)collection;
            int size = size();
            @SuppressWarnings({"rawtypes", "unchecked"})
            // We know our map's type parameter is <E, E>.
            SimpleArrayMap<E, E> tmpMap = (SimpleArrayMap)that.map;
            map.putAll(tmpMap);
            return size() > size;
        }
        // Any other collection goes through AbstractSet's element-by-element add.
        return super.addAll(collection);
    }
    
    @Override
    public boolean remove(Object object) {
        if (!map.containsKey(object)) {
            return false;
        } else {
            map.remove(object);
            return true;
        }
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object object) {
        return map.containsKey(object);
    }

    /**
     * Iteration walks the map's keys only; the values are never read.
     */
    @Override
    public Iterator<E> iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}

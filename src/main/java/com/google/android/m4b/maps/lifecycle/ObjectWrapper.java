/*
 * Carries an arbitrary object across the IObjectWrapper binder interface. wrap boxes a value in a
 * local stub. unwrap returns the value directly for a local instance; for any other wrapper, it
 * reads the value by reflection from the one non-synthetic field of the object returned by
 * asBinder.
 */
package com.google.android.m4b.maps.lifecycle;

import android.os.IBinder;

import java.lang.reflect.Field;

public final class ObjectWrapper<T> extends ObjectWrapperStub {
	
	private final T value;

    private ObjectWrapper(T value) {
        this.value = value;
    }

    public static <T> IObjectWrapper wrap(T value) {
        return new ObjectWrapper<T>(value);
    }

    public static <T> T unwrap(IObjectWrapper wrapper) {
    	// A local instance is unboxed without reflection. The cast is unchecked, so a wrong T
    	// shows up only where the caller uses the result.
    	if (wrapper instanceof ObjectWrapper) {
    		return ((ObjectWrapper<T>) wrapper).value;
    	}
    	
        IBinder remoteBinder = wrapper.asBinder();
        // The single non-synthetic field of the binder holds the wrapped value.
        Field[] fields = remoteBinder.getClass().getDeclaredFields();
        Field candidate = null;
        int candidateCount = 0;
        for (Field field : fields) {
            if (!field.isSynthetic()) {
                candidateCount++;
                candidate = field;
            }
        }
        // Zero candidates or several are rejected; the message counts all declared fields,
        // synthetic ones included.
        if (candidateCount != 1) {
            throw new IllegalArgumentException(new StringBuilder(64).append("Unexpected number of IObjectWrapper declared fields: ")
                    .append(fields.length).toString());
        }
        // A field whose accessible flag is already set is rejected before this method sets the
        // flag itself.
        if (candidate.isAccessible()) {
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        candidate.setAccessible(true);
        try {
        	@SuppressWarnings("unchecked")
			T value = (T) candidate.get(remoteBinder);
            return value;
        } catch (NullPointerException e) {
            throw new IllegalArgumentException("Binder object is null.", e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
        }
    }
}

/*
 * Stand-in for a missing part of the map SDK: the protobuf message SearchRequest, whose fields no file reads.
 */
package com.google.android.m4b.maps.request;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class SearchRequest extends OpaqueMessage<SearchRequest, SearchRequest.Builder> {
    private static final SearchRequest DEFAULT_INSTANCE = new SearchRequest();

    public static SearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SearchRequest newMessage() {
        return new SearchRequest();
    }

    @Override
    protected Builder emptyBuilder() {
        return new Builder();
    }

    @Override
    protected SearchRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends aa.a<SearchRequest, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

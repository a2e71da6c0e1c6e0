/*
 * Stand-in for a missing part of the map SDK: the protobuf message SearchResponse, whose fields no file reads.
 */
package com.google.android.m4b.maps.request;

import com.google.android.m4b.maps.bw.OpaqueMessage;
import com.google.android.m4b.maps.bw.aa;

public final class SearchResponse extends OpaqueMessage<SearchResponse, SearchResponse.Builder> {
    private static final SearchResponse DEFAULT_INSTANCE = new SearchResponse();

    public static SearchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SearchResponse newMessage() {
        return new SearchResponse();
    }

    @Override
    protected Builder emptyBuilder() {
        return new Builder();
    }

    @Override
    protected SearchResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends aa.a<SearchResponse, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

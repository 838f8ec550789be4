/*
 * Holds one untyped source: apply reads it as a list and returns an element's position, and
 * getStream reads it as a body stream provider.
 */
package com.salesforce.chatter.feedsdk;

import com.salesforce.feedsdk.StreamViewmodel;
import com.salesforce.feedsdk.network.FeedRestClient;
import com.salesforce.feedsdk.network.StreamRequestBody;

import io.reactivex.functions.Function;

import java.io.InputStream;
import java.util.ArrayList;

public final class StreamIndexMapper implements Function, StreamRequestBody.StreamProvider {
    public final Object source;

    public StreamIndexMapper(Object obj) {
        this.source = obj;
    }

    @Override
    public Object apply(Object obj) {
        // indexOf returns the first equal element, so duplicates map to the earliest position and
        // an absent element gives -1.
        return Integer.valueOf(((ArrayList) this.source).indexOf((StreamViewmodel) obj));
    }

    @Override
    public InputStream getStream() {
        return ((FeedRestClient.BodyStreamProvider) this.source).getBodyStream();
    }
}

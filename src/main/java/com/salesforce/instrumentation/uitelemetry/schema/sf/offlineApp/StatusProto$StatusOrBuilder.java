/*
 * Read-only accessors shared by the status message and its builder, so either can be read the same
 * way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StatusProto$StatusOrBuilder extends MessageLiteOrBuilder {
    String getCachePolicy();

    /**
     * UTF-8 form of the cache policy.
     */
    ByteString getCachePolicyBytes();

    boolean getIsForcedRefresh();

    boolean getIsFromCache();

    boolean getIsSuccess();

    String getStatusMessage();

    ByteString getStatusMessageBytes();
}

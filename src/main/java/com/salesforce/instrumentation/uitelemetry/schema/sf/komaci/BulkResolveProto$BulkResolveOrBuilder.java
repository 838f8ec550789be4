/*
 * Declares the getters that both the bulk-resolve message and its builder implement, so callers
 * can read either alike.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BulkResolveProto$BulkResolveOrBuilder extends
        MessageLiteOrBuilder {

    int getKeyCount();

    double getDuration();

    double getStartTime();

    String getPrefetchId();
    /**
     * UTF-8 bytes of the prefetch id string.
     */
    ByteString
            getPrefetchIdBytes();

    String getBulkResolverId();
    ByteString
            getBulkResolverIdBytes();
}

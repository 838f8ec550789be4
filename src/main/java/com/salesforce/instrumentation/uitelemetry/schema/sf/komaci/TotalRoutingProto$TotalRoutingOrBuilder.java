/*
 * Read-only accessors that both the total-routing message and its builder implement.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TotalRoutingProto$TotalRoutingOrBuilder extends MessageLiteOrBuilder {
    double getDuration();

    String getPrefetchId();

    /**
     * Same text as getPrefetchId, returned as freshly encoded UTF-8 bytes.
     */
    ByteString getPrefetchIdBytes();

    double getStartTime();
}

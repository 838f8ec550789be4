/*
 * Read-only view implemented by the BatchCoordinator message and by its builder, whose getters
 * read the wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BatchCoordinatorProto$BatchCoordinatorOrBuilder extends MessageLiteOrBuilder {
    String getBulkResolverId();

    /**
     * Byte getters encode the String field as UTF-8 on each call.
     */
    ByteString getBulkResolverIdBytes();

    String getPrefetchId();

    ByteString getPrefetchIdBytes();

    String getReducer();

    ByteString getReducerBytes();

    String getResolverId();

    ByteString getResolverIdBytes();
}

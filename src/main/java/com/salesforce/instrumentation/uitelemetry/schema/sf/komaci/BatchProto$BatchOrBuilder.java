/*
 * Read-only view implemented by the Batch message and by its builder, whose getters read the
 * wrapped message; unset fields read as empty, zero or 0.0.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BatchProto$BatchOrBuilder extends MessageLiteOrBuilder {
    String getAdapter();

    ByteString getAdapterBytes();

    String getBatchAdapter();

    ByteString getBatchAdapterBytes();

    String getBulkResolverId();

    ByteString getBulkResolverIdBytes();

    /**
     * There is no presence check, so zero reads the same as unset.
     */
    int getConstituentCount();

    double getDuration();

    String getPrefetchId();

    ByteString getPrefetchIdBytes();

    String getResolverId();

    ByteString getResolverIdBytes();

    double getStartTime();
}

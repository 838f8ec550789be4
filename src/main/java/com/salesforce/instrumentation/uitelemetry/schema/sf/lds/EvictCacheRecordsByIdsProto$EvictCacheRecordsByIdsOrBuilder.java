/*
 * Read accessors for three eviction counts and a cancel flag, shared by the message and its
 * forwarding Builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EvictCacheRecordsByIdsProto$EvictCacheRecordsByIdsOrBuilder extends MessageLiteOrBuilder {
    int getEvictedCount();

    int getIdCount();

    boolean getIsCanceled();

    int getSkippedCount();
}

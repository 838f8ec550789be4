/*
 * Getters shared by the batch message and its builder; the builder forwards each call to the
 * message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lds;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PrimingSessionBatchProto$PrimingSessionBatchOrBuilder extends MessageLiteOrBuilder {
    int getIdCount();

    int getSuccessCount();

    int getMissingCount();

    int getConflictedCount();

    boolean getWasFromPagination();

    int getPaginationCount();

    double getIngestDuration();

    String getContainer();

    /**
     * Container text encoded as UTF-8 bytes.
     */
    ByteString getContainerBytes();
}

/*
 * Read-only accessors implemented by the sync status message and by its builder, which forwards
 * each call to its held message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncStatusProto$SyncStatusOrBuilder extends MessageLiteOrBuilder {
    boolean getIsSuccess();

    String getStatusMessage();

    /**
     * Returns the status message encoded as UTF-8 on each call.
     */
    ByteString getStatusMessageBytes();

    int getSuccessCount();

    int getTotalCount();
}

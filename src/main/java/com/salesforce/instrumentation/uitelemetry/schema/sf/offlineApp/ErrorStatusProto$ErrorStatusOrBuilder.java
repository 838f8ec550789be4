/*
 * Read-only accessors implemented by both the error-status message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorStatusProto$ErrorStatusOrBuilder extends MessageLiteOrBuilder {
    boolean getIsSuccess();

    String getStatusMessage();

    /**
     * Returns the status text encoded as UTF-8 bytes.
     */
    ByteString getStatusMessageBytes();
}

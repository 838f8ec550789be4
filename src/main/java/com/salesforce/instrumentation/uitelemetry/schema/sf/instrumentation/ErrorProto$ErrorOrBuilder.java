/*
 * Read access shared by the error message and its builder, which forwards each getter to the
 * wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorProto$ErrorOrBuilder extends MessageLiteOrBuilder {
    String getActivityId();

    ByteString getActivityIdBytes();

    String getMessage();

    ByteString getMessageBytes();

    String getName();

    ByteString getNameBytes();

    String getStack();

    ByteString getStackBytes();

    /**
     * Unset gives the default payload; check hasUserPayload.
     */
    PayloadProto$Payload getUserPayload();

    boolean hasUserPayload();
}

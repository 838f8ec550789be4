/*
 * Read access to the event type, implemented by both the message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.p13n;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ActivationEventProto$ActivationEventOrBuilder extends MessageLiteOrBuilder {
    String getEventType();

    /**
     * The same event type text as UTF-8 bytes.
     */
    ByteString getEventTypeBytes();
}

/*
 * Read-only accessors shared by the event message and its builder, which delegates to its wrapped
 * message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.umaSetup;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EventProto$EventOrBuilder extends MessageLiteOrBuilder {
    String getEventName();

    /**
     * Bytes variants return the same text encoded as UTF-8.
     */
    ByteString getEventNameBytes();

    String getEventSource();

    ByteString getEventSourceBytes();

    String getEventType();

    ByteString getEventTypeBytes();

    String getEventValue();

    ByteString getEventValueBytes();

    String getInfoMsg();

    ByteString getInfoMsgBytes();
}

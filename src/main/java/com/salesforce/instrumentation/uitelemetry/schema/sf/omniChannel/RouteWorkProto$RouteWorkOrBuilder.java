/*
 * Read-only accessors implemented by the route work message and by its builder, which forwards
 * each call to its held message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RouteWorkProto$RouteWorkOrBuilder extends MessageLiteOrBuilder {
    String getBotType();

    /**
     * Each Bytes variant returns the UTF-8 encoding of the matching string.
     */
    ByteString getBotTypeBytes();

    String getBotdefinitionId();

    ByteString getBotdefinitionIdBytes();

    String getEventSource();

    ByteString getEventSourceBytes();

    String getQueueId();

    ByteString getQueueIdBytes();

    String getRoutingType();

    ByteString getRoutingTypeBytes();

    String getWorkitemId();

    ByteString getWorkitemIdBytes();
}

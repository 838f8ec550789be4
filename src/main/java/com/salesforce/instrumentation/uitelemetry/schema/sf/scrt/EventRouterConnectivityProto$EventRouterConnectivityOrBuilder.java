/*
 * Read-only accessors shared by the connectivity message and its builder, so either can be read
 * the same way; the builder answers each call by forwarding to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EventRouterConnectivityProto$EventRouterConnectivityOrBuilder extends MessageLiteOrBuilder {
    String getAppType();

    /**
     * The message builds each Bytes result by UTF-8 encoding its stored string on every call.
     */
    ByteString getAppTypeBytes();

    String getClientId();

    ByteString getClientIdBytes();

    /**
     * Only numeric field; unset or cleared, it reads 0.
     */
    int getConnectionCount();

    String getConnectionStatus();

    ByteString getConnectionStatusBytes();

    String getEventMessage();

    ByteString getEventMessageBytes();

    String getEventRouterId();

    ByteString getEventRouterIdBytes();

    String getEventSourceId();

    ByteString getEventSourceIdBytes();

    String getEventStatus();

    ByteString getEventStatusBytes();

    String getLastEventId();

    ByteString getLastEventIdBytes();

    String getOperation();

    ByteString getOperationBytes();

    String getRole();

    ByteString getRoleBytes();
}

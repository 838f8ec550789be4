/*
 * Declares the read-only accessors shared by the supervisor event message and its Builder, so code
 * can read the six string fields from either one.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.omniChannel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SupervisorEventProto$SupervisorEventOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * Each field has a String getter paired with a ByteString getter that returns the same value
     * encoded as UTF-8.
     */
    String getTab();
    ByteString getTabBytes();
    String getEventSource();
    ByteString getEventSourceBytes();
    String getWorkitemId();
    ByteString getWorkitemIdBytes();
    String getWorkId();
    ByteString getWorkIdBytes();
    String getBotdefinitionId();
    ByteString getBotdefinitionIdBytes();
    String getBotType();
    ByteString getBotTypeBytes();
}

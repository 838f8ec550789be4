/*
 * Read-only accessors implemented by both the event message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EventProto$EventOrBuilder extends MessageLiteOrBuilder {
    String getDetails();

    /**
     * Both byte getters return their string field encoded as UTF-8.
     */
    ByteString getDetailsBytes();

    String getMessage();

    ByteString getMessageBytes();
}

/*
 * Read-only getters shared by the message and its Builder, which forwards each call to the message
 * it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AppReviewServiceProto$AppReviewServiceOrBuilder extends MessageLiteOrBuilder {
    String getMessage();

    /**
     * The message re-encodes its stored string to UTF-8 on every call.
     */
    ByteString getMessageBytes();

    String getPluginVersion();

    ByteString getPluginVersionBytes();

    String getTaskName();

    ByteString getTaskNameBytes();
}

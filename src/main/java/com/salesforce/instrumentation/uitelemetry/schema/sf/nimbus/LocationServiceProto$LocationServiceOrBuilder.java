/*
 * Read-only view of three string fields, shared by the message and its builder, so callers can
 * read either one the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LocationServiceProto$LocationServiceOrBuilder extends MessageLiteOrBuilder {
    String getMessage();

    ByteString getMessageBytes();

    String getPluginVersion();

    ByteString getPluginVersionBytes();

    String getTaskName();

    ByteString getTaskNameBytes();
}

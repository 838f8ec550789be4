/*
 * Getter contract implemented by both the message and its Builder, which answers by reading its
 * wrapped instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GeofencingServiceProto$GeofencingServiceOrBuilder extends MessageLiteOrBuilder {
    int getItemCount();

    String getMessage();

    /**
     * Encodes the stored string to UTF-8 anew on every call.
     */
    ByteString getMessageBytes();

    String getPluginVersion();

    ByteString getPluginVersionBytes();

    String getTaskName();

    ByteString getTaskNameBytes();
}

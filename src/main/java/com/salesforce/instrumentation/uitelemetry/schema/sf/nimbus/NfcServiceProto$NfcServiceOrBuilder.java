/*
 * Read-only view of one count and three strings, shared by the message and its builder, which
 * forwards each read.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NfcServiceProto$NfcServiceOrBuilder extends MessageLiteOrBuilder {
    /**
     * Zero when never set or after clearing.
     */
    int getItemCount();

    String getMessage();

    ByteString getMessageBytes();

    String getPluginVersion();

    ByteString getPluginVersionBytes();

    String getTaskName();

    ByteString getTaskNameBytes();
}

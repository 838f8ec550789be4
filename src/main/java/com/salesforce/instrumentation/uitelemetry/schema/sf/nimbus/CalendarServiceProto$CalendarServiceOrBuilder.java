package com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder, so either can be read through this view. Each
 * Bytes getter builds a fresh UTF-8 copy of its string on every call.
 */
public interface CalendarServiceProto$CalendarServiceOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The itemCount.
     */
    int getItemCount();

    /**
     * @return The message.
     */
    String getMessage();

    /**
     * @return The bytes for message.
     */
    ByteString
    getMessageBytes();

    /**
     * @return The pluginVersion.
     */
    String getPluginVersion();

    /**
     * @return The bytes for pluginVersion.
     */
    ByteString
    getPluginVersionBytes();

    /**
     * @return The taskName.
     */
    String getTaskName();

    /**
     * @return The bytes for taskName.
     */
    ByteString
    getTaskNameBytes();
}

package com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read side of the message and its builder; the builder's getters read its wrapped
 * instance. Unset fields read as an empty string. Each Bytes getter encodes the current string to
 * UTF-8 afresh on every call, so keep the result rather than calling it repeatedly.
 */
public interface PaymentsServiceProto$PaymentsServiceOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string plugin_version = 1;</code>
     * @return The pluginVersion.
     */
    String getPluginVersion();
    /**
     * <code>string plugin_version = 1;</code>
     * @return The bytes for pluginVersion.
     */
    ByteString
            getPluginVersionBytes();

    /**
     * <code>string task_name = 2;</code>
     * @return The taskName.
     */
    String getTaskName();
    /**
     * <code>string task_name = 2;</code>
     * @return The bytes for taskName.
     */
    ByteString
            getTaskNameBytes();

    /**
     * <code>string status = 3;</code>
     * @return The status.
     */
    String getStatus();
    /**
     * <code>string status = 3;</code>
     * @return The bytes for status.
     */
    ByteString
            getStatusBytes();

    /**
     * <code>string message = 4;</code>
     * @return The message.
     */
    String getMessage();
    /**
     * <code>string message = 4;</code>
     * @return The bytes for message.
     */
    ByteString
            getMessageBytes();

    /**
     * <code>string guid = 5;</code>
     * @return The guid.
     */
    String getGuid();
    /**
     * <code>string guid = 5;</code>
     * @return The bytes for guid.
     */
    ByteString
            getGuidBytes();
}

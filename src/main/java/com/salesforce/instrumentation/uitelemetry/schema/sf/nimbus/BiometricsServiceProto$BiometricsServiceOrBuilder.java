/*
 * Read access shared by the biometrics message and its builder, which forwards each getter to its
 * instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BiometricsServiceProto$BiometricsServiceOrBuilder extends MessageLiteOrBuilder {
    String getPluginVersion();

    /**
     * UTF-8 bytes of the plugin version string.
     */
    ByteString getPluginVersionBytes();

    String getTaskName();

    ByteString getTaskNameBytes();

    String getMessage();

    ByteString getMessageBytes();
}

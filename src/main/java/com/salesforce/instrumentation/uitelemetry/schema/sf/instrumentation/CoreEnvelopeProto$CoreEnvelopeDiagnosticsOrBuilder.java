/*
 * Read-only accessors for the diagnostics message's seven fields, shared by the message and its
 * Builder so callers can read either one the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CoreEnvelopeProto$CoreEnvelopeDiagnosticsOrBuilder extends MessageLiteOrBuilder {
    int getBucketHistogramCount();

    int getBundleCount();

    double getGeneratedTimestamp();

    String getKey();

    ByteString getKeyBytes();

    String getSchemaVersion();

    ByteString getSchemaVersionBytes();

    int getUpCounterCount();

    int getValueRecorderCount();
}

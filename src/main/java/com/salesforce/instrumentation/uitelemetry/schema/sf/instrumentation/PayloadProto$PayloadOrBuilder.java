/*
 * Getters the Payload message and its delegating Builder both implement.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PayloadProto$PayloadOrBuilder extends MessageLiteOrBuilder {
    ByteString getPayload();

    String getSchemaName();

    /**
     * UTF-8 encoding of getSchemaName, built on each call.
     */
    ByteString getSchemaNameBytes();
}

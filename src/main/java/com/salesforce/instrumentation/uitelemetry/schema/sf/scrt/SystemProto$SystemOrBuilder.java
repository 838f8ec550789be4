/*
 * Getters for two string fields, shared by the message and its delegating Builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.scrt;

public interface SystemProto$SystemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getContext();

    com.google.protobuf.ByteString getContextBytes();

    String getName();

    com.google.protobuf.ByteString getNameBytes();
}

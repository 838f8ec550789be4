/*
 * Read-only accessors for the three string fields, shared by the message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NavigationProto$NavigationOrBuilder extends MessageLiteOrBuilder {
    String getPrQaName();

    /**
     * Returns the UTF-8 encoding of the field's string.
     */
    ByteString getPrQaNameBytes();

    String getPrRecordId();

    ByteString getPrRecordIdBytes();

    String getPrType();

    ByteString getPrTypeBytes();
}

/*
 * Read-only view shared by the message and its Builder, which delegates to its instance; each of
 * three string fields is exposed as text and as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.o11ySample;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PagePayloadProto$PagePayloadOrBuilder extends MessageLiteOrBuilder {
    String getEntityId();

    ByteString getEntityIdBytes();

    String getEntityType();

    ByteString getEntityTypeBytes();

    String getUrl();

    ByteString getUrlBytes();
}

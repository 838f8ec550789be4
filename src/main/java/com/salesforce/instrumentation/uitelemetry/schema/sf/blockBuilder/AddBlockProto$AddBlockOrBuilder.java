/*
 * Read-only view of an add-block record's four text fields, shared by the message and its Builder
 * so either can be read alike.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.blockBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddBlockProto$AddBlockOrBuilder extends MessageLiteOrBuilder {
    String getBlockType();

    ByteString getBlockTypeBytes();

    String getContentType();

    ByteString getContentTypeBytes();

    String getMode();

    ByteString getModeBytes();

    String getSource();

    ByteString getSourceBytes();
}

/*
 * Read-only accessors shared by the DatalensEvent message and its builder, which answers each call
 * from its wrapped message instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.datalens;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DatalensEventProto$DatalensEventOrBuilder extends MessageLiteOrBuilder {
    String getCmpName();

    /**
     * Each Bytes variant UTF-8 encodes the string field anew on every call.
     */
    ByteString getCmpNameBytes();

    String getFlex1();

    ByteString getFlex1Bytes();

    String getFlex2();

    ByteString getFlex2Bytes();

    String getInteraction();

    ByteString getInteractionBytes();

    String getMessage();

    ByteString getMessageBytes();
}

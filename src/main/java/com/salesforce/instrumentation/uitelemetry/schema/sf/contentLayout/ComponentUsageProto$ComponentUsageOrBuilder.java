/*
 * Read-only accessors implemented by both the ComponentUsage message and its Builder, whose
 * getters forward to the message instance it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.contentLayout;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ComponentUsageProto$ComponentUsageOrBuilder extends MessageLiteOrBuilder {
    boolean getHasBndg();

    boolean getHasImg();

    String getImgType();

    /**
     * The message builds a fresh UTF-8 ByteString from getImgType on each call.
     */
    ByteString getImgTypeBytes();

    String getName();

    ByteString getNameBytes();
}

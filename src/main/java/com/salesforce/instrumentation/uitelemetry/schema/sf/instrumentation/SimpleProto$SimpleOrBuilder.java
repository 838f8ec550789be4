/*
 * Getters the Simple message and its delegating Builder both implement.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SimpleProto$SimpleOrBuilder extends MessageLiteOrBuilder {
    String getText();

    /**
     * UTF-8 encoding of getText.
     */
    ByteString getTextBytes();
}

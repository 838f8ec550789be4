/*
 * Getters shared by the module-info message and its builder, so callers can read either alike.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.komaci;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GeneratedModuleInfoProto$GeneratedModuleInfoOrBuilder extends
        MessageLiteOrBuilder {

    String getType();
    /**
     * Type string encoded as UTF-8 bytes.
     */
    ByteString
            getTypeBytes();

    String getName();
    ByteString
            getNameBytes();
}

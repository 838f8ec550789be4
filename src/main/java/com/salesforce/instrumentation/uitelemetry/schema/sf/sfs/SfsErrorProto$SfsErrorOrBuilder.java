/*
 * Read-only accessors shared by the error message and its builder, so either can be read alike.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SfsErrorProto$SfsErrorOrBuilder extends MessageLiteOrBuilder {
    String getApiCode();

    ByteString getApiCodeBytes();

    String getAttributes();

    ByteString getAttributesBytes();

    /**
     * Only numeric field; it has no bytes form.
     */
    int getCode();

    String getErrorType();

    ByteString getErrorTypeBytes();

    String getRetryAfter();

    ByteString getRetryAfterBytes();
}

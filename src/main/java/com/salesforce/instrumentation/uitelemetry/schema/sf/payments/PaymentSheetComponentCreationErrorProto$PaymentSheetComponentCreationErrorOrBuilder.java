/*
 * Read-only accessors shared by the error message and its builder, whose getters read through to
 * the builder's wrapped instance.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PaymentSheetComponentCreationErrorProto$PaymentSheetComponentCreationErrorOrBuilder extends MessageLiteOrBuilder {
    String getCode();

    ByteString getCodeBytes();

    String getMsg();

    ByteString getMsgBytes();
}

/*
 * Accessors that both the render message and its builder implement, giving recordType as a string
 * or as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SavedPaymentMethodRenderProto$SavedPaymentMethodRenderOrBuilder extends MessageLiteOrBuilder {
    String getRecordType();

    ByteString getRecordTypeBytes();
}

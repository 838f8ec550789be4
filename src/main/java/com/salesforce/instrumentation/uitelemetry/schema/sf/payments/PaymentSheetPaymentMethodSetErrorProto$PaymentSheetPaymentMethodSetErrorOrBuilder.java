/*
 * Read-only view shared by the error message and its Builder, giving two text fields as strings or
 * as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PaymentSheetPaymentMethodSetErrorProto$PaymentSheetPaymentMethodSetErrorOrBuilder extends MessageLiteOrBuilder {
   String getCode();

   ByteString getCodeBytes();

   String getMsg();

   ByteString getMsgBytes();
}

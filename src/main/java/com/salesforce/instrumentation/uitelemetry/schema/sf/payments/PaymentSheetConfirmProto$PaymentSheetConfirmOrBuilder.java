/*
 * Read-only accessors shared by the confirm message and its builder, covering three string fields
 * and one boolean.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PaymentSheetConfirmProto$PaymentSheetConfirmOrBuilder extends MessageLiteOrBuilder {
    /**
     * Reads false when never set or after clearing.
     */
    boolean getHadManCapt();

    String getMerchAcct();

    ByteString getMerchAcctBytes();

    String getMethod();

    ByteString getMethodBytes();

    String getResult();

    ByteString getResultBytes();
}

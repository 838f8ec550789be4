/*
 * Read-only accessors shared by the confirm message and its Builder, which forwards each getter to
 * the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PaymentByExpressConfirmProto$PaymentByExpressConfirmOrBuilder
        extends MessageLiteOrBuilder {
    String getMethod();

    /**
     * Implementations encode getMethod() as UTF-8 on each call.
     */
    ByteString getMethodBytes();

    String getMerchAcct();

    ByteString getMerchAcctBytes();

    boolean getHadManCapt();

    String getResult();

    ByteString getResultBytes();
}

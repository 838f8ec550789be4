/*
 * Read-only accessors shared by the saved-payment-method submit message and its Builder; the
 * Builder answers each getter by delegating to the message instance it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SavedPaymentMethodSubmitProto$SavedPaymentMethodSubmitOrBuilder extends MessageLiteOrBuilder {
    String getGateway();

    ByteString getGatewayBytes();

    String getMerchAcct();

    ByteString getMerchAcctBytes();

    String getPmType();

    ByteString getPmTypeBytes();

    String getResult();

    ByteString getResultBytes();
}

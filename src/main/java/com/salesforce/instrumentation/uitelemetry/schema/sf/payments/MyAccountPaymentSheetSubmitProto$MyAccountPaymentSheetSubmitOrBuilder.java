/*
 * Read accessors for the submit message's three string fields, implemented by the message and by
 * its builder, which forwards each call to its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MyAccountPaymentSheetSubmitProto$MyAccountPaymentSheetSubmitOrBuilder extends
        MessageLiteOrBuilder {

    String getMethod();

    ByteString
    getMethodBytes();

    String getMerchAcct();

    ByteString
    getMerchAcctBytes();

    String getResult();

    ByteString
    getResultBytes();
}

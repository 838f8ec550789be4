/*
 * Read-only accessors shared by the render message and its Builder, which forwards each getter and
 * returns the list unmodifiable.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PaymentByExpressRenderProto$PaymentByExpressRenderOrBuilder
        extends MessageLiteOrBuilder {
    List<String> getMethodsList();

    int getMethodsCount();

    /**
     * Valid indexes run from 0 to getMethodsCount() minus one.
     */
    String getMethods(int index);

    ByteString getMethodsBytes(int index);

    String getMerchAcct();

    ByteString getMerchAcctBytes();
}

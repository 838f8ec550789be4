/*
 * Read accessors that both the render message and its builder implement, the builder forwarding
 * each call to its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MyAccountPaymentSheetRenderProto$MyAccountPaymentSheetRenderOrBuilder extends
        MessageLiteOrBuilder {

    List<String>
    getMethodsList();

    int getMethodsCount();

    /**
     * The index must be below getMethodsCount().
     */
    String getMethods(int index);

    ByteString
    getMethodsBytes(int index);

    String getMerchAcct();

    ByteString
    getMerchAcctBytes();
}

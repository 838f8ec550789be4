/*
 * Read access to the paid and ordered flags, implemented by both the message and its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckoutPaymentProto$CheckoutPaymentOrBuilder extends MessageLiteOrBuilder {
    boolean getIsPaid();

    boolean getIsOrdered();
}

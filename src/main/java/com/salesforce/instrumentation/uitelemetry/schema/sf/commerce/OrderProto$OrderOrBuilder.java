/*
 * Declares the read-only field accessors shared by the order message and its builder, so code can
 * read an order from either one; the builder answers each call from the message it is building.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderProto$OrderOrBuilder extends MessageLiteOrBuilder {
    /**
     * Each string field pairs a String getter with a ByteString getter that returns the UTF-8
     * encoding; an unset string reads as empty.
     */
    String getCartId();

    ByteString getCartIdBytes();

    String getChannelType();

    ByteString getChannelTypeBytes();

    String getCorrelationId();

    ByteString getCorrelationIdBytes();

    String getCurrency();

    ByteString getCurrencyBytes();

    String getEventName();

    ByteString getEventNameBytes();

    /**
     * Amounts are doubles; an unset or cleared amount reads 0.0.
     */
    double getGrandTotalAmount();

    String getOrderId();

    ByteString getOrderIdBytes();

    String getSourceChannel();

    ByteString getSourceChannelBytes();

    double getTotalProductAmount();

    String getVisitorId();

    ByteString getVisitorIdBytes();

    String getWebstoreId();

    ByteString getWebstoreIdBytes();
}

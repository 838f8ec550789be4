/*
 * Read-only accessors that both the Cart message and its CartBuilder implement, so callers can
 * read the same cart fields from a finished message or from one still being filled in.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CartProto$CartOrBuilder extends MessageLiteOrBuilder {
   /**
    * Each String getter pairs with a Bytes getter; Cart builds the latter with
    * ByteString.copyFromUtf8 on the same field.
    */
   String getChannelType();

   ByteString getChannelTypeBytes();

   String getCorrelationId();

   ByteString getCorrelationIdBytes();

   String getCoupon();

   ByteString getCouponBytes();

   String getCurrency();

   ByteString getCurrencyBytes();

   String getEventName();

   ByteString getEventNameBytes();

   String getId();

   ByteString getIdBytes();

   String getName();

   ByteString getNameBytes();

   String getOrderId();

   ByteString getOrderIdBytes();

   String getSourceChannel();

   ByteString getSourceChannelBytes();

   double getSubscriptionQuantity();

   double getTotalProductsAmount();

   int getUniqueProductCount();

   String getVisitorId();

   ByteString getVisitorIdBytes();

   String getWebstoreId();

   ByteString getWebstoreIdBytes();
}

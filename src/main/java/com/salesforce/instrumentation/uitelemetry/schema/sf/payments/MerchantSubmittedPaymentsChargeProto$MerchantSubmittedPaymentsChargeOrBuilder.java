/*
 * Gives read access to a payments charge record, implemented by both the message and its builder
 * so callers can read fields from either.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MerchantSubmittedPaymentsChargeProto$MerchantSubmittedPaymentsChargeOrBuilder extends MessageLiteOrBuilder {
   double getAmount();

   String getGateway();

   /**
    * Each Bytes variant returns a fresh UTF-8 encoding of its matching string field.
    */
   ByteString getGatewayBytes();

   String getMerchAcct();

   ByteString getMerchAcctBytes();

   String getPmType();

   ByteString getPmTypeBytes();

   String getResult();

   ByteString getResultBytes();
}

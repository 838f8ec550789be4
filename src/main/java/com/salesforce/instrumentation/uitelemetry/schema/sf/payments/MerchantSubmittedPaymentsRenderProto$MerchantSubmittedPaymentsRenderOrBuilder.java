/*
 * Gives read access to the single record type field, implemented by both the render message and
 * its builder.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MerchantSubmittedPaymentsRenderProto$MerchantSubmittedPaymentsRenderOrBuilder extends MessageLiteOrBuilder {
   String getRecordType();

   ByteString getRecordTypeBytes();
}

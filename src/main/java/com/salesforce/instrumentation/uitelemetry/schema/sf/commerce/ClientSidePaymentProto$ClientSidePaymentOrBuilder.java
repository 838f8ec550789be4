/*
 * Read-only accessors that both the message and its Builder implement, so code can read either one
 * the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.commerce;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ClientSidePaymentProto$ClientSidePaymentOrBuilder extends MessageLiteOrBuilder {
   String getComponentName();

   /**
    * Returns the UTF-8 encoding of the getComponentName value.
    */
   ByteString getComponentNameBytes();

   String getPaymentMethod();

   ByteString getPaymentMethodBytes();

   String getResultCode();

   ByteString getResultCodeBytes();
}

/*
 * Read-only view shared by the render message and its Builder: a repeated text list read by index,
 * count or whole, plus one text field.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PaymentSheetRenderProto$PaymentSheetRenderOrBuilder extends MessageLiteOrBuilder {
   String getMerchAcct();

   ByteString getMerchAcctBytes();

   String getMethods(int i);

   ByteString getMethodsBytes(int i);

   int getMethodsCount();

   /**
    * The Builder hands this list back wrapped as unmodifiable.
    */
   List<String> getMethodsList();
}

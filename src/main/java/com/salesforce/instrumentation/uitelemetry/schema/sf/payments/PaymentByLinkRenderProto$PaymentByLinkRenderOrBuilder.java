/*
 * Read-only accessors that both the render message and its Builder implement: an indexed list of
 * id strings plus a hasQr flag.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PaymentByLinkRenderProto$PaymentByLinkRenderOrBuilder extends MessageLiteOrBuilder {
   List<String> getIdList();

   int getIdCount();

   /**
    * The index must be below getIdCount().
    */
   String getId(int index);

   ByteString getIdBytes(int index);

   boolean getHasQr();
}

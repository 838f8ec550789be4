/*
 * Read-only accessors that both the submit message and its Builder implement: id and result
 * strings plus a hasQr flag.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.payments;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PaymentByLinkSubmitProto$PaymentByLinkSubmitOrBuilder extends MessageLiteOrBuilder {
   String getId();

   /**
    * Gives the id as UTF-8 bytes, which are empty while the id is unset.
    */
   ByteString getIdBytes();

   String getResult();

   ByteString getResultBytes();

   boolean getHasQr();
}

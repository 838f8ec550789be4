/*
 * Read-only accessors shared by the campaign-content message and its builder, so readers need not
 * know which one they hold; each string field has a String getter and a UTF-8 ByteString getter.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.campaign;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UmaCampaignContentProto$UmaCampaignContentOrBuilder extends MessageLiteOrBuilder {
   String getCampaignId();

   ByteString getCampaignIdBytes();

   String getContentKeys(int index);

   ByteString getContentKeysBytes(int index);

   int getContentKeysCount();

   /**
    * The message returns its own list, while the builder returns an unmodifiable view of it.
    */
   List<String> getContentKeysList();

   String getContentType(int index);

   ByteString getContentTypeBytes(int index);

   int getContentTypeCount();

   List<String> getContentTypeList();

   String getFlowId();

   ByteString getFlowIdBytes();

   String getMessage();

   ByteString getMessageBytes();
}

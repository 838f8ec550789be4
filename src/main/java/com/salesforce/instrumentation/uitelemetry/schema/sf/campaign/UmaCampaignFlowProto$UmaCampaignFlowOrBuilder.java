/*
 * Read-only accessors shared by the campaign flow message and its builder, so code can read fields
 * from either; each text field has a String getter and a UTF-8 ByteString getter.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.campaign;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UmaCampaignFlowProto$UmaCampaignFlowOrBuilder extends MessageLiteOrBuilder {
   String getCampaignId();

   ByteString getCampaignIdBytes();

   String getCampaignTemplateType();

   ByteString getCampaignTemplateTypeBytes();

   String getFlowId();

   ByteString getFlowIdBytes();

   String getFlowProgressStatus();

   ByteString getFlowProgressStatusBytes();

   String getFlowTriggerType();

   ByteString getFlowTriggerTypeBytes();

   /**
    * The only non-text field, so it has no ByteString form.
    */
   boolean getIsFlowActivated();

   String getMessage();

   ByteString getMessageBytes();
}

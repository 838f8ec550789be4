/*
 * Getters shared by the campaign message and its Builder, which forwards each call to the message
 * it holds.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.campaign;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UmaCampaignProto$UmaCampaignOrBuilder extends MessageLiteOrBuilder {
    String getCampaignId();

    /**
     * UTF-8 encoding of getCampaignId, rebuilt on each call.
     */
    ByteString getCampaignIdBytes();

    boolean getIsStandalone();

    boolean getIsStarter();

    String getMessage();

    ByteString getMessageBytes();
}

/*
 * Getters shared by the campaign segment message and its Builder; each text field also comes as
 * UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.campaign;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UmaCampaignSegmentProto$UmaCampaignSegmentOrBuilder extends MessageLiteOrBuilder {
    String getCampaignId();

    ByteString getCampaignIdBytes();

    String getFlowId();

    ByteString getFlowIdBytes();

    /**
     * Reads false until set.
     */
    boolean getIsSegmentPublished();

    String getMessage();

    ByteString getMessageBytes();

    /**
     * Reads as an empty string until set.
     */
    String getSegmentId();

    ByteString getSegmentIdBytes();
}

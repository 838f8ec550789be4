/*
 * Gives read access to four text fields, each as a String and as UTF-8 bytes; both the interaction
 * message and its Builder implement it, so readers can accept either.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.ai4mCampaignDesigner;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CampaignDesignerInteractionProto$CampaignDesignerInteractionOrBuilder extends MessageLiteOrBuilder {
    String getCampaginDesignerStage();

    ByteString getCampaginDesignerStageBytes();

    String getActionTaken();

    ByteString getActionTakenBytes();

    String getObjectType();

    ByteString getObjectTypeBytes();

    String getObjectId();

    ByteString getObjectIdBytes();
}

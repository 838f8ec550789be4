/*
 * Read-only view shared by the RampDeal message and its builder, whose getters all forward to the
 * message instance it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.revenue;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RampDealProto$RampDealOrBuilder extends MessageLiteOrBuilder {
    String getInteractionName();

    /**
     * Gives the UTF-8 encoding of getInteractionName, copied anew on each call.
     */
    ByteString getInteractionNameBytes();

    String getRecordId();

    ByteString getRecordIdBytes();

    String getObjectName();

    ByteString getObjectNameBytes();

    String getSubscriptionTerm();

    ByteString getSubscriptionTermBytes();

    boolean getIsAnnualSegment();

    boolean getIsCustomSegment();

    boolean getIsFreeTrial();

    boolean getIsEditRamp();
}

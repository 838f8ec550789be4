/*
 * Declares the read accessors for a message that holds a wizard id, a duration and five entity
 * slots, each slot with created, updated and deleted counts; both the message class and its
 * Builder implement it, so callers read either one the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TtvWizardCreateRecordsProto$TtvWizardCreateRecordsOrBuilder extends MessageLiteOrBuilder {
    double getDuration();

    int getFifthCreatedCount();

    int getFifthDeletedCount();

    String getFifthEntity();

    /**
     * Each Bytes getter gives the UTF-8 encoding of its matching string, and the shown
     * implementations build a new ByteString on every call.
     */
    ByteString getFifthEntityBytes();

    int getFifthUpdatedCount();

    int getFirstCreatedCount();

    int getFirstDeletedCount();

    String getFirstEntity();

    ByteString getFirstEntityBytes();

    int getFirstUpdatedCount();

    int getFourthCreatedCount();

    int getFourthDeletedCount();

    String getFourthEntity();

    ByteString getFourthEntityBytes();

    int getFourthUpdatedCount();

    int getSecondCreatedCount();

    int getSecondDeletedCount();

    String getSecondEntity();

    ByteString getSecondEntityBytes();

    int getSecondUpdatedCount();

    int getThirdCreatedCount();

    int getThirdDeletedCount();

    String getThirdEntity();

    ByteString getThirdEntityBytes();

    int getThirdUpdatedCount();

    String getWizardId();

    ByteString getWizardIdBytes();
}

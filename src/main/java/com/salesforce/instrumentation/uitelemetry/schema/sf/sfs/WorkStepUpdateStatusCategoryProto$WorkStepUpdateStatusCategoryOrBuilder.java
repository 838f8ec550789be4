/*
 * Read-only view of five work-step status fields, shared by the message and its builder so callers
 * read either one the same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkStepUpdateStatusCategoryProto$WorkStepUpdateStatusCategoryOrBuilder extends MessageLiteOrBuilder {
    boolean getIsAutocomplete();

    boolean getIsOptimistic();

    String getStatusCategory();

    /**
     * Gives the status category as UTF-8 bytes, which the message encodes anew on each call.
     */
    ByteString getStatusCategoryBytes();

    String getUpdateTrigger();

    ByteString getUpdateTriggerBytes();

    String getWorkStepId();

    ByteString getWorkStepIdBytes();
}

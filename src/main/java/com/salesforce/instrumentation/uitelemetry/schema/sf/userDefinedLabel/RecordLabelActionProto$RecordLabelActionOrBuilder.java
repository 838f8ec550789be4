/*
 * Read access to three text fields and one int count, shared by the message and its builder, which
 * forwards each call.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.userDefinedLabel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordLabelActionProto$RecordLabelActionOrBuilder extends MessageLiteOrBuilder {
    String getActionName();

    ByteString getActionNameBytes();

    /**
     * Zero when unset.
     */
    int getAssignmentChangeCount();

    String getEntityType();

    ByteString getEntityTypeBytes();

    String getSourceType();

    ByteString getSourceTypeBytes();
}

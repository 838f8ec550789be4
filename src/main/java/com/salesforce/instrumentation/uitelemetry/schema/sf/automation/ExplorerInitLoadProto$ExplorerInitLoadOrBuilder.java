/*
 * Read-only getters shared by the init-load message and its builder, which forwards each call to
 * its wrapped message.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.automation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ExplorerInitLoadProto$ExplorerInitLoadOrBuilder
        extends MessageLiteOrBuilder {
    String getObjectLoadSource();

    /**
     * Bytes getters encode the string field as UTF-8 on every call.
     */
    ByteString getObjectLoadSourceBytes();

    String getRecordTriggerType();

    ByteString getRecordTriggerTypeBytes();

    String getSObjectType();

    ByteString getSObjectTypeBytes();

    String getTriggerLoadSource();

    ByteString getTriggerLoadSourceBytes();
}

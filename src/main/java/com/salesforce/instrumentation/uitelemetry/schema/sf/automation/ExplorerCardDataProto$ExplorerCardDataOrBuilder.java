/*
 * Read-only getters shared by the card message and its builder, which forwards each call to the
 * message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.automation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ExplorerCardDataProto$ExplorerCardDataOrBuilder
        extends MessageLiteOrBuilder {
    String getCardType();

    ByteString getCardTypeBytes();

    /**
     * Zero while unset or cleared.
     */
    int getCount();

    String getRecordTriggerType();

    ByteString getRecordTriggerTypeBytes();

    String getSObjectType();

    ByteString getSObjectTypeBytes();
}
